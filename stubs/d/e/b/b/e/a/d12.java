// Stand-in for the preferences helper of an unserved library: reads and writes strings in the
// preferences that the app hands it.
package d.e.b.b.e.a;

import android.content.SharedPreferences;

public class d12 {
  public static SharedPreferences d_4;

  public static String N(String key, String defaultValue) {
    return d_4.getString(key, defaultValue);
  }

  public static void r0(String key, String value) {
    d_4.edit().putString(key, value).apply();
  }
}
