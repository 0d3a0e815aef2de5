/*
 * Sealed space blueprint type, so each space variant exposes the group blueprints placed inside
 * it.
 */
package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint

sealed interface SpaceViewBlueprint : ViewBlueprint {
    val groups: List<GroupViewBlueprint>
}
