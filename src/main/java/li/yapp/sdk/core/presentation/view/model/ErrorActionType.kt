/*
 * Maps an error type to the button shown on an error screen, pairing a label and icon resource
 * with the callback to run.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import li.yapp.sdk.R

sealed class ErrorActionType(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
) {
    abstract val onAction: () -> Unit

    data class Reload(
        override val onAction: () -> Unit,
    ) : ErrorActionType(R.string.error_screen_text_reload, R.drawable.ic_reload)

    data class BackToThePrevious(
        override val onAction: () -> Unit,
    ) : ErrorActionType(R.string.error_screen_back_to_the_previous, R.drawable.ic_arrow_left)

    companion object {
        fun fromErrorType(
            errorType: ErrorType,
            onReload: () -> Unit,
            onBack: (() -> Unit)? = null,
        ): ErrorActionType? {
            return when (errorType) {
                ErrorType.NetworkError -> Reload(onReload)
                // Server and unknown errors offer a back button only when onBack is given;
                // otherwise no action is returned and callers get null.
                ErrorType.ServerError, ErrorType.UnknownError -> onBack?.let { BackToThePrevious(it) }
            }
        }
    }
}
