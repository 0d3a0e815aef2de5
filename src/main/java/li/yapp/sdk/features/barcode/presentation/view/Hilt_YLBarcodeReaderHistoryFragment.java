/*
 * Wraps the barcode history fragment's context in its component and injects the fragment's fields
 * on attach. initComponentManager builds componentContext lazily from super.getContext() and
 * stores the flag that getContext reads. inject then casts generatedComponent() to the history
 * injector and passes this instance. Views inflated by the fragment get a cloned inflater whose
 * context is wrapped the same way.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Base fragment that wraps its context for injection and injects its dependencies on attach.
 */
public abstract class Hilt_YLBarcodeReaderHistoryFragment extends YLBaseFragment {
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; unless the flag disables this check, null is
    // returned instead of the wrapper kept from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so calls from both onAttach overloads, or from a
    // re-attach, inject only once.
    if (!injected) {
      injected = true;
      ((YLBarcodeReaderHistoryFragment_GeneratedInjector) generatedComponent())
          .injectYLBarcodeReaderHistoryFragment((YLBarcodeReaderHistoryFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
