/*
 * Provides one composable lambda with a LazyItemScope receiver that wraps HistoryHeaderItem, so it
 * can be used as item content inside a lazy list.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coupon.ui2.HistoryHeaderItem

internal object ComposableSingletonsCouponHistoryView {

	val lambda_1: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
		-1740406825,
		false,
		HistoryHeaderItem.INSTANCE
	) as @Composable LazyItemScope.() -> Unit

}
