/*
 * Shows a modal alert after a failed coupon use, with fixed title and message texts and system OK
 * and Cancel labels; the caller decides what each button does.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun RetryDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // A tap outside or back press calls onDismiss just as Cancel does, and the dialog stays until
    // the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        title = {
            Text(
                text = "クーポンのご利用に失敗しました"
            )
        },
        text = {
            Text(
                text = "もう一度お試しください"
            )
        }
    )
}
