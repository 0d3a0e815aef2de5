/*
 * Holds two receiver-less composable lambdas, wrapping CouponListLoadingPreview and
 * CouponListErrorPreview. Each is created once, as an object field.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.CouponListErrorPreview
import app.coupon.ui2.CouponListLoadingPreview

internal object ComposableSingletonsCouponListScreen {

	/**
	 * Each call passes its own integer key and false as the tracked flag.
	 */
	val lambda_1: @Composable () -> Unit = composableLambdaInstance(
		-911788790,
		false,
		CouponListLoadingPreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_2: @Composable () -> Unit = composableLambdaInstance(
		931760190,
		false,
		CouponListErrorPreview.INSTANCE
	) as @Composable () -> Unit

}
