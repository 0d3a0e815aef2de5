/*
 * Keeps the RootBinding and hands its root view to GroupieViewHolder, also setting fields u and v
 * to new f_2 and g_2 objects.
 */
package app.viewbinding;

import binding.RootBinding;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.f_2;
import com.xwray.groupie.g_2;

public final class BindingViewHolder extends GroupieViewHolder {

  public final RootBinding binding;

  public BindingViewHolder(RootBinding binding) {
    super(binding.getRoot());
    u = new f_2();
    v = new g_2();
    this.binding = binding;
  }
}
