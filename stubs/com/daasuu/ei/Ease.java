// Stand-in for the Ease enum of com.daasuu:EasingInterpolator (not served here): only the easing
// the app uses.
package com.daasuu.ei;

public enum Ease {
  QUART_OUT
}
