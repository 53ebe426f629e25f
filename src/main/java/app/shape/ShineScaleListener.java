/*
 * Scales a ShineButton evenly by applying each animated float to both axes. The cast expects float
 * values, such as the 1.0-to-scale range ScaleAnimator produces.
 */
package app.shape;

import android.animation.ValueAnimator;

import com.sackcentury.shinebuttonlib.ShineButton;

public class ShineScaleListener implements ValueAnimator.AnimatorUpdateListener {
  public final ShineButton button;

  public ShineScaleListener(ShineButton button) {
    this.button = button;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    button.setScaleX((Float) animation.getAnimatedValue());
    button.setScaleY((Float) animation.getAnimatedValue());
  }
}
