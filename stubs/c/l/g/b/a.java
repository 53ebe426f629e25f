// Stand-in for the data binding library's own mapper (not served here): it maps no layout.
package c.l.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.b_2;
import c.l.d_2;

import java.util.Collections;
import java.util.List;

public class a extends b_2 {
  @Override
  public List<b_2> a() {
    return Collections.emptyList();
  }

  @Override
  public ViewDataBinding b(d_2 bindingComponent, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId) {
    return null;
  }
}
