/*
 * Drives the progress bar of a YLCustomDetailFragment from a flow of
 * CustomDetailViewModel.WebViewLoadingState values. A Progress state makes the bar visible and
 * moves it to the reported value, while Complete hides it and resets it to zero. emit handles each
 * state synchronously and returns Unit.INSTANCE.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.databinding.FragmentCustomDetailBinding;
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * WebView の読み込み状態を受け取り、
 * プログレスバーの表示制御を担う Collector。
 */
public final class LoadingStateCollector implements FlowCollector {
    public final YLCustomDetailFragment fragment;

    public LoadingStateCollector(YLCustomDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException for any object that is not a WebViewLoadingState. A
        // null emission passes the cast, fails both checks and throws
        // NoWhenBranchMatchedException.
        CustomDetailViewModel.WebViewLoadingState state = (CustomDetailViewModel.WebViewLoadingState) value;
        if (state instanceof CustomDetailViewModel.WebViewLoadingState.Progress) {
            // --- ロード中（進捗更新） ---
            FragmentCustomDetailBinding binding = fragment.getBinding();
            // The binding is fetched and null-checked before each use, so a null binding or
            // progress bar turns the step into a no-op instead of a crash.
            if (binding != null) {
                ProgressBar progressBar = binding.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            FragmentCustomDetailBinding progressBinding = fragment.getBinding();
            if (progressBinding != null) {
                ProgressBar progressBar = progressBinding.progressBar;
                if (progressBar != null) {
                    // For example, Progress with value 40 makes the bar visible and animates it
                    // from its current position to 40; the true argument requests the animation.
                    progressBar.setProgress(((CustomDetailViewModel.WebViewLoadingState.Progress) state).getValue(),
                            true);
                }
            }
        } else {
            // Progress と Complete 以外の状態は想定しない
            if (!Intrinsics.areEqual(state, CustomDetailViewModel.WebViewLoadingState.Complete.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // --- ロード完了 ---
            FragmentCustomDetailBinding binding = fragment.getBinding();
            if (binding != null) {
                ProgressBar progressBar = binding.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
            FragmentCustomDetailBinding progressBinding = fragment.getBinding();
            if (progressBinding != null) {
                ProgressBar progressBar = progressBinding.progressBar;
                if (progressBar != null) {
                    // Resetting to zero means the next Progress state animates up from an empty
                    // bar rather than from the previous load's final value.
                    progressBar.setProgress(0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
