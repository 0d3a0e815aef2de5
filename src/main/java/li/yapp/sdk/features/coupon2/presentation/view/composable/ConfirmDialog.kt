/*
 * Shows a Material alert dialog asking the user to confirm using a coupon, with localized title
 * and message. The confirm button calls onConfirm, and the cancel button calls onDismiss.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R

@Composable
internal fun ConfirmDialog(
	onConfirm: () -> Unit,
	onDismiss: () -> Unit,
) {
	// Back presses and outside taps also reach onDismiss through onDismissRequest, so cancelling
	// and dismissing share one handler.
	AlertDialog(
		onDismissRequest = onDismiss,
		confirmButton = {
			TextButton(
				onClick = onConfirm,
				content = { Text(stringResource(R.string.mycoupon_dialog_confirm_use)) }
			)
		},
		dismissButton = {
			TextButton(
				onClick = onDismiss,
				content = { Text(stringResource(android.R.string.cancel)) }
			)
		},
		title = { Text(stringResource(R.string.mycoupon_dialog_confirm_title)) },
		text = { Text(stringResource(R.string.mycoupon_dialog_confirm_message)) }
	)
}
