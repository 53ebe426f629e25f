// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime,
// which no registry here serves): only what the generated popup binding calls.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
  public final View root;

  /**
   * This ignores localFieldCount and never keeps the component, while the library stores the
   * component and sets up observers for that many fields.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.root = root;
  }

  /** The binding component, cast to its type. */
  protected static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
    return (DataBindingComponent) bindingComponent;
  }

  /**
   * Maps the views of a layout into bindings: the root at the number after its tag's last '_',
   * each other view whose id is in viewsWithIds at the index it gives.
   */
  protected static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    Object tag = view.getTag();
    int index = -1;
    if (isRoot && tag instanceof String) {
      String layoutTag = (String) tag;
      index = Integer.parseInt(layoutTag.substring(layoutTag.lastIndexOf('_') + 1));
    } else if (viewsWithIds != null) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(bindingComponent, group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  /** Requests a rebind; the layouts bound here hold no expressions, so there is nothing to run. */
  protected void requestRebind() {
  }
}
