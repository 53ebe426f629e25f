/*
 * Builds view bindings from layout ids for the data binding library. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource layout id into a local constant, and getDataBinder checks the root view's tag
 * before creating PopupPleaseWaitBindingImpl. collectDependencies hands back further mappers for
 * the library to consult.
 */
package app.quote;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quote.popup.PopupPleaseWaitBindingImpl;

import com.belnotix.charulipi.R;

import d.d.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_POPUPPLEASEWAIT = 1;

  /**
   * Layouts missing from this map read 0, which is below the check in getDataBinder, so they
   * return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_please_wait, LAYOUT_POPUPPLEASEWAIT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new d_2());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A missing tag fails here, before the tag is compared with the expected layout name.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_POPUPPLEASEWAIT:
          {
            // Only this exact tag builds the binding; any other tag throws with the received value
            // in the message.
            if ("layout/popup_please_wait_0".equals(tag)) {
              return new PopupPleaseWaitBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for popup_please_wait is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
