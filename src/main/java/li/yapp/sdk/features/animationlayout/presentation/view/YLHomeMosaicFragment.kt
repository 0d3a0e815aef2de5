/*
 * Shows the feed's images one after another on a SurfaceView, revealing each one from a coarse
 * mosaic up to full resolution. onViewCreated loads every entry image into the bitmaps array on a
 * background coroutine. It also starts a loop that calls redrawImage about 60 times a second. Each
 * frame, redrawImage advances a small state machine, shrinks the current bitmap by zoomScale and
 * stretches it back to full size, which produces the pixelation. A single tap toggles isPlaying.
 * onDestroyView stops the loop, and onDestroy cancels the whole scope.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

class YLHomeMosaicFragment: YLBaseFragment() {
    private var currentBitmap: Bitmap? = null // 画面に合わせて拡縮した表示中のBitmap
    private var zoomedBitmap: Bitmap? = null // モザイク表示用に縮小したBitmap
    private var animationState = 0  // アニメーション状態 (0:初期表示, 1:待機, 2:次の画像の準備, 3:モザイク解除中, 4:解除完了, 5:表示中)
    private var imageIndex = 0      // 現在表示中の画像インデックス
    private var frameCounter = 0    // アニメーションフレームカウンター
    private var imageCount = 0      // 表示する画像の総数
    private var gestureDetector: GestureDetector? = null // タッチ操作検出器
    /**
     * Parsed once, on first access, from the JSON string under the "feed" argument.
     * requireArguments throws if the fragment has no arguments.
     */
    private val feed: YLHomeJSON.Feed by lazy {
        YLGsonUtil.gson().fromJson(requireArguments().getString("feed"), YLHomeJSON.Feed::class.java)
    }
    /**
     * Runs on the Default dispatcher, so loading, scaling and drawing all happen off the main
     * thread. The scope outlives individual views and is cancelled only in onDestroy.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    private var zoomScale = 0.01 // モザイクの縮小率
    private var bitmaps: Array<Bitmap?> = arrayOfNulls(0) // 全画像を格納するBitmap配列
    private var isPlaying = true // 次の画像へ進むかどうか
    private var animationJob: Job? = null                  // メインアニメーションループのJob

    // --- ライフサイクル ---
    // onCreateView: SurfaceViewを生成して返す
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // No layout is inflated; redrawImage draws straight onto this view's surface holder.
        return SurfaceView(context)
    }

    // onViewCreated: 変数の初期化、ビットマップのロード、アニメーションループの開始
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 基本変数の初期化
        imageCount = feed.entry.size
        // A slot stays null until its image has loaded. States 0 and 2 wait on a null slot.
        bitmaps = arrayOfNulls(imageCount) // 画像数に合わせて配列を再生成

        // 全画像ビットマップを非同期でロード
        scope.launch {
            // Images load one at a time in feed order. Glide's get() blocks this background
            // coroutine until each image is decoded.
            feed.entry.forEachIndexed { index, entry ->
                bitmaps[index] = try {
                    Glide.with(this@YLHomeMosaicFragment)
                        .asBitmap()
                        .load(entry.content?.src)
                        .submit()
                        .get()
                } catch (e: Exception) {
                    // A failed load leaves its slot null, so redrawImage keeps retrying that index
                    // every frame.
                    null
                }
            }
        }

        // タッチ操作の初期化
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A pause takes effect in states 1 and 4, so playback holds on the fully revealed
                // image until the next tap.
                isPlaying = !isPlaying
                return true
            }
        })
        // Returns false when no detector exists, which leaves the event unhandled.
        view.setOnTouchListener { _, event -> gestureDetector?.onTouchEvent(event) ?: false }

        // メインアニメーションループの開始
        animationJob = scope.launch {
            while (isActive) {
                redrawImage()
                // About 16 ms per frame (1000 / 60 in integer arithmetic), plus however long
                // redrawImage takes.
                delay(1000L / 60)
            }
        }
    }

    // onDestroyView: アニメーションループを停止し、リソースを解放
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops drawing to this view. The loader coroutine keeps running in the
        // scope until onDestroy.
        animationJob?.cancel()
        animationJob = null
        // Bitmapリソースを解放
        bitmaps.fill(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    // 状態を1フレーム進め、縮小したBitmapを拡大描画してモザイク表示する
    private fun redrawImage() {
        // getView() is null once the view is destroyed. The state machine is then skipped, and the
        // drawing code below returns early.
        view?.let { view ->
            when (animationState) {
                0 -> {
                    // If the first image has not loaded yet, the state stays 0 and the next frame
                    // tries again.
                    val bitmap = bitmaps.getOrNull(imageIndex) ?: return@let
                    currentBitmap = scaleToView(bitmap, view)
                    animationState = 1
                }
                1 -> if (isPlaying) animationState = 2
                2 -> {
                    val bitmap = bitmaps.getOrNull(imageIndex) ?: return@let
                    currentBitmap = scaleToView(bitmap, view)
                    // The reveal restarts from 1% of full size.
                    zoomScale = 0.01
                    animationState = 3
                }
                3 -> {
                    // Grows by 10% per frame: 0.01, 0.011, 0.0121 and so on. It passes 1.0 after
                    // 49 frames (1.1^49 ≈ 107), about 0.8 s at 60 frames per second.
                    zoomScale = 0.1 * zoomScale + zoomScale
                    if (zoomScale > 1.0) {
                        zoomScale = 1.0
                        animationState = 4
                    }
                }
                4 -> animationState = if (isPlaying) 5 else 1
                // Holds the revealed image for 61 frames before moving on. The index wraps to 0
                // after the last image.
                5 -> if (++frameCounter > 60) {
                    frameCounter = 0
                    imageIndex = (imageIndex + 1) % imageCount
                    animationState = 1
                }
            }
            val current = currentBitmap
            // Rebuilt on every frame, even in states that leave zoomScale unchanged. At zoomScale
            // 0.01, a bitmap 1080 pixels wide becomes 10 pixels wide.
            zoomedBitmap = if (current != null) {
                Bitmap.createScaledBitmap(
                    current,
                    (current.width * zoomScale).toInt(),
                    (current.height * zoomScale).toInt(),
                    true,
                )
            } else {
                null
            }
        }

        val surfaceView = getView() as? SurfaceView ?: return
        // lockCanvas returns null when no surface is available, and that frame is skipped.
        val canvas = surfaceView.holder.lockCanvas()
        if (canvas != null) {
            val current = currentBitmap
            val zoomed = zoomedBitmap
            if (current != null && zoomed != null) {
                // Drawing the whole small bitmap into a rectangle the size of currentBitmap
                // stretches each of its pixels into a block.
                val src = Rect(0, 0, zoomed.width, zoomed.height)
                // Centres the image. For a 1080x1920 canvas and a 1080x608 bitmap, top = (1920 -
                // 608) / 2 = 656.
                val left = (canvas.width - current.width) / 2
                val top = (canvas.height - current.height) / 2
                val dst = Rect(left, top, current.width + left, current.height + top)
                val paint = Paint()
                paint.isAntiAlias = true
                paint.style = Paint.Style.FILL
                // The black fill covers the bars that scaleToView leaves beside the image.
                canvas.drawColor(Color.BLACK)
                canvas.drawBitmap(zoomed, src, dst, paint)
            }
            surfaceView.holder.unlockCanvasAndPost(canvas)
        }
    }

    // 縦横比を保ったままViewに収まるように拡縮する
    private fun scaleToView(bitmap: Bitmap, view: View): Bitmap =
        if (bitmap.width.toFloat() / bitmap.height > view.width.toFloat() / view.height) {
            Bitmap.createScaledBitmap(
                bitmap,
                view.width,
                (bitmap.height.toFloat() * view.width / bitmap.width).toInt(),
                true,
            )
        } else {
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width.toFloat() * view.height / bitmap.height).toInt(),
                view.height,
                true,
            )
        }
}
