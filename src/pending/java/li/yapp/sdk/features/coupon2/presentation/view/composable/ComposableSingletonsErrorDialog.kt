/*
 * Holds three composable lambdas for the error dialog. The first has a RowScope receiver and wraps
 * CloseButtonText for button content. The other two take no receiver and wrap the title and text
 * blocks. Each is created once as an object field.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.CloseButtonText
import couponui.ErrorDialogTextPreview
import app.coupon.ui2.ErrorDialogTitlePreview

internal object ComposableSingletonsErrorDialog {

	val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
		-1924995995,
		false,
		CloseButtonText.INSTANCE
	) as @Composable RowScope.() -> Unit

	val lambda_2: @Composable () -> Unit = composableLambdaInstance(
		-1883576469,
		false,
		ErrorDialogTitlePreview.INSTANCE
	) as @Composable () -> Unit

	/**
	 * Unlike the other blocks here, ErrorDialogTextPreview is imported from the couponui package
	 * rather than app.coupon.ui2.
	 */
	val lambda_3: @Composable () -> Unit = composableLambdaInstance(
		2138954540,
		false,
		ErrorDialogTextPreview.INSTANCE
	) as @Composable () -> Unit

}
