package li.yapp.sdk.features.atom.domain.entity.appearance.space

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background

/**
 * Style of the main space of a page.
 */
data class MainSpaceAppearance(
    val background: Background,
    val margin: RectDp,
    val padding: RectDp,
) : Appearance
