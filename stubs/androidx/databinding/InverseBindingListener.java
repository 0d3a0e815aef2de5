// Stand-in for the androidx data-binding runtime's androidx.databinding.InverseBindingListener (the runtime is
// not served by any registry here): told when a two-way bound view attribute changed.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
