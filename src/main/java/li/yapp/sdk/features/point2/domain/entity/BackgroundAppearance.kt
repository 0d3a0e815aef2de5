package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color

/**
 * Background of the point card screen: a movie if movieUrl is set, else rotating images, else
 * the plain color.
 */
data class BackgroundAppearance(
    val color: Int = Color.WHITE,
    val imageUrls: List<String> = emptyList(),
    val movieUrl: String = "",
)
