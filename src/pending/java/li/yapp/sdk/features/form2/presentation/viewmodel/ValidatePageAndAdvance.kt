/*
 * Validates the current page's inputs and moves forward only when none of them has an error. It
 * goes to the next page, or on the last page to the confirm screen if that is enabled, or else
 * straight to sending the values.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

suspend fun ValidatePageAndAdvance(
    layoutInfo: FormLayoutInfo,
    currentPage: Int,
    pageCount: Int,
    viewModel: Form2ViewModel,
    input: Form2ViewModel.Screen.Input,
) {
    // Flattens the rows into components, expands composites into their inner inputs and keeps only
    // InputComponentInfo, so each field is checked on its own.
    layoutInfo.pages[currentPage]
        .rows
        .map { it.components }
        .flatten()
        .map {
            when (it) {
                is CompositeInputComponentInfo -> it.inputComponents
                else -> listOf(it)
            }
        }
        .flatten()
        .filterIsInstance<InputComponentInfo>()
        .also { inputComponents ->
            inputComponents.forEach {
                viewModel.onComponentLostFocus(it)
            }
            // Reads the current error text of each input after the lost-focus calls. any stops at
            // the first non-empty one, and a page with no inputs counts as free of errors.
            val pageHasError = inputComponents.any { viewModel.errorMessageForComponent(it).asFlow().first().isNotEmpty() }
            if (!pageHasError) {
                // With pageCount 3, pages 0 and 1 advance to the next page, and page 2 is the
                // last.
                if (currentPage < pageCount - 1) {
                    viewModel.mutableScreen.value = Form2ViewModel.Screen.Input(layoutInfo.appearance.input, currentPage + 1, input.from)
                    viewModel.updatePageState()
                    // The event uses the tracking settings of the page just left, not those of the
                    // new page.
                    layoutInfo.pages[currentPage].let {
                        AnalyticsManager.sendEventForForm2NextButtonTapped(viewModel.getApplication<Application>(), it.eventTrackingSettings.category, it.eventTrackingSettings.label)
                    }
                } else if (layoutInfo.appearance.showConfirm) {
                    viewModel.mutableScreen.value = Form2ViewModel.Screen.Confirm(layoutInfo.appearance.list)
                    layoutInfo.pages[currentPage].let {
                        AnalyticsManager.sendEventForForm2NextButtonTapped(viewModel.getApplication<Application>(), it.eventTrackingSettings.category, it.eventTrackingSettings.label)
                    }
                } else {
                    // With no confirm screen, the values are sent directly and no next-button
                    // event is recorded.
                    viewModel.sendInputValues()
                }
            }
        }
}
