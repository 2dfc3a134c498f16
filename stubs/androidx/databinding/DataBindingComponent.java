// Stand-in for the androidx.databinding runtime (not served): the component that bindings are built with.
package androidx.databinding;

public interface DataBindingComponent {
}
