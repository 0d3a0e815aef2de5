/*
 * The main space of a page: its appearance, its list of groups and its screen analytics.
 */
package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.group.Group

/**
 * The main (scrolling) space of a page.
 */
data class MainSpace(
    override val id: String,
    override val appearance: MainSpaceAppearance,
    val groups: List<Group>,
    val analytics: Space.ScreenAnalytics,
) : Space {
    /**
     * A getter that always returns analytics, giving the same value under a second name.
     */
    val screenAnalytics: Space.ScreenAnalytics
        get() = analytics
}
