/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime is not served
 * here). No binding adapter of this app needs a component, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
