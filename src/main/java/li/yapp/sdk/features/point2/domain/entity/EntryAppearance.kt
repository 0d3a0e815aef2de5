package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color

/**
 * Look of the card itself. cornerRadius is a percent of the card width, elevation in dp.
 */
data class EntryAppearance(
    val color: Int = Color.WHITE,
    val cornerRadius: Float = 0f,
    val elevation: Float = 0f,
    val imageUrl: String = "",
    val blur: Boolean = false,
    val glitter: Boolean = false,
)
