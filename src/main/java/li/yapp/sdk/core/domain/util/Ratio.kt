/*
 * A width-to-height pair from the layout settings, with widthRatio ready for Compose. For example,
 * 16:9 gives about 1.778.
 */
package li.yapp.sdk.core.domain.util

/**
 * An aspect ratio, width to height ("16:9" is Ratio(16f, 9f)). [AUTO] means the content's own
 * ratio is used.
 */
data class Ratio(
    val width: Float,
    val height: Float,
) {
    /** Width over height, as Compose's aspectRatio takes it. */
    val widthRatio: Float
        get() = width / height

    companion object {
        /**
         * widthRatio is 0f / 0f, which is NaN, for this value, so compare with AUTO before using
         * it.
         */
        val AUTO = Ratio(0f, 0f)
    }
}
