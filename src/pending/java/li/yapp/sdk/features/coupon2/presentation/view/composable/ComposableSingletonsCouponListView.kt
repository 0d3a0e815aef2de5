/*
 * Holds two receiver-less composable lambdas, wrapping CouponListViewPreview and
 * EmptyCouponListViewPreview. Each is built once, when the object is first used.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.CouponListViewPreview
import app.coupon.ui2.EmptyCouponListViewPreview

internal object ComposableSingletonsCouponListView {

	/**
	 * The key arguments of the two fields differ, and both pass false for tracked.
	 */
	val lambda_1: @Composable () -> Unit = composableLambdaInstance(
		1537824189,
		false,
		CouponListViewPreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_2: @Composable () -> Unit = composableLambdaInstance(
		686934092,
		false,
		EmptyCouponListViewPreview.INSTANCE
	) as @Composable () -> Unit

}
