package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import li.yapp.sdk.features.coupon2.presentation.entity.DetailViewAppearance
import li.yapp.sdk.features.coupon2.presentation.entity.InUseViewAppearance

/**
 * Without a provider above them both locals read null, and the views fall back to their default
 * appearance.
 */
internal val LocalDetailViewAppearance: ProvidableCompositionLocal<DetailViewAppearance?> = compositionLocalOf { null }
internal val LocalInUseViewAppearance: ProvidableCompositionLocal<InUseViewAppearance?> = compositionLocalOf { null }
