// Stand-in for the data binding runtime's resource ids (not served here): the view tag that holds
// a view's binding is the app's own id resource dataBinding.
package c.l.g;

import com.belnotix.charulipi.R;

public final class a {
  public static final int dataBinding = R.id.dataBinding;
}
