package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks the user to confirm; onDismiss serves both the cancel button and an outside tap or back
 * press, so callers get one path for declining.
 */
@Composable
internal fun ConfirmDialog(
	onConfirm: () -> Unit,
	onDismiss: () -> Unit,
) {
	// Button labels, title and text come from shared lambda instances, so only the callbacks vary
	// between calls.
	AlertDialog(
		onDismissRequest = onDismiss,
		confirmButton = {
			TextButton(
				onClick = onConfirm,
				content = ComposableSingletonsConfirmDialog.lambda_1
			)
		},
		dismissButton = {
			TextButton(
				onClick = onDismiss,
				content = ComposableSingletonsConfirmDialog.lambda_2
			)
		},
		title = ComposableSingletonsConfirmDialog.lambda_3,
		text = ComposableSingletonsConfirmDialog.lambda_4
	)
}
