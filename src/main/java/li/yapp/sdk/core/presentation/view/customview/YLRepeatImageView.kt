/*
 * Image view that fits a downloaded bitmap to its width and, if asked, tiles it downward to fill
 * its height. setRepeatImage stores the repeat flag and starts a load whose result is kept in
 * repeatBitmap; drawImage renders a view-sized bitmap from it, and runs again on every size
 * change.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.support.YLGlideSupport

@Instrumented
class YLRepeatImageView : androidx.appcompat.widget.AppCompatImageView {
    private var repeatEnabled = false
    private var repeatBitmap: Bitmap? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Clears the image instead of drawing when the view or the bitmap has no size, or the bitmap
     * is missing or recycled.
     */
    private fun drawImage() {
        LogInstrumentation.d(TAG, "[drawImage]")
        if ((width == 0) || (height == 0)) {
            setImageDrawable(null)
            return
        }

        val bitmap = repeatBitmap
        if ((bitmap == null) || (bitmap.width == 0) || (bitmap.height == 0) || bitmap.isRecycled) {
            setImageDrawable(null)
            return
        }

        // 画像幅をViewの幅に合わせる
        val bitmapHeight = (width * bitmap.height) / bitmap.width
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, bitmapHeight, false)

        // 背景画像を作成
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Copies stack from the top; in a 1920-high view, 1 + 1920/600 = 4 copies at y 0, 600,
        // 1200 and 1800, the last clipped. Without repeat, one copy is drawn and the rest stays
        // transparent.
        val repeatCount = 1 + if (repeatEnabled) {
            resultBitmap.height / scaledBitmap.height
        } else {
            0
        }
        val canvas = Canvas(resultBitmap)
        for (i in 0 until repeatCount) {
            canvas.drawBitmap(scaledBitmap, 0f, (scaledBitmap.height * i).toFloat(), null)
        }
        setImageDrawable(BitmapDrawable(resources, resultBitmap))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LogInstrumentation.d(TAG, "[onSizeChanged] w=$w, h=$h, oldw=$oldw, oldh=$oldh")
        drawImage()
    }

    /**
     * Later size changes also draw nothing, since drawImage finds no bitmap.
     */
    fun resetBackGroundImage() {
        repeatBitmap = null
        setImageDrawable(null)
    }

    fun setRepeatImage(url: String, repeat: Boolean) {
        LogInstrumentation.d(TAG, "[setRepeatBackground] url=$url, repeat=$repeat")

        repeatEnabled = repeat

        val context = this.context ?: return
        // An empty url drops the stored bitmap, which clears the image.
        if (url.isEmpty()) {
            repeatBitmap = null
            drawImage()
            return
        }

        YLGlideSupport.with(context)
            .load(url, object : CustomTarget<Bitmap>() {
                // Drawn on arrival with whatever repeat flag is set at that moment.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    repeatBitmap = resource
                    drawImage()
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    companion object {
        private const val TAG = "YLRepeatImageView"
    }
}
