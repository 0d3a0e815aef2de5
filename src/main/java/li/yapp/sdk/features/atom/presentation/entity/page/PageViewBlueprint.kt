/*
 * Sealed page blueprint type, so every page variant exposes the spaces it is built from.
 */
package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint

sealed interface PageViewBlueprint : ViewBlueprint {
    val spaces: List<SpaceViewBlueprint>
}
