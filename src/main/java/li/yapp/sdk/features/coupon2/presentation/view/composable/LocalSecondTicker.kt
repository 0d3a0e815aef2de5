/*
 * Tick value whose changes recompose readers; reading it with no provider throws
 * IllegalStateException.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val LocalSecondTicker: ProvidableCompositionLocal<Long> = compositionLocalOf { error("Not provided") }
