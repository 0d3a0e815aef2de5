/*
 * Turns each status emitted by the book view model into screen state. Loading shows the loading
 * screen, and Success hides it and renders the data. Error hides it and shows an error view, while
 * Initial leaves everything as it is. The error actions are two ErrorActionHandler instances: id 0
 * hides the error and reloads, and id 1 goes back.
 */
package app.callbacks

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel

class BookStatusCollector(
    private val fragment: YLBookFragment
) : FlowCollector<YLBookViewModel.Status> {
    override suspend fun emit(value: YLBookViewModel.Status) {
        when (value) {
            is YLBookViewModel.Status.Initial -> Unit
            is YLBookViewModel.Status.Loading -> {
                fragment.binding?.loadingScreen?.visibility = View.VISIBLE
            }
            is YLBookViewModel.Status.Success -> {
                fragment.binding?.loadingScreen?.visibility = View.GONE
                fragment.showBookData(value.data)
            }
            is YLBookViewModel.Status.Error -> {
                fragment.binding?.loadingScreen?.visibility = View.GONE
                val errorType = value.errorType
                // Both handlers go to fromErrorType together with the error type.
                val action = ErrorActionType.fromErrorType(
                    value.errorType,
                    ErrorActionHandler(fragment, 0),
                    ErrorActionHandler(fragment, 1)
                )
                fragment.showErrorView(errorType, action)
            }
        }
    }
}
