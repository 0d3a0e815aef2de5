/*
 * Simplest page blueprint: it carries only the list of spaces inside it.
 */
package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint

data class BasicPageViewBlueprint(
    override val spaces: List<SpaceViewBlueprint>,
) : PageViewBlueprint
