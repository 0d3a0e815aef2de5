package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * The blueprint of one item of a block.
 */
interface ItemViewBlueprint : ViewBlueprint
