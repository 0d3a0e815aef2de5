/*
 * Colors and cell margin used to style the animation layout thumbnail list.
 */
package li.yapp.sdk.features.animationlayout.domain.entity

import li.yapp.sdk.core.domain.util.Dp

data class AnimationLayoutThumbnailDesignSetting(
    val listTitleColor: Int,
    val listBackgroundColor: Int,
    val listDividerColor: Int,
    val listCellMargin: Dp
)
