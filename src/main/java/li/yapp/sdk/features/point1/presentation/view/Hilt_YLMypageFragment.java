/*
 * Base for YLMypageFragment that connects it to Hilt. On attach it wraps the host context once in
 * a component-aware ContextWrapper and then runs field injection at most once. getContext and
 * onGetLayoutInflater expose that wrapper, so lookups and inflated views resolve through the
 * fragment's component.
 */
package li.yapp.sdk.features.point1.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLMypageFragment extends YLBaseFragment {
    public ContextWrapper hiltContext;
    public boolean injected;
    public boolean disableGetContextFix;

    public Hilt_YLMypageFragment() {
        this.injected = false;
    }

    /**
     * The wrapper and the fix flag are both read from the same super context on the first call
     * only; later calls keep the stored values.
     */
    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // After the fragment is detached, super.getContext() is null, so null is returned unless
        // the fix is disabled, in which case the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    public void inject() {
        // The flag is set before injection, so repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ((YLMypageFragment_GeneratedInjector) generatedComponent()).injectYLMypageFragment((YLMypageFragment) this);
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        inject();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // A second attach must reach the same activity as the stored wrapper; a different activity
        // fails this check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        inject();
    }
}
