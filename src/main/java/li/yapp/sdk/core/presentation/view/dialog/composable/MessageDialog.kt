/*
 * Shows a Material alert dialog with an optional title, the message and one OK button labelled
 * with the platform's own OK string.
 */
package li.yapp.sdk.core.presentation.view.dialog.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Suppress("FunctionName")
@Composable
fun MessageDialog(
    title: String?,
    message: String,
    onOk: () -> Unit = { },
) {
    AlertDialog(
        onDismissRequest = onOk,
        confirmButton = {
            TextButton(onClick = onOk) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        title = title?.let {
            { Text(text = it) }
        },
        text = { Text(text = message) }
    )
}
