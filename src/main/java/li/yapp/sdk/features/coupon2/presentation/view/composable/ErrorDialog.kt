/*
 * Shows an error alert with a localized title, an empty body and a close button, and fires an
 * error haptic when it appears; both dismissing and closing call onDismiss.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.rememberHapticFeedback

@Composable
internal fun ErrorDialog(
    onDismiss: () -> Unit
) {
    val hapticFeedback = rememberHapticFeedback()
    // Keyed on Unit, the haptic runs once when the dialog enters composition, not on each
    // recomposition.
    LaunchedEffect (Unit) {
        hapticFeedback.performError()
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.mycoupon_dialog_error_title)) },
        text = { Text("") },
        confirmButton = {
            TextButton(
                onClick = onDismiss
            ) {
                Text(stringResource(R.string.close))
            }
        }
    )
}
