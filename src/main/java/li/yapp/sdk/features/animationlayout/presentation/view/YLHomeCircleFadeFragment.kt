/*
 * Plays the feed's images as a loop on a SurfaceView, swapping each image for the next through a
 * circular mask that grows or shrinks. onViewCreated sizes the bitmap array from the feed and
 * starts a preload coroutine and a redraw loop, both on a Default-dispatcher scope. It also
 * installs a touch handler. Each redrawImage call moves a small state machine one step and then
 * paints one frame. A touch stops the loop by writing the same fields the state machine reads.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import animationlayout.home.redrawCircleFadeLoop
import animationlayout.home.CircleFadeGestureListener
import animationlayout.home.CircleFadeLazyInitializer
import animationlayout.home.PreloadCircleFadeBitmaps
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * SurfaceView上で、円形に広がる（または縮む）マスクで画像を切り替えるアニメーションを描画するFragment。
 */
@Instrumented
class YLHomeCircleFadeFragment : YLBaseFragment() {
    // ライフサイクル管理（YLBaseFragmentのviewLifecycleScopeではなくカスタムスコープ）
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * feed and fadeIn come from lazy initializers, so each is computed on first read and then
     * reused; fadeIn is read on every frame but evaluated only once.
     */
    private val feedLazy = lazy(CircleFadeLazyInitializer(this, 0))
    private val fadeInLazy = lazy(CircleFadeLazyInitializer(this, 1))

    @get:JvmName("getFeed")
    internal val feed: YLHomeJSON.Feed
        get() = feedLazy.value as YLHomeJSON.Feed
    private val fadeIn: Boolean
        get() = fadeInLazy.value as Boolean

    @JvmField
    internal var gestureDetector: GestureDetector? = null

    /**
     * Holds one slot per feed entry. A null slot means that image is not loaded yet, and the state
     * machine waits on it instead of failing.
     */
    @JvmField
    internal var bitmaps = arrayOfNulls<Bitmap>(0)

    // 0: 初期表示, 1: 待機, 2: 次の画像の準備, 3: フェード中, 4: フェード完了, 5: 表示保持
    @JvmField
    internal var animationState = 0

    @JvmField
    internal var currentIndex = 0
    /**
     * These are scaled copies made by loadCurrentBitmaps, which replaces and recycles them as a
     * pair; a frame is painted only when both are non-null.
     */
    internal var currentBitmap: Bitmap? = null

    @JvmField
    internal var nextIndex = 0
    internal var nextBitmap: Bitmap? = null

    internal var holdFrames = 0
    @JvmField
    internal var entryCount = 0
    internal var animationJob: Job? = null
    @JvmField
    internal var fadeProgress = 0.01
    internal var fadeStep = 0.01
    @JvmField
    internal var looping = true

    /**
     * Recycles the previous scaled pair before replacing it, then scales both source images to the
     * view; the entries in bitmaps are left as they are. requireView makes this valid only while
     * the view exists.
     */
    internal fun loadCurrentBitmaps() {
        currentBitmap?.recycle()
        nextBitmap?.recycle()

        currentBitmap = bitmaps[currentIndex]!!.scaleToFit(requireView())

        nextBitmap = bitmaps[nextIndex]!!.scaleToFit(requireView())
    }

