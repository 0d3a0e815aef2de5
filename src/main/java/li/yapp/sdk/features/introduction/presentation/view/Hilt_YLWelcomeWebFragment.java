/*
 * Base class that attaches YLWelcomeWebFragment to Hilt on top of YLCustomDetailFragment. Each
 * onAttach wraps the host context once and then injects the fragment a single time through
 * generatedComponent(). getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater around a wrapper, so lookups and inflated views go through the fragment's component.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

public abstract class Hilt_YLWelcomeWebFragment extends YLCustomDetailFragment {
    public ContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the base
     * context. When true, getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean disableGetContextFix;

    public Hilt_YLWelcomeWebFragment() {}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is re-attached to an activity other than the one its stored
        // wrapper belongs to, since that wrapper would still point at the old context.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Guards inject so that repeated onAttach calls inject only on the first one. The cast below
     * assumes the runtime type is YLWelcomeWebFragment.
     */
    public boolean injected2 = false;

    @Override
    public void inject() {
        if (!injected2) {
            injected2 = true;
            ((YLWelcomeWebFragment_GeneratedInjector) generatedComponent()).injectYLWelcomeWebFragment((YLWelcomeWebFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }}
