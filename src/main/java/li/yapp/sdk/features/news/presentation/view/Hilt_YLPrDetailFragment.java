/*
 * Base class for YLPrDetailFragment that wraps the fragment's context in a component context and
 * injects the fragment's dependencies once it is attached. Both onAttach overloads create the
 * wrapper through ensureComponentManager and then call inject, whose flag limits injection to a
 * single run. getContext and onGetLayoutInflater hand out the wrapped context instead of the plain
 * one.
 */
package li.yapp.sdk.features.news.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLPrDetailFragment extends YLBaseFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * The wrapper and the fix flag are set together, and only while componentContext is still
     * null, so later calls keep the first wrapper.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the host context is gone, unless the fix was disabled when the
        // wrapper was made; in that case the earlier wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLPrDetailFragment_GeneratedInjector) generatedComponent()).injectYLPrDetailFragment((YLPrDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Throws if a wrapper already exists for a different activity, so a fragment re-attached
        // to a new activity fails here instead of keeping the old wrapper.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
