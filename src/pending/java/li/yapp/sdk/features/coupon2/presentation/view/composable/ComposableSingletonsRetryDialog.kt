/*
 * Holds four composable lambdas for the retry dialog, each created once as an object field. The
 * first two take a RowScope receiver and serve as the retry and cancel button contents. The last
 * two take no receiver and wrap the dialog's title and text blocks.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.CancelButtonText
import app.coupon.ui2.RetryDialogButton
import app.coupon.ui2.RetryDialogText
import app.coupon.ui2.RetryDialogTitle

internal object ComposableSingletonsRetryDialog {

	val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
		-1395019431,
		false,
		RetryDialogButton.INSTANCE
	) as @Composable RowScope.() -> Unit

	/**
	 * This field uses the RETRY_DIALOG member of CancelButtonText, while the confirm dialog uses
	 * CONFIRM_DIALOG of the same type.
	 */
	val lambda_2: @Composable RowScope.() -> Unit = composableLambdaInstance(
		-1550999973,
		false,
		CancelButtonText.RETRY_DIALOG
	) as @Composable RowScope.() -> Unit

	val lambda_3: @Composable () -> Unit = composableLambdaInstance(
		616965343,
		false,
		RetryDialogTitle.INSTANCE
	) as @Composable () -> Unit

	val lambda_4: @Composable () -> Unit = composableLambdaInstance(
		538975072,
		false,
		RetryDialogText.INSTANCE
	) as @Composable () -> Unit

}
