/*
 * Builds layered view backgrounds from a fill colour, an optional bitmap and a border with
 * per-corner radii, and loads a remote image into such a background. createBackgroundDrawable
 * stacks fill, image and stroke in a LayerDrawable, insetting the fill and image by the border
 * widths so the stroke alone covers the outer edge. loadBackground first installs an image-less
 * background and an outline, then enqueues a Coil request. Once the image arrives, layout
 * callbacks rebuild the background on Dispatchers.Default from a copy of the image sized to the
 * area inside the border, while the view's lifecycle is at least STARTED. Detach listeners cancel
 * the pending rebuild and dispose the request.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.doOnEachLayout
import li.yapp.sdk.core.presentation.view.util.RoundClipLayerDrawable
import li.yapp.sdk.core.presentation.view.util.StrokeDrawable
import kotlin.math.min

/**
 * The context is used for image requests, and the resources for dp-to-pixel conversion and bitmap
 * drawables.
 */
internal class BackgroundLoader(
    private val context: Context,
    private val resources: Resources,
    private val coilImageLoader: ImageLoader
) {
    /**
     * Scales the original to the target width and anchors it at the top, cropping the bottom if it
     * is too tall or leaving the rest transparent if it is too short. For example, a 400x400
     * original into 200x100 takes the top 400x200 of the source into the full 200x100. A 400x100
     * original into 200x100 fills only the top 200x50. Integer division means width and
     * original.width must be non-zero.
     */
    private fun createAdjustedBitmap(width: Int, height: Int, original: Bitmap): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            val src = Rect(
                0,
                0,
                original.width,
                min(original.height, original.width * height / width)
            )
            val dest = Rect(
                0,
                0,
                width,
                min(original.height * width / original.width, height)
            )
            drawBitmap(original, src, dest, null)
            // Detaches the canvas from the new bitmap once drawing is done.
            setBitmap(null)
        }
        return bitmap
    }

    fun createBackgroundDrawable(
        @ColorInt color: Int,
        imageBitmap: Bitmap?,
        @ColorInt borderColor: Int,
        borderWidth: RectDp,
        topLeftCornerRadius: Dp,
        topRightCornerRadius: Dp,
        bottomRightCornerRadius: Dp,
        bottomLeftCornerRadius: Dp,
    ): Drawable {
        // Eight values, two per corner, in top-left, top-right, bottom-right, bottom-left order,
        // which is the paired layout that GradientDrawable.cornerRadii takes.
        val radii = listOf(
            topLeftCornerRadius,
            topLeftCornerRadius,

            topRightCornerRadius,
            topRightCornerRadius,

            bottomRightCornerRadius,
            bottomRightCornerRadius,
            bottomLeftCornerRadius,
            bottomLeftCornerRadius
        )

        // Each corner's pair is reduced by the two border widths that meet at that corner, so the
        // fill and image curves sit inside the stroke. For example, a 10dp top-left radius with
        // top 2dp and left 3dp gives 8dp and 7dp.
        val innerRadii = floatArrayOf(
            (radii[0] - borderWidth.top).toPixel(resources).toFloat(),
            (radii[1] - borderWidth.left).toPixel(resources).toFloat(),


            (radii[2] - borderWidth.top).toPixel(resources).toFloat(),
            (radii[3] - borderWidth.right).toPixel(resources).toFloat(),


            (radii[4] - borderWidth.bottom).toPixel(resources).toFloat(),
            (radii[5] - borderWidth.right).toPixel(resources).toFloat(),

            (radii[6] - borderWidth.bottom).toPixel(resources).toFloat(),
            (radii[7] - borderWidth.left).toPixel(resources).toFloat()
        )

        // If any corner is above zero, rounded drawables are used for both the fill and the image.
        // Otherwise a plain colour and bitmap are used.
        val isBackgroundRounded = radii.any { it > 0.dp }
        val fillDrawable: Drawable =
            if (isBackgroundRounded) {
                GradientDrawable().apply {
                    setColor(color)
                    cornerRadii = innerRadii
                }
            } else {
                ColorDrawable(color)
            }

        // A null bitmap gives no image layer, so the LayerDrawable then has only two layers.
        val imageDrawable: Drawable? = imageBitmap?.let { bitmap ->
            if (isBackgroundRounded) {
                // 四角が一種類の場合
                if (radii.all { it == radii[0] }) {
                    RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
                        // With equal corners, one radius is used, reduced by the widest border
                        // edge.
                        val radiusPx = (radii[0] - borderWidth.max).toPixel(resources)
                        setCornerRadius(radiusPx.toFloat())
                    }
                } else {
                    // Unequal corners need a separate radius per corner, so the bitmap is wrapped
                    // and clipped with the innerRadii.
                    RoundClipLayerDrawable(arrayOf(BitmapDrawable(resources, bitmap))).apply {
                        setCornerRadii(innerRadii)
                    }
                }
            } else {
                BitmapDrawable(resources, bitmap)
            }
        }

        val strokeDrawable: Drawable =
            // 全て同じ幅のボーダーの場合
            if (borderWidth.areAllEdgeValuesSame) {
                val singleBorderWidth = borderWidth.left
                GradientDrawable().apply {
                    setStroke(singleBorderWidth.toPixel(resources), borderColor)
                    // Radii are reduced by half the stroke width. For example, radius 8dp with a
                    // 2dp border gives 7dp.
                    cornerRadii = radii.map { (it - singleBorderWidth / 2).toPixel(resources) }
                        .map { it.toFloat() }
                        .toFloatArray()
                }
            } else {
                // Uneven borders take each edge width separately and keep the full outer radii.
                StrokeDrawable().apply {
                    setStroke(
                        borderWidth.left.toPixel(resources),
                        borderWidth.top.toPixel(resources),
                        borderWidth.right.toPixel(resources),
                        borderWidth.bottom.toPixel(resources),
                        borderColor
                    )
                    cornerRadii = radii.map { it.toPixel(resources) }.map { it.toFloat() }
                        .toFloatArray()
                }
            }
        // Layers are drawn bottom to top: fill, image if present, then stroke. The stroke keeps
        // the full bounds.
        return LayerDrawable(
            arrayOf(fillDrawable, imageDrawable, strokeDrawable).filterNotNull().toTypedArray()
        ).apply {
            setLayerInset(
                0,
                borderWidth.left.toPixel(resources),
                borderWidth.top.toPixel(resources),
                borderWidth.right.toPixel(resources),
                borderWidth.bottom.toPixel(resources)
            )

            // Index 1 is the stroke when there is no image, so the inset is applied only when an
            // image layer exists.
            if (imageDrawable != null) {
                setLayerInset(
                    1,
                    borderWidth.left.toPixel(resources),
                    borderWidth.top.toPixel(resources),
                    borderWidth.right.toPixel(resources),
                    borderWidth.bottom.toPixel(resources)
                )
            }
        }
    }

    /**
     * Same as the per-corner version with one radius for all four corners.
     */
    fun createBackgroundDrawable(
        @ColorInt color: Int,
        imageBitmap: Bitmap?,
        @ColorInt borderColor: Int,
        borderWidth: RectDp,
        cornerRadius: Dp,
    ) = createBackgroundDrawable(
        color,
        imageBitmap,
        borderColor, borderWidth,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
    )

    fun loadBackground(
        target: View,
        coroutineScope: CoroutineScope,
        @ColorInt color: Int,
        imageUri: Uri,
        @ColorInt borderColor: Int,
        borderWidth: RectDp,
        cornerRadiusDp: Dp,
    ) {
        // Shows the colour and border at once, before the image has loaded.
        target.background = createBackgroundDrawable(
            color,
            null,
            borderColor,
            borderWidth,
            cornerRadiusDp
        )
        // A rounded outline, combined with clipToOutline, clips the view's content to the corner
        // radius. The radius is read at each getOutline call, so it follows the view's current
        // size.
        if (cornerRadiusDp > 0.dp) {
            target.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        cornerRadiusDp.toPixel(resources).toFloat()
                    )
                }
            }
            target.clipToOutline = true
        } else {
            // clipToOutline is left as it was.
            target.outlineProvider = ViewOutlineProvider.BOUNDS
        }

        // Hardware bitmaps cannot be drawn onto a software Canvas, which createAdjustedBitmap
        // needs. The target lambda runs only on success, so a failed load keeps the image-less
        // background.
        val imageLoadingRequest = ImageRequest.Builder(context)
            .data(imageUri.toString())
            .allowHardware(false)
            .target { result ->
                var job: Job? = null
                // job holds the rebuild for the latest qualifying layout, and each new one cancels
                // the previous rebuild.
                target.doOnEachLayout {
                    // Sizes not larger than the border total are skipped, since they would make
                    // createAdjustedBitmap fail.
                    if (target.width > (borderWidth.left + borderWidth.right).toPixel(resources) &&
                        target.height > (borderWidth.top + borderWidth.bottom).toPixel(resources)) {
                        // A non-null job means a detach listener was already added during this
                        // attachment. That listener nulls job, so the next attachment adds a new
                        // one.
                        val isDetachRegistered = job != null
                        job?.cancel()
                        job = coroutineScope.launch {
                            // Without a lifecycle owner in the view tree, no rebuild happens.
                            val lifecycleOwner = target.findViewTreeLifecycleOwner() ?: return@launch

                            // The block is cancelled when the lifecycle drops below STARTED and
                            // runs again when it returns, so the background is rebuilt after each
                            // restart.
                            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                val background = withContext(Dispatchers.Default) {
                                    // Fit the loaded image to the area inside the border
                                    val adjustedImage = when (result) {
                                        is BitmapDrawable -> {
                                            // The image is redrawn to the size inside the border,
                                            // since layer 1 is inset by the border widths. The
                                            // guard above keeps the width and height positive.
                                            createAdjustedBitmap(
                                                (target.width - (borderWidth.left + borderWidth.right).toPixel(resources)),
                                                (target.height - (borderWidth.top + borderWidth.bottom).toPixel(resources)),
                                                result.bitmap
                                            )
                                        }
                                        else -> null
                                    }
                                    // A result that is not a BitmapDrawable gives a null image,
                                    // which rebuilds the background without an image layer.
                                    createBackgroundDrawable(
                                        color = color,
                                        imageBitmap = adjustedImage,
                                        borderColor = borderColor,
                                        borderWidth = borderWidth,
                                        cornerRadius = cornerRadiusDp
                                    )
                                }
                                target.background = background
                            }
                        }
                        // Stops pending work for the latest layout pass when the view leaves the
                        // window. One listener is kept per attachment.
                        if (!isDetachRegistered) {
                            target.doOnDetach {
                                job?.cancel()
                                job = null
                            }
                        }
                    }
                }
            }
            .build()
        // The request starts now, whether or not the view is attached.
        val disposable = coilImageLoader.enqueue(imageLoadingRequest)
        target.doOnAttach {
            // An already finished and disposed request needs no detach listener. Otherwise, the
            // request is disposed when the view next detaches.
            if (!disposable.isDisposed) {
                it.doOnDetach { disposable.dispose() }
            }
        }
    }
}
