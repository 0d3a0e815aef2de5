package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * The blueprint of one block of a group.
 */
interface BlockViewBlueprint : ViewBlueprint
