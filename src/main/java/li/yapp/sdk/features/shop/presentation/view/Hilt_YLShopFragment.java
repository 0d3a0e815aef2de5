/*
 * Injection setup for YLShopFragment, layered on YLBaseFragment. On attach it creates one context
 * wrapper around the host context and runs the injector once. Unlike the other bases here, it
 * holds no component manager of its own: the generatedComponent call in inject resolves to an
 * inherited method, and inject overrides a base method.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLShopFragment extends YLBaseFragment {
    public ContextWrapper contextWrapper;
    public boolean disableFragmentGetContextFix;
    public boolean injected;

    public Hilt_YLShopFragment() {
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        boolean z = false;
        // Passes on first attach, or on a reattach to the same activity. A different activity
        // fails the state check, because the existing wrapper stays tied to the first host.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null while detached unless the fix flag is set. With the flag set, the wrapper built
        // earlier is returned even after detach.
        if (super.getContext() == null && !this.disableFragmentGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the wrapped context and so can reach the
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Raised before the injector call, so both attach overloads, or a re-entrant call,
            // inject only once.
            this.injected = true;
            ((YLShopFragment_GeneratedInjector) generatedComponent()).injectYLShopFragment((YLShopFragment) this);
        }
    }
}
