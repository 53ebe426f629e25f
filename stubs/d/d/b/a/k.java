// Stand-in for the outside helper's background task: its service is not reachable here, so it
// finds nothing.
package d.d.b.a;

import android.content.Context;
import android.os.AsyncTask;

public class k extends AsyncTask<Void, Void, Void> {
  public final Context context;
  public final a callback;

  public k(Context context, Boolean flag, String id, Object extra, a callback) {
    this.context = context;
    this.callback = callback;
  }

  @Override
  protected Void doInBackground(Void... voids) {
    return null;
  }
}
