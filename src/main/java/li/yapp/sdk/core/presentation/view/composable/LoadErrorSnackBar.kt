/*
 * Shows a load-error snackbar chosen by error type and suspends until it is dismissed. A network
 * error offers a reload action, and every other type shows a plain message.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

suspend fun showComposableLoadErrorSnackBar(
    context: Context,
    snackbarHostState: SnackbarHostState,
    errorType: ErrorType,
    duration: SnackbarDuration? = null,
    reload: () -> Unit
) {
    // An explicit duration replaces either default. Without one, a network error stays up
    // (Indefinite) until acted on or dismissed, and any other error uses Long.
    when (errorType) {
        ErrorType.NetworkError -> {
            val result = snackbarHostState.showSnackbar(
                message = context.getString(R.string.snackbar_load_data_offline_warning_message),
                actionLabel = context.getString(R.string.common_text_reload),
                duration = duration ?: SnackbarDuration.Indefinite
            )
            // showSnackbar returns only after the snackbar goes away, and reload runs only if the
            // user tapped the action, not on a timeout or dismissal.
            if (result == SnackbarResult.ActionPerformed) {
                reload()
            }
        }

        else -> {
            // There is no action label, so the result is not checked.
            snackbarHostState.showSnackbar(
                message = context.getString(R.string.snackbar_load_data_unknown_error_message),
                actionLabel = null,
                duration = duration ?: SnackbarDuration.Long
            )
        }
    }
}
