// Stand-in for the androidx data-binding runtime's androidx.databinding.DataBindingComponent (the runtime is
// not served by any registry here). The data-binding compiler would fill it with getters for instance
// binding adapters; this app's bindings use only static adapters, so it stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
