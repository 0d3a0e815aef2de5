/*
 * Feeds Boolean emissions from a flow into one YLCustomDetailFragment. emit applies each value
 * immediately and returns Unit.INSTANCE, so collection never suspends here.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * 戻る操作の有効状態を受け取り、
 * {@code backPressedDispatcherCallback} の有効/無効を更新する Collector。
 */
public final class BackPressedEnabledCollector implements FlowCollector {
    public final YLCustomDetailFragment fragment;

    public BackPressedEnabledCollector(YLCustomDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Unboxing throws NullPointerException on a null emission and ClassCastException on a
        // non-Boolean one.
        boolean enabled = (Boolean) value;
        // 受け取った有効状態をコールバックに反映する
        fragment.getBackPressedDispatcherCallback().setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
