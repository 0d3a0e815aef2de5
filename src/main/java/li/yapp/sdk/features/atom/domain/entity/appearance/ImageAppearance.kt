/*
 * Carries the style values of an image only; nothing here loads or draws it.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio

/**
 * Style of an image: its width (a fraction of the item), aspect ratio, how it is trimmed, corner
 * radius, vertical position, and what is drawn when it cannot be loaded.
 */
data class ImageAppearance(
    val width: Float,
    val aspectRatio: Ratio,
    val trimType: TrimType,
    val cornerRadius: Dp,
    val positionVertical: VerticalAlignment,
    val errorContent: ErrorContent,
    val errorContentBackgroundColor: Int,
) {
    /**
     * Inscribed fits the whole image inside its frame; Circumscribed fills the frame and crops
     * whatever overflows.
     */
    enum class TrimType {
        Inscribed,
        Circumscribed,
    }

    /**
     * Chooses what replaces an image that cannot be loaded; errorContentBackgroundColor is the
     * colour behind it.
     */
    enum class ErrorContent {
        None,
        NoImage,
        Blank,
        Space,
    }
}
