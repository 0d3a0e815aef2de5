/*
 * Layers a second round of Hilt wiring onto YLCustomDetailFragment for YLStampOnetimecodeFragment,
 * with its own wrapper in componentContext3 and its own flags contextCreated2 and injected4. Its
 * onAttach first runs the parent's onAttach, whose virtual inject() call already lands in the
 * override here, and then builds this class's wrapper. The second inject() call finds injected4
 * set and returns.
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

public abstract class Hilt_YLStampOnetimecodeFragment extends YLCustomDetailFragment {
    public ContextWrapper componentContext3;
    public boolean contextCreated2;
    public boolean injected4 = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * super.getContext() is the parent's wrapper or null, so this class's wrapper is built on top
     * of the parent's. Null is returned while that call yields null and contextCreated2 is false.
     */
    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null && !this.contextCreated2) {
            return null;
        }
        ensureComponentContext3();
        return this.componentContext3;
    }

    public final void ensureComponentContext3() {
        if (this.componentContext3 == null) {
            this.componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext3();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext3;
        boolean sameContext = true;
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext3();
        inject();
    }

    /**
     * Overrides the parent's inject() without calling super, so the parent's injector is not
     * reached from here; injected4 limits this one to a single run.
     */
    @Override
    public void inject() {
        if (this.injected4) {
            return;
        }
        this.injected4 = true;
        ((YLStampOnetimecodeFragment_GeneratedInjector) generatedComponent()).injectYLStampOnetimecodeFragment((YLStampOnetimecodeFragment) this);
    }
}
