// Stand-in for the ShineButton of com.sackcentury:shinebutton: the served one keeps private the
// fields that app.shape reads. A click toggles it, plays a scale animation, then calls the click
// listener that was set on it.
package com.sackcentury.shinebuttonlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import app.shape.ScaleAnimator;
import app.shape.ShapeImageView;
import app.shape.ShineAnimatorListener;
import app.shape.ShineScaleListener;

public class ShineButton extends ShapeImageView {
  public boolean isChecked;
  /** The colour when not checked. */
  public int btnColor = Color.GRAY;
  /** The colour when checked. */
  public int btnFillColor = Color.RED;
  public View.OnClickListener listener;

  public ShineButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setSrcColor(btnColor);
    // A click here only scales the button, while the library's ShineButton also shows a burst of
    // shine particles around it when it becomes checked.
    super.setOnClickListener(view -> {
      isChecked = !isChecked;
      ScaleAnimator animator = new ScaleAnimator(250, 1.2f, 0);
      animator.setRepeatCount(1);
      animator.setRepeatMode(ValueAnimator.REVERSE);
      animator.addUpdateListener(new ShineScaleListener(this));
      animator.addListener(new ShineAnimatorListener(this));
      animator.start();
      if (listener != null) {
        listener.onClick(view);
      }
    });
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    this.listener = listener;
  }
}
