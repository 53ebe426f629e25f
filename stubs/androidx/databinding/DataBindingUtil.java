// Stand-in for the data binding runtime's DataBindingUtil (not served here): inflates a layout and
// asks the app's mapper, then the mappers it lists, for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.quote.DataBinderMapperImpl;

public class DataBindingUtil {
  /** The default binding component: none. */
  private static DataBindingComponent sDefaultComponent = null;

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    View view = inflater.inflate(layoutId, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    DataBinderMapper mapper = new DataBinderMapperImpl();
    ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      if (binding == null) {
        binding = dependency.getDataBinder(bindingComponent, view, layoutId);
      }
    }
    return (T) binding;
  }
}
