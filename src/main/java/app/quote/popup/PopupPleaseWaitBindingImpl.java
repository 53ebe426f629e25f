/*
 * Builds the concrete popup_please_wait binding. viewIdMap gives each child view id a slot,
 * mapBindings fills a three-slot array with the root at slot 0, and the constructor hands slots 1
 * and 2 to the base class as the title and progress views. It then registers itself on the view
 * and requests a rebind.
 */
package app.quote.popup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnotix.charulipi.R;

public class PopupPleaseWaitBindingImpl extends PopupPleaseWaitBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The slot numbers index the bindings array and match the casts in the constructor.
    viewIdMap.put(R.id.dialogTitleTextView, 1);
    viewIdMap.put(R.id.progress, 2);
  }

  public long dirtyFlags;
  @NonNull public final LinearLayout rootLayout;

  public PopupPleaseWaitBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view));
  }

  private PopupPleaseWaitBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0, (TextView) bindings[1], (ProgressBar) bindings[2]);
    // Starts with every flag set; the synchronized write below narrows it to one bit before
    // requestRebind() runs.
    dirtyFlags = -1L;

    rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that DataBinderMapperImpl checked once it has been used to build this
    // binding.
    rootLayout.setTag(null);

    // Stores this binding on the root view under the library's dataBinding id so the view can be
    // mapped back to it.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
    // Three slots: the root plus the two ids in viewIdMap.
    Object[] bindings = new Object[3];
    ViewDataBinding.mapBindings(bindingComponent, view, bindings, viewIdMap, true);
    return bindings;
  }
}
