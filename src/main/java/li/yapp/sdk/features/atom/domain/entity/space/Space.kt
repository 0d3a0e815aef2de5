/*
 * Contract for a page area, with a nested value type for the pair of screen-name strings sent to
 * analytics.
 */
package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * An area of a page holding groups of blocks.
 */
interface Space : AtomObject {
    val id: String
    val appearance: Appearance

    /**
     * The screen name sent to analytics when the page holding this space is shown.
     */
    data class ScreenAnalytics(
        val screenName: String,
        val screenNameId: String,
    )
}
