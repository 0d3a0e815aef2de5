package li.yapp.sdk.features.atom.presentation.entity

/**
 * Everything a view builder needs to draw one part of an atom page. The builder is looked up by the
 * concrete class of the blueprint.
 */
interface ViewBlueprint
