package app.shape;

import android.animation.ValueAnimator;

import d.b.a.a;
import d.b.a.b_2;

public class ScaleAnimator extends ValueAnimator {
  // Animates from full size to the given scale with a quartic ease-out
  public ScaleAnimator(long animDuration, float scale, long animStartOffset) {
    setFloatValues(1.0f, scale);
    setDuration(animDuration);
    // The start delay is in milliseconds, like the duration.
    setStartDelay(animStartOffset);
    setInterpolator(new b_2(a.QUART_OUT));
  }
}
