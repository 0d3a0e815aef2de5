/*
 * Holds seven receiver-less composable lambdas for the in-use coupon view. They cover the base
 * in-use preview plus countdown, unlimited and expiring variants, two of them alternate and one
 * short. Each field is built once by composableLambdaInstance when the object initializes, then
 * cast to a @Composable () -> Unit.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.CountdownCouponAltPreview
import app.coupon.ui2.CountdownCouponPreview
import app.coupon.ui2.CouponInUsePreview
import app.coupon.ui2.ExpiringCouponAltPreview
import app.coupon.ui2.ExpiringCouponPreview
import app.coupon.ui2.ExpiringCouponShortPreview
import app.coupon.ui2.UnlimitedCouponPreview

internal object ComposableSingletonsCouponInUseView {

	/**
	 * Every field passes false for the tracked flag along with an integer key, and the keys differ
	 * across all seven fields.
	 */
	val lambda_1: @Composable () -> Unit = composableLambdaInstance(
		-1902417980,
		false,
		CouponInUsePreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_2: @Composable () -> Unit = composableLambdaInstance(
		347255819,
		false,
		CountdownCouponPreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_3: @Composable () -> Unit = composableLambdaInstance(
		-459938160,
		false,
		CountdownCouponAltPreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_4: @Composable () -> Unit = composableLambdaInstance(
		363616014,
		false,
		UnlimitedCouponPreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_5: @Composable () -> Unit = composableLambdaInstance(
		2060800252,
		false,
		ExpiringCouponPreview.INSTANCE
	) as @Composable () -> Unit

	/**
	 * This field and the one below wrap alternate and short variants of ExpiringCouponPreview.
	 */
	val lambda_6: @Composable () -> Unit = composableLambdaInstance(
		1283787585,
		false,
		ExpiringCouponAltPreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_7: @Composable () -> Unit = composableLambdaInstance(
		-570873346,
		false,
		ExpiringCouponShortPreview.INSTANCE
	) as @Composable () -> Unit

}
