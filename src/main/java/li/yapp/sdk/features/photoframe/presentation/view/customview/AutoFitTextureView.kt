/*
 * Sizes a TextureView to a stored aspect ratio, then scales the result so its width matches
 * displaySize.x. setAspectRatio stores the ratio and requests a layout pass, and onMeasure reads
 * that ratio together with displaySize, which callers set. While the ratio or the display width is
 * zero, the view is measured as a square.
 */
package li.yapp.sdk.features.photoframe.presentation.view.customview

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.TextureView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 *   アスペクト比に従って適切にテクスチャをリサイズするテクスチャビュー
 *
 *   @property TAG ログに使用する識別用タグ
 **/
@Instrumented
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    companion object {
        private const val TAG = "YLPhotoFrameViewModel"
    }

    /**
     * Both sides stay zero until setAspectRatio is called, and zero keeps onMeasure on the square
     * fallback.
     */
    private var ratioWidth = 0
    private var ratioHeight = 0

    var displaySize = Point()

    /**
     * 表示サイズとアスペクト比から収まるサイズを算出し、表示幅に合わせて拡大縮小する
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogInstrumentation.d(TAG, "[onMeasure]".plus(" start"))
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        val displayWidth = displaySize.x
        if (ratioWidth == 0 || ratioHeight == 0 || displayWidth == 0) {
            setMeasuredDimension(width, width)

        } else {
            // Integer division truncates here. Example: a 4:3 ratio in 1080x1920 gives
            // widthFromHeight 2560 and heightFromWidth 810, so width < 2560 and height becomes
            // 810.
            val widthFromHeight = ratioWidth * height / ratioHeight
            val heightFromWidth = ratioHeight * width / ratioWidth
            if (width < widthFromHeight) {
                // ワイド
                height = heightFromWidth
            } else {
                // トール
                width = widthFromHeight
            }
            if (width != displayWidth) {
                // Example: displayWidth 720 and width 1080 give scale 0.667, so the size becomes
                // 720x540, with fractions truncated.
                val scale = displayWidth / width.toFloat()
                width = (width * scale).toInt()
                height = (height * scale).toInt()
            }
            setMeasuredDimension(width, height)
            LogInstrumentation.d(TAG, "[onMeasure]".plus(" end"))
        }
    }

    /**
     * アスペクト比を変更する
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is allowed and sends onMeasure to the square fallback.
        require(!(width < 0 || height < 0)) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

}
