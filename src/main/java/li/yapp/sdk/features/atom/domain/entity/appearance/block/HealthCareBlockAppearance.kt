/*
 * Holds a health care block's styling as an Appearance built from two independent Tracking values,
 * progress and achievement, with the same fields.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

data class HealthCareBlockAppearance(
    val progress: Tracking,
    val achievement: Tracking,
) : Appearance {
    /**
     * Unlike the other block appearances here, it adds a vertical alignment for the background
     * image.
     */
    data class Tracking(
        val background: Background,
        val backgroundImageAlignment: VerticalAlignment,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp
    )
}
