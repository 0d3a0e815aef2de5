/*
 * Shows a long load-error snackbar for the current error type and passes the view model's loadData
 * as the snackbar helper's callback.
 */
package app.ebook.reader

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import li.yapp.sdk.core.presentation.view.composable.showComposableLoadErrorSnackBar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

internal suspend fun bookReaderLoadErrorHandler(
    context: Context,
    snackbarHostState: SnackbarHostState,
    viewModel: BookReaderViewModel,
    state: MutableState<ErrorType?>
) {
    // A null value means there is no error, so nothing is shown. The state is read once per call
    // and is not observed.
    state.value?.let { type ->
        showComposableLoadErrorSnackBar(context, snackbarHostState, type, SnackbarDuration.Long, viewModel::loadData)
    }
}
