/*
 * Base for the shop list dialog that, on attach, wraps the host context for Hilt and injects
 * dependencies once. It also makes getContext and inflated layouts use that wrapper. Both onAttach
 * overloads go through ensureComponentContext and then inject, and the injected flag turns later
 * inject calls into no-ops.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;

public abstract class Hilt_ShopListFragmentDialog extends FullScreenDialog {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails with the given message if the dialog is attached to a different activity than the
        // one its existing wrapper belongs to. A first attach passes because componentContext is
        // still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            // The wrapper is built only once, so later attaches reuse the wrapper of the first
            // context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no context, unless the fix flag is set, in which
        // case the stored wrapper is returned.
        if (super.getContext() != null || this.disableGetContextFix) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ShopListFragmentDialog_GeneratedInjector) generatedComponent()).injectShopListFragmentDialog((ShopListFragmentDialog) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper gives views inflated by this dialog the same
        // injection context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
