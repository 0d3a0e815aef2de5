/*
 * Picks one of two error presentations by isScreen; both fill the available space and carry the
 * optional action.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.core.presentation.view.composable.ErrorContent
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * The error shown in place of a screen's content: as a dimmed full screen, or as plain dark text.
 */
@Composable
fun ErrorView(
    errorType: ErrorType,
    action: ErrorActionType?,
    isScreen: Boolean,
) {
    if (isScreen) {
        // The full-screen variant gets the error type itself rather than resolved strings.
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            errorType = errorType,
            type = action,
        )
    } else {
        // Here the title and message come from errorType's string resources, drawn in dark gray,
        // with nothing passed as extra content.
        ErrorContent(
            modifier = Modifier.fillMaxSize(),
            contentColor = Color.DarkGray,
            title = stringResource(errorType.titleResId),
            message = stringResource(errorType.messageResId),
            actionType = action,
            content = null,
        )
    }
}
