/*
 * Base class for YLFragmentBaseBottomSheetDialog that gives the bottom sheet Hilt field injection.
 * On attach it wraps the host context once, then injects the dialog through the component of a
 * FragmentComponentManager that is created lazily under a lock. The wrapped context is what
 * getContext returns and what the cloned layout inflater uses. The default ViewModel factory is
 * passed through Hilt's fragment factory.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_YLFragmentBaseBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Written once under componentManagerLock; volatile lets the unlocked read in
     * lazyComponentManager see the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Double-checked creation: threads that find the manager set skip the lock, and the locked
     * recheck keeps a second manager from replacing the first.
     */
    public final FragmentComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null when the fragment has no host context and the fix is enabled; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a component-aware wrapper, so views inflated in the sheet resolve
        // through the same Hilt component as the dialog.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        // Guards against reattaching to a different activity: an existing wrapper whose activity
        // differs makes checkState throw.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once alongside the first wrapper; getContext later uses it to decide between
            // returning null and returning the wrapper.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // injected is set before the call, so repeated attaches inject only once. The cast expects
        // this instance to be a YLFragmentBaseBottomSheetDialog.
        if (!this.injected) {
            this.injected = true;
            ((YLFragmentBaseBottomSheetDialog_GeneratedInjector) generatedComponent()).injectYLFragmentBaseBottomSheetDialog((YLFragmentBaseBottomSheetDialog) this);
        }
    }

    public Hilt_YLFragmentBaseBottomSheetDialog() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }
}
