/*
 * Blueprint for the main space of a page: the groups it lays out, its background, margin and
 * padding, and the screen analytics data carried along with it.
 */
package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint

data class MainSpaceViewBlueprint(
    override val groups: List<GroupViewBlueprint>,
    val background: Background,
    val margin: RectDp,
    val padding: RectDp,
    val screenAnalytics: Space.ScreenAnalytics
) : SpaceViewBlueprint
