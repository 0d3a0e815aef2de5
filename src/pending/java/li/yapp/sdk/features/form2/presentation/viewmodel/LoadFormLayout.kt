/*
 * Fetches the form layout until it succeeds. After each failure it sets LayoutLoadError and
 * suspends until the state becomes LayoutLoading again, then retries.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

suspend fun LoadFormLayout(viewModel: Form2ViewModel) {
    viewModel.mutableState.value = Form2ViewModel.State.LayoutLoading
    var isFirstLoad = true
    while (true) {
        if (!isFirstLoad) {
            // エラー状態にしてstateの変化を待つ
            viewModel.mutableState.value = Form2ViewModel.State.LayoutLoadError
            // Skips the error value just set and waits for another caller to set LayoutLoading.
            viewModel.state.asFlow().filter { it == Form2ViewModel.State.LayoutLoading }.first()
        }
        isFirstLoad = false
        // Any exception while fetching, storing or tracking ends this round and leads to another
        // one.
        try {
            val displayableLayoutInfo = viewModel.repository.getFormLayoutInfo(viewModel.formId)
            viewModel.mutableLayoutInfo.value = displayableLayoutInfo
            viewModel.mutableState.value = Form2ViewModel.State.LayoutLoaded
            viewModel.trackScreen(displayableLayoutInfo.trackingScreenName)
            break
        } catch (ignored: Exception) {
        }
    }
}
