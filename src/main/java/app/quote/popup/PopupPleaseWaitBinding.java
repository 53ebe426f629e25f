/*
 * Base binding for the popup_please_wait layout, holding its title TextView and ProgressBar.
 * inflate goes through DataBindingUtil with the default binding component, which leads to
 * DataBinderMapperImpl building a PopupPleaseWaitBindingImpl that fills these fields.
 */
package app.quote.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnotix.charulipi.R;

public abstract class PopupPleaseWaitBinding extends ViewDataBinding {
  @NonNull public final TextView dialogTitle;
  @NonNull public final ProgressBar progress;

  public PopupPleaseWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitle, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.progress = progress;
  }

  @NonNull
  public static PopupPleaseWaitBinding inflate(LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the caller must add getRoot() to a window
    // or view itself.
    return DataBindingUtil.inflate(inflater, R.layout.popup_please_wait, null, false,
        checkAndCastToBindingComponent(DataBindingUtil.getDefaultComponent()));
  }
}
