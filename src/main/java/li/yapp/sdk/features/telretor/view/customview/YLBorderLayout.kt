/*
 * A FrameLayout that draws a bitmap background loaded by URL and a border whose four sides can
 * differ in width, with rounded corners sized as a fraction of the view's smaller side. Setters
 * and the size-change hook do not build drawables. They store values and raise
 * needsBackgroundUpdate or needsBorderUpdate. A pre-draw listener then calls applyPendingUpdates,
 * which rebuilds the background and foreground before the next frame and clears the flags. The
 * bitmap arrives asynchronously from a Glide target, which sets the flag and invalidates, so the
 * rebuild happens on the following draw.
 */
package li.yapp.sdk.features.telretor.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Instrumented
class YLBorderLayout : FrameLayout {

    companion object {
        private const val TAG = "YLBorderLayout"

        // 描画前に保留中の背景・枠線の更新を反映する
        private fun applyPendingUpdates(layout: YLBorderLayout) {
            // 背景画像変更
            if (layout.needsBackgroundUpdate) {

                // 前の画像は開放
                (layout.background as? BitmapDrawable)?.let {
                    // The drawable is detached before its bitmap is recycled, so the view never
                    // keeps a drawable that points at a recycled bitmap.
                    layout.background = null
                    it.bitmap.recycle()
                }

                // 新しい背景（ない場合もnullを代入）
                val nextBackground = layout.getBackgroundDrawable()?.let { nextBackground ->
                    TransitionDrawable(arrayOf(ColorDrawable(Color.TRANSPARENT), nextBackground)).also {
                        // Cross-fades from the transparent first layer to the image over 100
                        // milliseconds.
                        it.startTransition(100)
                    }
                }
                // Null clears the background when there is no bitmap or the view has no usable
                // size yet.
                layout.background = nextBackground
                layout.needsBackgroundUpdate = false
            }

            // 枠線変更
            if (layout.needsBorderUpdate) {
                // The stroke has the widest side's width, and each side is inset by its own width
                // minus that maximum, which is zero or negative. A negative inset pushes that edge
                // outward past the bounds. Example: start 2, top 6, end 2, bottom 2 give a 6 px
                // stroke with insets -4, 0, -4, -4, so only 2 px shows on the start, end and
                // bottom sides.
                val nextForeground = if (layout.getBorderDrawable() == null) null else {
                    InsetDrawable(
                        layout.getBorderDrawable(),
                        layout.borderStart - layout.getMaxBorderWidth(),
                        layout.borderTop - layout.getMaxBorderWidth(),
                        layout.borderEnd - layout.getMaxBorderWidth(),
                        layout.borderBottom - layout.getMaxBorderWidth()
                    )
                }
                // Set as the foreground so the border is drawn over the children.
                layout.foreground = nextForeground
                layout.needsBorderUpdate = false
            }
        }
    }

    // 境界線の色
    private var borderColor: Int = 0

    // 各境界線の太さ
    private var borderStart: Int = 0
    private var borderTop: Int = 0
    private var borderEnd: Int = 0
    private var borderBottom: Int = 0


    /**
     * Fraction of the smaller of width and height used as the background corner radius; for
     * example, 0.5 on a 200 by 100 view gives a radius of 50.
     */
    var cornerRadiusPercent: Float = 0f
    /**
     * Fraction applied to each border corner radius computed in getBorderDrawable.
     */
    var borderCornerRadiusPercent: Float = 0f

