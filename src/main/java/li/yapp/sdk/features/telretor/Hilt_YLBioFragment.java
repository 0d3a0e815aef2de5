/*
 * Base for YLBioFragment that injects its dependencies when it attaches and wraps its Context so
 * that lookups go through the fragment's component. Both onAttach overloads first set up the
 * wrapper in ensureComponentManager and then call inject. The injected flag stops inject from
 * running twice when both overloads fire. getContext and onGetLayoutInflater hand out the wrapped
 * context instead of the raw one.
 */
package li.yapp.sdk.features.telretor;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLBioFragment extends YLBaseFragment {
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Set once the first injection has run, so later attach callbacks skip it.
     */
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
        ContextWrapper contextWrapper = this.componentManager;
        // Throws if the fragment is attached again to a different activity than the one its
        // existing wrapper was built around. The wrapper and the injected members would otherwise
        // still refer to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no underlying context, unless the fix is disabled.
        // In that case the wrapper is returned whatever the state.
        if (super.getContext() != null || this.disableGetContextFix) {
            ensureComponentManager();
            return this.componentManager;
        }
        return null;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLBioFragment_GeneratedInjector) generatedComponent()).injectYLBioFragment((YLBioFragment) this);
        }
    }

    /**
     * The wrapper and the flag are computed only once, from the context seen on the first call.
     * Later calls keep both even if super.getContext changes.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment
        // resolve dependencies through the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
