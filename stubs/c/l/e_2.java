// Stand-in for the data binding runtime's DataBindingUtil (not served here): inflates a layout and
// asks the app's mapper, then the mappers it lists, for its binding.
package c.l;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.quote.DataBinderMapperImpl;

public class e_2 {
  /** The default binding component: none. */
  public static d_2 b = null;

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, d_2 bindingComponent) {
    View view = inflater.inflate(layoutId, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    b_2 mapper = new DataBinderMapperImpl();
    ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
    for (b_2 dependency : mapper.a()) {
      if (binding == null) {
        binding = dependency.b(bindingComponent, view, layoutId);
      }
    }
    return (T) binding;
  }
}
