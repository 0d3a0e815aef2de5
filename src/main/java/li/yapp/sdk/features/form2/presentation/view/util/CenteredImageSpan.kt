/*
 * Centres the span's drawable vertically on the font's height rather than on the line bottom, by
 * passing shifted top and bottom values to the bottom-aligned parent draw.
 */
package li.yapp.sdk.features.form2.presentation.view.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/**
 * フォントの高さに対して縦方向中央にDrawableを描画するImageSpan
 */
internal class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM) {

    private var drawableRef: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // Reuses the weakly cached drawable, or else fetches it from the span and caches it.
        val b = drawableRef?.get() ?: this.drawable.also { drawableRef = WeakReference(it) } ?: return

        val fm = paint.fontMetricsInt
        // With bottom 100, font height 40 and drawable height 20, transY = 100 - 10 = 90, so the
        // drawable spans 70 to 90.
        val transY = bottom - (fm.bottom - fm.top - b.bounds.height()) / 2
        super.draw(canvas, text, start, end, x, transY - b.bounds.height(), y, transY, paint)
    }
}
