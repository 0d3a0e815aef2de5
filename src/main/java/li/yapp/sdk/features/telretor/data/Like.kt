/*
 * Holds one like control's display state: icon styling, width fraction, shown count and liked
 * flags.
 */
package li.yapp.sdk.features.telretor.data

data class Like(
    val iconType: IconType,
    val iconBorderColor: Int = 0,
    val iconTintColor: Int = 0,
    val likeIconWidthFraction: Float,
    val count: String,
    var isLiked: Boolean,
    var toggled: Boolean = false
)
