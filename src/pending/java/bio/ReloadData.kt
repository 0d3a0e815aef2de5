/*
 * Reloads bio data for the view model's tab bar link on the calling dispatcher and hands each UI
 * update to the main thread. A loading dialog is shown only on a first load, when no cells exist
 * yet. Success applies the data, failure shows the error, and the dialog is hidden either way.
 */
package bio

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.telretor.HideLoadingDialogLambda
import li.yapp.sdk.features.telretor.LoadBioDataLambda
import li.yapp.sdk.features.telretor.ShowErrorLambda
import li.yapp.sdk.features.telretor.ShowLoadingDialogLambda
import li.yapp.sdk.features.telretor.YLBioViewModel
import li.yapp.sdk.features.telretor.data.YLBioData

// タブバーのリンクからデータを再取得し、結果の反映はメインスレッドで行う
suspend fun ReloadData(viewModel: YLBioViewModel) {
    LogInstrumentation.v(YLBioViewModel.TAG,  "[reloadData]")
    val e0 = viewModel
    // With no tab bar link, nothing is loaded and no dialog is shown or hidden.
    val f01 = e0.tabbarLink ?: return
    if (e0.cells.value == null) {
        withContext(Dispatchers.Main, ShowLoadingDialogLambda(e0, null))
    }
    val f0 = e0.useCase.reloadData(f01, e0.searchHistorySaved, e0)
    f0.onSuccess { cacheable ->
        val data = cacheable.get() as YLBioData
        LogInstrumentation.d(YLBioViewModel.TAG,  "[reloadData][success] cells=${data.cells} brightness=${data.brightness}")
        withContext(Dispatchers.Main, LoadBioDataLambda(e0, data, cacheable, null))
    }
    val e1 = f0.exceptionOrNull()
    if (e1 != null) {
        LogInstrumentation.e(YLBioViewModel.TAG,  "[reloadData][error] error.message=${e1.message}", e1)

        withContext(Dispatchers.Main, ShowErrorLambda(e0, e1, null))
    }
    withContext(Dispatchers.Main, HideLoadingDialogLambda(e0, null))
}
