/*
 * Bundles background, border, a RectDp margin, and Dp corner radius and elevation into one
 * appearance value.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

data class ErrorAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp
)
