/*
 * Holds the immutable styling values for a grid block: background, border, column count, gap,
 * margins, padding, corners and shadow.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp

/**
 * columnCount and gap are the only fields here that the horizontal item appearances lack.
 */
data class GridBlockAppearance(
    val background: Background,
    val border: Border,
    val columnCount: Int,
    val gap: SizeDp,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
) : Appearance