    internal fun redrawImage() {
        when (animationState) {
            0 -> {
                animationState = 1
                if (bitmaps[currentIndex] != null && bitmaps[nextIndex] != null) {
                    loadCurrentBitmaps()
                }
            }
            1 -> if (looping) {
                // Wraps to the first image after the last: with 3 entries and currentIndex 2,
                // nextIndex becomes 0.
                nextIndex = (currentIndex + 1) % entryCount
                animationState = 2
            }
            // Stays in state 2 until both images are loaded, then restarts the fade from 0.01.
            2 -> if (bitmaps[currentIndex] != null && bitmaps[nextIndex] != null) {
                loadCurrentBitmaps()
                fadeProgress = 0.01
                animationState = 3
            }
            3 -> {
                // Starting from progress 0.01 and step 0.01, progress goes 0.02, 0.04, 0.07, 0.11
                // and so on. After 14 calls it reaches 1.06, is clamped to 1.0, and the step is
                // reset for the next fade. A touch sets progress to 1.0, so the next call here
                // ends the fade.
                fadeProgress += fadeStep
                fadeStep += 0.01
                if (fadeProgress > 1.0) {
                    fadeProgress = 1.0
                    fadeStep = 0.01
                    animationState = 4
                }
            }
            4 -> {
                // The old pair is still drawn at full progress until state 2 loads the new pair.
                currentIndex = nextIndex
                // Without looping, state 1 does nothing, so the animation stops on the new image.
                animationState = if (looping) 5 else 1
            }
            // The prefix increment counts this call, so the hold lasts 61 calls before returning
            // to state 1.
            5 -> if (++holdFrames > 60) {
                holdFrames = 0
                animationState = 1
            }
        }

        // Relies on onCreateView returning a SurfaceView; once the view is gone the frame is skipped.
        val surfaceView = view as? SurfaceView ?: return
        // lockCanvas returns null while the surface is not ready. The state step above has already
        // run, so the animation still advances while nothing is drawn.
        val canvas = surfaceView.holder.lockCanvas()
        if (canvas != null) {
            val current = currentBitmap
            val next = nextBitmap
            if (current != null && next != null) {
                val paint = Paint().apply {
                    isAntiAlias = true
                    style = Paint.Style.FILL
                }
                // With fadeIn, the current image is drawn and the next is revealed inside a
                // growing circle. Otherwise the next image lies underneath and the current one
                // shrinks away inside a circle. The radius is twice the canvas width times
                // progress: on a 1080-wide canvas at progress 0.5 it is 1080.
                if (fadeIn) {
                    canvas.drawBitmap(
                        current,
                        ((canvas.width - current.width) / 2).toFloat(),
                        ((canvas.height - current.height) / 2).toFloat(),
                        paint,
                    )
                    drawCircularBitmap(
                        canvas,
                        next,
                        (canvas.width - next.width) / 2,
                        (canvas.height - next.height) / 2,
                        ((canvas.width shl 1) * fadeProgress).toFloat(),
                        paint,
                    )
                } else {
                    canvas.drawBitmap(
                        next,
                        ((canvas.width - next.width) / 2).toFloat(),
                        ((canvas.height - next.height) / 2).toFloat(),
                        paint,
                    )
                    drawCircularBitmap(
                        canvas,
                        current,
                        (canvas.width - current.width) / 2,
                        (canvas.height - current.height) / 2,
                        ((1 - fadeProgress) * (canvas.width shl 1).toDouble()).toFloat(),
                        paint,
                    )
                }
            }
            surfaceView.holder.unlockCanvasAndPost(canvas)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A SurfaceView lets the redraw loop draw through its holder from the Default dispatcher
        // rather than from the main thread.
        return SurfaceView(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the whole scope also stops the preload coroutine. A cancelled scope starts no
        // new coroutines, so this instance does no further background work.
        coroutineScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops drawing before the surface is gone; the bitmaps belong to Glide's cache, so they
        // are let go, not recycled.
        animationJob?.cancel()
        animationJob = null
        // The array keeps its size with all slots emptied; currentBitmap and nextBitmap are left
        // for the next loadCurrentBitmaps call to recycle.
        bitmaps.fill(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The array is sized from the feed before the preload and the loop start, so both index
        // into an array that matches the entry count.
        entryCount = feed.entry.size
        bitmaps = arrayOfNulls<Bitmap>(entryCount)
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(block = PreloadCircleFadeBitmaps(this, null) as suspend CoroutineScope.() -> Unit)

        gestureDetector = GestureDetector(
            context, CircleFadeGestureListener(this)
        )

        // Returning true consumes every event, so nothing beneath this view receives the touches.
        view.setOnTouchListener { _, event ->
            // Any touch stops the loop and ends the running fade before the gesture detector sees
            // the event.
            looping = false
            fadeProgress = 1.0
            gestureDetector?.onTouchEvent(event)
            true
        }

        // The Job is kept so that onDestroyView can cancel only the drawing, leaving the rest of
        // the scope alone.
        animationJob = coroutineScope.launch { redrawCircleFadeLoop(this@YLHomeCircleFadeFragment) }
    }

    companion object {
        @JvmStatic
        fun newInstance(fadeIn: Boolean) = YLHomeCircleFadeFragment().apply {
            arguments = Bundle().apply {
                putBoolean("fadeIn", fadeIn)
            }
        }

        // 中心から指定の半径の円の内側だけを描画する
        private fun drawCircularBitmap(
            canvas: Canvas,
            bitmap: Bitmap,
            left: Int,
            top: Int,
            radius: Float,
            paint: Paint,
        ) {
            // A scratch ARGB_8888 bitmap is made on each call. The circle is painted opaque around
            // the bitmap's center, then SRC_IN keeps source pixels only inside it and leaves the
            // rest transparent. It is recycled right after drawing.
            val maskedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).apply {
                val maskCanvas = Canvas(this)
                val maskPaint = Paint().apply {
                    color = Color.RED
                    style = Paint.Style.FILL
                    isFilterBitmap = true
                }
                maskCanvas.drawCircle(
                    (maskCanvas.width / 2).toFloat(),
                    (maskCanvas.height / 2).toFloat(),
                    radius,
                    maskPaint,
                )
                maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                maskCanvas.drawBitmap(bitmap, 0f, 0f, maskPaint)
            }
            canvas.drawBitmap(maskedBitmap, left.toFloat(), top.toFloat(), paint)
            maskedBitmap.recycle()
        }

        /**
         * アスペクト比を維持したまま、BitmapをViewの幅または高さに合わせて拡縮する。
         */
        private fun Bitmap.scaleToFit(view: View): Bitmap {
            // Float division: a 1200x800 image gives 1.5 and a 1080x1920 view gives 0.5625, so the
            // ratios compare with their fractional parts.
            val imageAspectRatio = width.toFloat() / height
            val targetAspectRatio = view.width.toFloat() / view.height
            // Continuing the example, 1.5 > 0.5625, so the width becomes 1080 and the height 800 ×
            // 1080 / 1200 = 720. The other branch fills the view's height instead.
            val (newWidth, newHeight) = if (imageAspectRatio > targetAspectRatio) {
                // 画像の方が横長なので、Viewの幅に合わせて拡縮
                val newHeight = height.toFloat() * view.width / width
                view.width to newHeight.toInt()
            } else {
                // 画像の方が縦長なので、Viewの高さに合わせて拡縮
                val newWidth = width.toFloat() * view.height / height
                newWidth.toInt() to view.height
            }
            return Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
        }
    }
}
