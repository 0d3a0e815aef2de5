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

public abstract class Hilt_YLHomeThumbnailFragment extends YLBaseFragment {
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

    // Retained fragments reattached to another activity would keep a stale wrapper, so the
    // assertion fails in that case.
    A4_2.a(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached fragments return null unless the base context was a Hilt wrapper.
    if (super.getContext() == null && !contextWrapperIsHilt) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void inject() {
    // Set first so the two onAttach overloads inject a single time.
    if (!injected) {
      injected = true;
      ((YLHomeThumbnailFragment_GeneratedInjector) generatedComponent()).injectYLHomeThumbnailFragment((YLHomeThumbnailFragment) this);
    }
  }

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
    // Inflated views get the Hilt-aware context.
    return inflater.cloneInContext(new l_2(inflater, this));
  }
}
