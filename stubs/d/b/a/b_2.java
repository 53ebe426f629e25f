// Stand-in for the interpolator of an unserved easing library: eases out along a quartic curve.
package d.b.a;

import android.animation.TimeInterpolator;

public class b_2 implements TimeInterpolator {
  public final a ease;

  public b_2(a ease) {
    this.ease = ease;
  }

  @Override
  public float getInterpolation(float input) {
    float rest = 1f - input;
    return 1f - rest * rest * rest * rest;
  }
}
