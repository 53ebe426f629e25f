// Stand-in for the list adapter base of an unserved library: a BaseAdapter over the list it is
// given; subclasses supply getView.
package d.d.a;

import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class a<T> extends BaseAdapter {
  public final ArrayList<T> items;

  public a(ArrayList<T> items) {
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public T getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
}
