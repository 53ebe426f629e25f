package app.shape;

import android.animation.ValueAnimator;

import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;

public class ScaleAnimator extends ValueAnimator {
  // Animates from full size to the given scale with a quartic ease-out
  public ScaleAnimator(long animDuration, float scale, long animStartOffset) {
    setFloatValues(1.0f, scale);
    setDuration(animDuration);
    // The start delay is in milliseconds, like the duration.
    setStartDelay(animStartOffset);
    setInterpolator(new EasingInterpolator(Ease.QUART_OUT));
  }
}
