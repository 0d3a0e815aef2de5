/*
 * Holds two receiver-less composable lambdas, wrapping CouponHistoryLoadingPreview and
 * CouponHistoryErrorPreview. Each is created once, when the object initializes.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.CouponHistoryErrorPreview
import app.coupon.ui2.CouponHistoryLoadingPreview

internal object ComposableSingletonsCouponHistoryScreen {

	/**
	 * Each field passes its own integer key and false for tracked to composableLambdaInstance.
	 */
	val lambda_1: @Composable () -> Unit = composableLambdaInstance(
		1650348024,
		false,
		CouponHistoryLoadingPreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_2: @Composable () -> Unit = composableLambdaInstance(
		-569874492,
		false,
		CouponHistoryErrorPreview.INSTANCE
	) as @Composable () -> Unit

}
