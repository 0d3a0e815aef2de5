/*
 * Adds Hilt attach-time injection to YLCustomDetailFragment on top of YLBaseFragment. The first
 * onAttach builds a context wrapper tied to this fragment, and getContext and the layout inflater
 * hand that wrapper out. inject() passes the fragment to YLCustomDetailFragment_GeneratedInjector
 * at most once, using the component returned by the inherited generatedComponent().
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLCustomDetailFragment extends YLBaseFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns null before attach, because the superclass context is null and the flag starts
     * false. While attached, the same cached wrapper comes back on every call.
     */
    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * If a wrapper already exists, its activity must equal the one being attached; otherwise
     * Preconditions.checkState throws before inject() runs again.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        boolean sameContext = true;
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * A subclass override replaces this body entirely. The flag is set before the injector runs,
     * so a second attach does not inject again.
     */
    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((YLCustomDetailFragment_GeneratedInjector) generatedComponent()).injectYLCustomDetailFragment((YLCustomDetailFragment) this);
    }
}
