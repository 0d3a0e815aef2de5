/*
 * Keeps three composable lambdas as object fields so they are built once. One takes a RowScope
 * receiver and wraps DetailsButtonText for button content. The other two take no receiver and wrap
 * CouponPreview and CouponListPreview.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.CouponListPreview
import app.coupon.ui2.CouponPreview
import app.coupon.ui2.DetailsButtonText

internal object ComposableSingletonsCoupon {

	val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
		-755448065,
		false,
		DetailsButtonText.INSTANCE
	) as @Composable RowScope.() -> Unit

	val lambda_2: @Composable () -> Unit = composableLambdaInstance(
		-1884491550,
		false,
		CouponPreview.INSTANCE
	) as @Composable () -> Unit

	val lambda_3: @Composable () -> Unit = composableLambdaInstance(
		-257531101,
		false,
		CouponListPreview.INSTANCE
	) as @Composable () -> Unit

}
