// Stand-in for the EasingInterpolator of com.daasuu:EasingInterpolator (not served here): eases out
// along a quartic curve.
package com.daasuu.ei;

import android.animation.TimeInterpolator;

public class EasingInterpolator implements TimeInterpolator {
  public final Ease ease;

  public EasingInterpolator(Ease ease) {
    this.ease = ease;
  }

  @Override
  public float getInterpolation(float input) {
    float rest = 1f - input;
    return 1f - rest * rest * rest * rest;
  }
}
