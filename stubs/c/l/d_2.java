// Stand-in for the data binding runtime's DataBindingComponent (not served here).
package c.l;

public interface d_2 {
}
