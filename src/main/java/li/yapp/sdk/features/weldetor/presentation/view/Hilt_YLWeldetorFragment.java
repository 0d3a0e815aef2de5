/*
 * Hilt base for the stamp card fragment, built like the scroll variant. Attach creates a single
 * ContextWrapper held in componentManager, then injects a YLWeldetorFragment once, guarded by
 * injected. getContext and onGetLayoutInflater expose contexts that wrap this fragment instead of
 * the bare host context.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

// スタンプカード Fragment の Hilt 基底クラスです。
public abstract class Hilt_YLWeldetorFragment extends YLBaseFragment {
    /** コンテキストラッパー */
    public ContextWrapper componentManager;

    /** コンテキスト修正フラグ */
    public boolean disableGetContextFix;

    /** injected */
    public boolean injected = false;

    /**
     * アタッチ時ハンドラ
     *
     * @param context context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    /**
     * アタッチ時ハンドラ
     *
     * @param activity activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Passes only on first attach or when findActivity of the stored wrapper is this same activity.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * Returns the stored wrapper, not the host context, and gives null when the host context is
     * null and disableGetContextFix is false.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * 注入ハンドラ
     */
    @Override
    public void inject() {
        if (!injected) {
            // If both onAttach overloads run during one attach, only the first inject call
            // injects, because the flag flips before the injector is called.
            injected = true;
            ((YLWeldetorFragment_GeneratedInjector) generatedComponent())
                    .injectYLWeldetorFragment((YLWeldetorFragment) this);
        }
    }

    /**
     * Lazy and one-shot: once componentManager is set, later calls change neither it nor the flag,
     * even on a new attach.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The parent inflater is cloned around a new wrapper of itself and this fragment, so views
        // inflated through it see a context tied to this fragment rather than the plain one.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
