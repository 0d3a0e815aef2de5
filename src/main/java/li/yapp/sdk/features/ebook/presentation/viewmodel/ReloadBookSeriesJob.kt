/*
 * Runs one series fetch per call and writes the outcome into the view model's status. No loading
 * status is set first, so status changes only once the fetch ends.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * 本棚 (シリーズ) を読み込み、結果を [YLBookViewModel.status] に反映する
 *
 * キャッシュから読めた場合も Success にし、キャッシュエラーのイベントを送る。
 */
internal class ReloadBookSeriesJob(
    private val viewModel: YLBookViewModel,
    private val url: String,
) {
    suspend operator fun invoke() {
        viewModel.useCase.fetchBookSeries(url)
            .onSuccess { cacheable ->
                val data = cacheable.get()
                viewModel._status.value = YLBookViewModel.Status.Success(data)
                // Tracking is skipped when callback is null, and a null title is sent as an empty
                // string.
                viewModel.callback?.sendScreenTracking(data.title.orEmpty(), data.feedId)
                if (cacheable.isCache) {
                    viewModel.emitCacheError()
                }
            }
            .onFailure { error ->
                LogInstrumentation.e(TAG, "[reloadData][error] error.message=${error.message}", error)
                // The failure is logged with its throwable before status becomes Error.
                viewModel._status.value = YLBookViewModel.Status.Error(ErrorType.fromNetWorkError(error))
            }
    }

    private companion object {
        const val TAG = "YLBookViewModel"
    }
}
