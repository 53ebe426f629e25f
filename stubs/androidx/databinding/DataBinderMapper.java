// Stand-in for the data binding runtime's DataBinderMapper (not served here): a mapper from a
// layout id to its binding, and the mappers of the libraries it depends on.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
  /** The mappers of the libraries this one depends on. */
  public abstract List<DataBinderMapper> collectDependencies();

  /** The binding of a layout whose root is view, or null if this mapper doesn't know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** The binding of a layout with several roots, or null. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId);
}
