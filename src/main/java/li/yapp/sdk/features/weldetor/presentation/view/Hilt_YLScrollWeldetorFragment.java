/*
 * Wraps the scroll stamp card fragment's context for Hilt and injects its fields once. Each
 * onAttach overload calls super, then ensureComponentManager, then inject, so the wrapper exists
 * before injection runs. componentManager is built once and reused, disableGetContextFix is read
 * at that same moment, and injected stops repeat injection. getContext and onGetLayoutInflater
 * hand out wrappers tied to this fragment.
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

/**
 * スクロールスタンプカード Fragment の Hilt 基底クラス
 */
public abstract class Hilt_YLScrollWeldetorFragment extends YLBaseFragment {
    /** コンテキストラッパー */
    public ContextWrapper componentManager;

    /** コンテキスト修正フラグ */
    public boolean disableGetContextFix;

    /** 注入フラグ */
    public boolean injected = false;

    /**
     * アタッチ時処理
     * @param context コンテキスト
     */
    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first because ensureComponentManager reads super.getContext(),
        // which has no host context before the fragment is attached.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    /**
     * アタッチ時処理
     * @param activity アクティビティ
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field is copied into a local before ensureComponentManager runs, so the check sees
        // the wrapper from any earlier attach rather than one created now.
        ContextWrapper componentManager = this.componentManager;
        // The check passes on first attach, or when the stored wrapper's findActivity result is this same
        // activity; anything else fails with the message below.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * コンテキスト取得
     * @return コンテキスト
     */
    @Override
    public Context getContext() {
        // Before attach or after detach the host context is null. With the flag false, which is
        // its default, null is returned. With the flag true, the wrapper created on an earlier
        // attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * 注入処理
     */
    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a nested call made from inside the
            // injector does nothing.
            injected = true;
            ((YLScrollWeldetorFragment_GeneratedInjector) generatedComponent())
                    .injectYLScrollWeldetorFragment((YLScrollWeldetorFragment) this);
        }
    }

    /**
     * コンテキストラッパーを未生成の場合に生成します
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * レイアウトインフレータ取得
     * @param savedInstanceState 状態
     * @return レイアウトインフレータ
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
