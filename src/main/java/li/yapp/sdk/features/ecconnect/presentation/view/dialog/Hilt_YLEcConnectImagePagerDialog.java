/*
 * Connects a full-screen dialog fragment to a Dagger Hilt component and injects the concrete
 * YLEcConnectImagePagerDialog. Both onAttach overloads build one context wrapper on first use and
 * then request injection. The injected flag means the injector runs once even if both overloads
 * fire for the same attach. getContext returns that shared wrapper, and the layout inflater is
 * cloned onto a wrapper tied to this fragment, so views inflated here get a component-aware
 * context.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.dialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_YLEcConnectImagePagerDialog extends FullScreenDialog {
    /**
     * Created lazily by ensureComponentManager and reused afterwards; null until the first attach.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper means this is the first attach; otherwise the stored wrapper must belong
        // to the same Activity, or a re-attach to a different host fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    private void ensureComponentManager() {
        if (componentContext == null) {
            // The null check makes this run only once, so later calls keep the first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the same moment as the wrapper; getContext uses it to choose what to return
            // once the fragment is detached.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {

        // When the fragment is detached (super context null) and the fix is active, this returns
        // null instead of the old wrapper; with the fix disabled, the stored wrapper is still
        // returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureComponentManager();
            return componentContext;
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the injector call, so a second attach overload skips injection.
            injected = true;
            ((YLEcConnectImagePagerDialog_GeneratedInjector) generatedComponent()).injectYLEcConnectImagePagerDialog((YLEcConnectImagePagerDialog) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself so inflated views see a context tied to this fragment, not
        // only to the host Activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
