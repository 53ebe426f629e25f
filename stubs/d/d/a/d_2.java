// Stand-in for the data binding mapper of an unserved library that the app depends on: like the
// data binding library's own, it maps no layout.
package d.d.a;

public class d_2 extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
