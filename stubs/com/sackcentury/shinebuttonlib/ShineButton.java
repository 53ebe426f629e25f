// Stand-in for the ShineButton of com.sackcentury:shinebutton: the served one has none of the
// fields that app.shape uses. A click toggles it, plays a scale animation, then calls the click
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
  /** Checked. */
  public boolean C;
  /** The colour when not checked. */
  public int D = Color.GRAY;
  /** The colour when checked. */
  public int E = Color.RED;
  public View.OnClickListener listener;

  public ShineButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setSrcColor(D);
    super.setOnClickListener(view -> {
      C = !C;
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
