/*
 * Hooks dependency injection into the attachment of AtomFeedTabFragment, which sits on
 * YLBaseFragment. Both onAttach overloads first build a ContextWrapper linked to this fragment,
 * then inject once. getContext and onGetLayoutInflater hand out wrappers tied to this fragment
 * instead of the plain host context.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

public abstract class Hilt_AtomFeedTabFragment extends YLBaseFragment {
  public Hilt_AtomFeedTabFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeTabComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to an activity other than the one its wrapper was
    // built from; on a first attach there is no wrapper yet, so the check passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(
        componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeTabComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With a null host context this returns null, unless the fix flag read when the wrapper was
    // made turns that off, in which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeTabComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeTabComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AtomFeedTabFragment_GeneratedInjector) generatedComponent()).injectAtomFeedTabFragment(((AtomFeedTabFragment) this));
    }
  }
}
