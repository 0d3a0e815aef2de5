/*
 * Pairs a border colour Int with its width given as a RectDp.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.RectDp

data class Border(
    val color: Int,
    val width: RectDp
)
