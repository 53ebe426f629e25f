// Stand-in for the outside helper's task callback; the stand-in task finds nothing to hand it.
package d.d.b.a;

public class a {
  public final b_2 helper;

  public a(b_2 helper) {
    this.helper = helper;
  }
}
