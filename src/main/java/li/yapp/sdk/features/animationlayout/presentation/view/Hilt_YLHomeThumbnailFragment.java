/*
 * Injects YLHomeThumbnailFragment through its generatedComponent() during attach and wraps its
 * contexts with FragmentComponentManager. Either onAttach overload first builds the context
 * wrapper once and then calls inject, whose injected flag keeps injection to a single run even
 * when both overloads fire. getContext returns that wrapper, or null while detached unless the
 * get-context fix is disabled.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLHomeThumbnailFragment extends YLBaseFragment {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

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

    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLHomeThumbnailFragment_GeneratedInjector) generatedComponent()).injectYLHomeThumbnailFragment((YLHomeThumbnailFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    // Built once; a later attach reuses this wrapper, which is why onAttach(Activity) checks that
    // the activity still matches.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
