/*
 * Holds two colour Ints, one for the top and one for the bottom.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class OverlayColor(
    val topColor: Int,
    val bottomColor: Int
)
