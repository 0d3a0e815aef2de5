/*
 * Adapts a Groupie Item to RootBinding: createViewHolder wraps the view's binding in a
 * BindingViewHolder. Groupie's payload bind casts its holder to that type, unwraps the binding and
 * ends in the abstract bind(RootBinding, int). Holders made elsewhere cause ClassCastException.
 */
package app.viewbinding;

import android.view.View;

import binding.RootBinding;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import java.util.List;

public abstract class BindingAdapter extends Item {

  public abstract void bind(final RootBinding viewBinding, int position);

  public void bind(final RootBinding viewBinding, int position, List<Object> payloads) {
    bind(viewBinding, position);
  }

  /**
   * Throws on every call; the payload-free GroupieViewHolder overload leads here, so binding must
   * go through the payload overload.
   */
  public void bind(BindingViewHolder viewHolder, int position) {
    throw new RuntimeException("Doesn't get called");
  }

  public void bind(BindingViewHolder viewHolder, int position, List<Object> payloads) {
    bind(viewHolder.binding, position, payloads);
  }

  public abstract RootBinding initializeViewBinding(View view);

  public void bind(GroupieViewHolder viewHolder, int position) {
    bind((BindingViewHolder) viewHolder, position);
  }

  @Override
  public void bind(GroupieViewHolder viewHolder, int position, List payloads) {
    bind((BindingViewHolder) viewHolder, position, payloads);
  }

  @Override
  public BindingViewHolder createViewHolder(View view) {
    return new BindingViewHolder(initializeViewBinding(view));
  }
}
