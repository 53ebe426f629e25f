// Stand-in for the data binding runtime's DataBinderMapper (not served here): a mapper from a
// layout id to its binding, and the mappers of the libraries it depends on.
package c.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {
  /** The mappers of the libraries this one depends on. */
  public abstract List<b_2> a();

  /** The binding of a layout whose root is view, or null if this mapper doesn't know it. */
  public abstract ViewDataBinding b(d_2 bindingComponent, View view, int layoutId);

  /** The binding of a layout with several roots, or null. */
  public abstract ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId);
}
