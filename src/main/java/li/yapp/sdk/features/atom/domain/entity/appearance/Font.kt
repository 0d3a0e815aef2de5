/*
 * Describes text styling as a colour Int, an Sp size and a typeface Int.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Sp

data class Font(
    val color: Int,
    val size: Sp,
    val typeface: Int
)
