/*
 * Reloads AR data from the view model's request URL and routes the result. On success, it sends an
 * AR event when the detail has a screen name, then hands the detail to the view model's contents.
 * On failure, it logs the error and emits an error type derived from it.
 */
package td

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel

internal class ArReloadDataJob(private val viewModel: YLARCoreAugmentedImageViewModel) {
    suspend fun execute() {
        viewModel.useCase.reloadData(viewModel.requestUrl)
            .onSuccess { arDetail ->
                arDetail.screenName?.let { screenName ->
                    viewModel.sendEventForAr(screenName, arDetail.id)
                }

                viewModel.mutableContents.l(arDetail)
            }
            .onFailure { error ->
                LogInstrumentation.e(YLARCoreAugmentedImageViewModel.TAG, "[reloadData][error] error.message=" + error.message, error)
                viewModel._error.emit(ErrorType.fromNetWorkError(error))
            }
    }
}
