/*
 * Describes a frame layout as a list of child view blueprints.
 */
package li.yapp.sdk.features.atom.presentation.entity

data class FrameLayoutBlueprint(
    val children : List<ViewBlueprint>
) : ViewBlueprint
