// Stand-in for the outside helper that the dashboard starts; its service is not reachable here.
package d.d.b.a;

import android.content.Context;

public class b_2 {
  public final Context a;
  public String d_4;
  public k n;

  public b_2(Context context) {
    this.a = context;
  }
}
