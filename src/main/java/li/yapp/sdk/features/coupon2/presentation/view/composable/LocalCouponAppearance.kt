package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryAppearance

/**
 * There is no default; reading either local without a provider above it throws at composition.
 */
internal val LocalDetailViewAppearance: ProvidableCompositionLocal<HistoryAppearance> = compositionLocalOf { error("Not provided") }
internal val LocalInUseViewAppearance: ProvidableCompositionLocal<HistoryAppearance> = compositionLocalOf { error("Not provided") }