    // 背景処理
    private var backgroundBitmap: Bitmap? = null
    private var repeatBackground: Boolean = false
    /**
     * When false, the scaled image height is pushed into the view's minimum height.
     */
    private var backgroundImageHeightFitContent: Boolean = false
    /**
     * Raised wherever the background must be rebuilt; only applyPendingUpdates clears it, before
     * the next draw.
     */
    private var needsBackgroundUpdate: Boolean = false
    private var needsBorderUpdate: Boolean = false
    /**
     * Handle of the running Glide load, kept so a later call can clear it.
     */
    private var backgroundRequest: Target<Bitmap>? = null
    /**
     * URL of the newest request; onResourceReady ignores a result whose URL no longer matches.
     */
    private var currentUrl = ""
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        applyPendingUpdates(this)
        // Returning true lets the frame proceed once the pending drawables are built.
        true
    }

    constructor(context: Context) :
            super(context) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps exactly one registration even when the constructor already added
        // the listener.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        // Unregistered on detach so the observer stops calling into this view.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    /**
     * Empties the background at once and cancels any running load, then loads url. The new bitmap
     * is only stored from the Glide callback, so the background stays empty until the load
     * succeeds; a null or empty url starts no load.
     */
    @JvmOverloads
    fun setRepeatBackground(
        url: String?,
        repeat: Boolean = false,
        backgroundImageHeightFitContent: Boolean = true
    ) {
        Log.d(TAG, "[setRepeatBackground] url=$url, repeat=$repeat")
        backgroundBitmap = null

        background = null
        repeatBackground = repeat

        this.backgroundImageHeightFitContent = backgroundImageHeightFitContent

        val context: Context? = this.context
        if (context != null) {
            val activity = context.getActivity()
            // The clear is skipped when no activity is found or it is destroyed.
            if (activity != null && !activity.isDestroyed) {
                Glide.with(context).clear(backgroundRequest)
                backgroundRequest = null
            }

            url?.takeIf(String::isNotEmpty)?.let {
                // Updated before the request starts, so callbacks from earlier URLs see they are
                // stale.
                currentUrl = it
                backgroundRequest = YLGlideSupport.with(context)
                    .load(it, object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            if (currentUrl == url) {
                                backgroundBitmap = resource
                                needsBackgroundUpdate = true
                                invalidate()
                            }
                        }

                        // A failed load leaves the current state unchanged.
                        override fun onLoadFailed(errorDrawable: Drawable?) {}

                        // When Glide clears the target, the delivered bitmap is dropped and the
                        // background is rebuilt empty.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            backgroundBitmap = null
                            needsBackgroundUpdate = true
                            invalidate()
                        }
                    })
            } ?: run {

                val hasBitmap: Boolean = backgroundBitmap != null

                if (hasBitmap) {
                    backgroundBitmap = null
                    needsBackgroundUpdate = true
                    invalidate()
                }

            }
        }
    }

    /**
     * Scales the source to the view width with its aspect ratio kept, draws it from the top once
     * or repeated downward, and wraps the result in a rounded drawable. Example: a 100 by 50
     * source in a 300-wide view becomes 300 by 150; with height 400 and repeat on, copies land at
     * y 0, 150 and 300.
     */
    private fun getBackgroundDrawable(): Drawable? {
        // A zero height is accepted only when the image may set the height itself.
        if (width <= 0 || (backgroundImageHeightFitContent && height <= 0)) return null
        val src = backgroundBitmap ?: return null
        return resources?.let {
            // This local width is actually the scaled image height: view width times source height
            // divided by source width.
            val width = width * src.height / src.width
            // アスペクト比の関係で高さ0の画像は不要
            if (width <= 0) return null
            val newWidth = this.width
            val newHeight = width
            val scaledBitmap = Bitmap.createScaledBitmap(src, newWidth, newHeight, false)

            // The view then grows to show one full copy.
            if (!backgroundImageHeightFitContent)
                minimumHeight = newHeight

            // Covers the taller of the current height and the minimum height, so the first copy is
            // not cut off before the view grows.
            val maxHeight: Int = max(height, minimumHeight)

            val outputBitmap =
                Bitmap.createBitmap(
                    this.width,
                    maxHeight,
                    Bitmap.Config.ARGB_8888
                )

            // 縦方向に画像を並べる（repeatでない場合は先頭の1枚のみ）
            for (y in 0..height step newHeight) {
                Canvas(outputBitmap).drawBitmap(scaledBitmap, 0f, y.toFloat(), null)
                if (!repeatBackground && y == 0) break
            }
            return RoundedBitmapDrawableFactory.create(it, outputBitmap).apply {
                val minSize: Int = min(this@YLBorderLayout.width, height)
                // Radius is the fraction times the smaller of view width and height.
                cornerRadius = this@YLBorderLayout.cornerRadiusPercent * minSize
            }
        }
    }

    /**
     * Returns null when every side is zero; otherwise returns a stroke of the widest side in
     * borderColor, which applyPendingUpdates insets per side.
     */
    private fun getBorderDrawable(): Drawable? {
        return getMaxBorderWidth().run {
            if (this == 0) null
            else
                GradientDrawable().apply {
                    setStroke(this@run, borderColor)

                    val minSize: Int = min(width, height)
                    // Pairs of x and y radii for top-left, top-right, bottom-right and
                    // bottom-left. Each value is minSize minus the side's width plus twice its gap
                    // to the widest side, times the fraction. Example: minSize 100, all sides 4,
                    // fraction 0.1 gives 9.6 for every corner.
                    this.cornerRadii = floatArrayOf(
                        this@run.run {
                            minSize.toFloat() - borderStart + 2 * (this - borderStart)
                        } * this@YLBorderLayout.borderCornerRadiusPercent, // top-left
                        this@run.run {
                            minSize.toFloat() - borderTop + 2 * (this - borderTop)
                        } * this@YLBorderLayout.borderCornerRadiusPercent, // top-left
                        this@run.run {
                            minSize.toFloat() - borderEnd + 2 * (this - borderEnd)
                        } * this@YLBorderLayout.borderCornerRadiusPercent, // top-right
                        this@run.run {
                            minSize.toFloat() - borderTop + 2 * (this - borderTop)
                        } * this@YLBorderLayout.borderCornerRadiusPercent, // top-right
                        this@run.run {
                            minSize.toFloat() - borderEnd + 2 * (this - borderEnd)
                        } * this@YLBorderLayout.borderCornerRadiusPercent, // bottom-right
                        this@run.run {
                            minSize.toFloat() - borderBottom + 2 * (this - borderBottom)
                        } * this@YLBorderLayout.borderCornerRadiusPercent, // bottom-right
                        this@run.run {
                            minSize.toFloat() - borderStart + 2 * (this - borderStart)
                        } * this@YLBorderLayout.borderCornerRadiusPercent, // bottom-left
                        this@run.run {
                            minSize.toFloat() - borderBottom + 2 * (this - borderBottom)
                        } * this@YLBorderLayout.borderCornerRadiusPercent  // bottom-left
                    )
                }
        }
    }

    /* 各辺の太さのうち、1番太いものを返す */
    private fun getMaxBorderWidth(): Int {
        return intArrayOf(borderStart, borderTop, borderEnd, borderBottom).max()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d(TAG, "[onSizeChanged] w=$w, h=$h, oldw=$oldw, oldh=$oldh")
        val threshold = resources.getDimensionPixelSize(R.dimen.border_layout_size_changed_threshold)
        // Rebuilds are requested only when a dimension changes by more than the threshold
        // dimension resource, so small size changes keep the current drawables.
        if (abs(w - oldw) > threshold || abs(h - oldh) > threshold) {
            needsBackgroundUpdate = true

            needsBorderUpdate = true
        }
    }

    fun setBorder(
        start: Int,
        top: Int,
        end: Int,
        bottom: Int,
        @ColorInt color: Int
    ) {
        Log.d(
            TAG,
            "[setBorder] start=$start, top=$top, end=$end, bottom=$bottom, color=$color"
        )
        // Unchanged widths and color leave everything as is; otherwise the old border is removed
        // at once and rebuilt on the next pre-draw.
        if (!(borderStart == start && borderTop == top && borderEnd == end && borderBottom == bottom && borderColor == color)) {
            borderStart = start
            borderTop = top
            borderEnd = end
            borderBottom = bottom
            borderColor = color
            foreground = null
            needsBorderUpdate = true
            invalidate()
        }
    }
}
