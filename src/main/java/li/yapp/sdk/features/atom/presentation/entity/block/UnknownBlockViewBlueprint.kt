/*
 * Minimal blueprint whose only field is a message string.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

data class UnknownBlockViewBlueprint(
    val message: String,
) : BlockViewBlueprint
