/*
 * Holds two receiver-less composable lambdas, wrapping CouponDetailLoadingPreview and
 * CouponDetailErrorPreview. Each is built once, when the object is first accessed.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.CouponDetailErrorPreview
import app.coupon.ui2.CouponDetailLoadingPreview

internal object ComposableSingletonsCouponDetailScreen {

	/**
	 * Passes an integer key and false as the tracked flag. The two fields here use different keys.
	 */
	val lambda_1: @Composable () -> Unit = composableLambdaInstance(
		-1331067932,
		false,
		CouponDetailLoadingPreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_2: @Composable () -> Unit = composableLambdaInstance(
		598607780,
		false,
		CouponDetailErrorPreview.INSTANCE
	) as @Composable () -> Unit

}
