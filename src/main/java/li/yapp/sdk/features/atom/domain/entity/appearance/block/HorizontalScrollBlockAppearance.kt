/*
 * Holds a horizontal scroll block's styling as an immutable Appearance data class, compared by
 * value.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

data class HorizontalScrollBlockAppearance(
    val background: Background,
    val border: Border,
    val gap: Dp,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemWidthFraction: Float
) : Appearance
