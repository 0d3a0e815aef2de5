package li.yapp.sdk.features.atom.presentation.view.util

import android.graphics.Bitmap
import coil3.transform.Transformation
import coil3.size.Size
import li.yapp.sdk.core.domain.util.Ratio

/**
 * 与えられたサイズに内接するように画像をリサイズするTransformation
 *
 * @param elementAspectRatio 要素の想定アスペクト比
 * @param elementWidth 要素の横幅
 * @param elementHeight 要素の縦幅
 */
class ResizeForInscribedTransformation(
    private val elementAspectRatio: Ratio,
    private val elementWidth: Int,
    private val elementHeight: Int,
) : Transformation() {

    /**
     * The key holds the element size and the AUTO flag; any other aspect ratio does not change it.
     */
    override val cacheKey = "${ResizeForInscribedTransformation::class.java.name}-$elementWidth-$elementHeight-${elementAspectRatio == Ratio.AUTO}"

    /**
     * With AUTO the width alone sets the scale and the height follows. Otherwise the smaller ratio
     * is used, so a 400x200 image into 200x200 gives min(0.5, 1.0) = 0.5, which yields 200x100.
     */
    override suspend fun transform(
        input: Bitmap,
        size: Size
    ): Bitmap {
        val scale = when(elementAspectRatio == Ratio.AUTO) {
            // アスペクト比が自動であれば、横幅が要素に収まるようにする
            true -> elementWidth.toFloat() / input.width
            // そうでなければ内接するようにスケーリング
            false -> {
                val widthScale = elementWidth.toFloat() / input.width
                val heightScale = elementHeight.toFloat() / input.height
                minOf(widthScale, heightScale)
            }
        }
        // Truncation toward zero can drop a pixel, and a very small scale can produce a zero width
        // or height.
        return Bitmap.createScaledBitmap(
            /* src = */ input,
            /* dstWidth = */ (input.width * scale).toInt(),
            /* dstHeight = */ (input.height * scale).toInt(),
            /* filter = */ true
        )
    }
}
