/*
 * Base fragment for YLPointCardFragment that wraps its context and layout inflater with Hilt's
 * context wrapper and injects the subclass's members on first attach. Either onAttach overload
 * calls initializeContext and then inject. The component comes from generatedComponent(), which
 * YLBaseFragment supplies, and inject overrides that base class's method.
 */
package li.yapp.sdk.features.point2.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLPointCardFragment extends YLBaseFragment {
    public ContextWrapper hiltContext;
    public boolean contextReady;

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltInternalContext = hiltContext;
        // Reattaching to a different activity throws, because the wrapper built on first attach is
        // kept and still refers to the first activity.
        Preconditions.checkArgument(hiltInternalContext == null || FragmentComponentManager.findActivity(hiltInternalContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Gives null only when there is no host context and contextReady is false. Otherwise it
        // returns the wrapper, building it here if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return hiltContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper and reads the fix flag; every later call leaves
        // both unchanged.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inflate views through a context wrapper bound to this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void inject() {
        // Prevents a second injection when both onAttach overloads run. The flag is set first, so
        // a failed injection is not attempted again.
        if (!injected) {
            injected = true;
            ((YLPointCardFragment_GeneratedInjector) this.generatedComponent()).injectYLPointCardFragment(
                    (YLPointCardFragment) Hilt_YLPointCardFragment.this);
        }
    }
}
