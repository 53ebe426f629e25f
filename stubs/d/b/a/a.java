// Stand-in for the easing enum of an unserved easing library: only the easing the app uses.
package d.b.a;

public enum a {
  QUART_OUT
}
