/*
 * Turns each detail status into UI changes. Success sets the title and the list and hides
 * progress. Error hides progress and shows an error view, and loading shows progress.
 */
package app.news.detail

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel

internal class DetailStatusCollector(
    private val fragment: YLPrDetailFragment
): FlowCollector<YLPrDetailViewModel.Status> {
    override suspend fun emit(value: YLPrDetailViewModel.Status) { when(value) {
        is YLPrDetailViewModel.Status.Success -> {
            fragment.updateNavigationTitle(value.detailData.title)
            fragment.adapter?.submitList(value.detailData.cells)
            fragment.binding?.progress?.visibility = View.GONE
        }
        is YLPrDetailViewModel.Status.Error -> {
            fragment.binding?.progress?.visibility = View.GONE
            // Retry uses DetailFragmentAction code 1, which hides the error and reloads. The
            // second callback uses code 2, which falls into the back-navigation branch. Both
            // callbacks are handed to ErrorActionType.fromErrorType along with the error type.
            fragment.showErrorView(
                errorType = value.errorType,
                action = ErrorActionType.fromErrorType(
                    value.errorType,
                    { DetailFragmentAction(fragment,1)() },
                    { DetailFragmentAction(fragment,2)() }
                )
            )
        }
        is YLPrDetailViewModel.Status.Loading -> {
            fragment.binding?.progress?.visibility = View.VISIBLE
        }
    } }
}
