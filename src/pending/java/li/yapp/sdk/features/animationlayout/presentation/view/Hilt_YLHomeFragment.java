package li.yapp.sdk.features.animationlayout.presentation.view;

import W6.A4_2;
import W6.x3_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ha.i_2;
import ha.l_2;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLHomeFragment extends YLBaseFragment {
  public l_2 contextWrapper;

  public boolean contextWrapperIsHilt;

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained fragment reattached to a different activity would keep a wrapper bound to the old
    // one, so this check rejects that.
    A4_2.a(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null once detached, unless the base context was itself a Hilt wrapper.
    if (super.getContext() == null && !contextWrapperIsHilt) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so the two onAttach overloads firing on one attach inject
    // only once.
    if (!injected) {
      injected = true;
      ((YLHomeFragment_GeneratedInjector) generatedComponent()).injectYLHomeFragment((YLHomeFragment) this);
    }
  }

  /**
   * Builds the wrapper once; later calls keep it, so it stays tied to the first attached context.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = new l_2(baseContext, this);
      contextWrapperIsHilt = x3_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Children inflated through this inflater see the Hilt-wrapped context.
    return inflater.cloneInContext(new l_2(inflater, this));
  }
}
