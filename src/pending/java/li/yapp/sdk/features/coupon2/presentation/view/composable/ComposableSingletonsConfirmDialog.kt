/*
 * Holds four composable lambdas for the confirm dialog as object fields, so each is created once.
 * Each one comes from composableLambdaInstance wrapping a block object imported from
 * app.coupon.ui2. The first two take a RowScope receiver, which fits button content, and the last
 * two take none, which fits the title and text slots.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.CancelButtonText
import app.coupon.ui2.ConfirmMessagePreview
import app.coupon.ui2.ConfirmTitlePreview
import app.coupon.ui2.ConfirmUseButtonText

internal object ComposableSingletonsConfirmDialog {

	val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
		843173865,
		false,
		ConfirmUseButtonText.INSTANCE
	) as @Composable RowScope.() -> Unit

	/**
	 * This field reuses the CancelButtonText type shared with the retry dialog, but selects its
	 * CONFIRM_DIALOG member.
	 */
	val lambda_2: @Composable RowScope.() -> Unit = composableLambdaInstance(
		-1554813973,
		false,
		CancelButtonText.CONFIRM_DIALOG
	) as @Composable RowScope.() -> Unit

	val lambda_3: @Composable () -> Unit = composableLambdaInstance(
		807211119,
		false,
		ConfirmTitlePreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_4: @Composable () -> Unit = composableLambdaInstance(
		1755700848,
		false,
		ConfirmMessagePreview.INSTANCE
	) as @Composable () -> Unit

}
