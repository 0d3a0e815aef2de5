/*
 * Wraps Glide so callers can load a URL into an ImageView or a target through one of several
 * presets. Sized entry points build their options with resolveOptions, which picks a disk cache
 * strategy from the URL and loads at original size with no transform or animation, and then with
 * applySize, which swaps in a requested size and a blank placeholder. The options then feed
 * buildRequest for bitmaps, or buildDrawableRequest or getRequest for drawables, and the public
 * method adds a scale mode and calls into. Each instance shares one RequestManager, whose default
 * options are set once in init, and one cached placeholder drawable.
 */
package li.yapp.sdk.support

import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.newrelic.agent.android.NewRelic
import java.io.File
import java.util.concurrent.ExecutionException
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLImageUtil.Size
import li.yapp.sdk.core.util.YLWindowUtil

class YLGlideSupport(private val context: Context, private val requestManager: RequestManager) {

    companion object {
        fun with(context: Context): YLGlideSupport =
            YLGlideSupport(context)

        /**
         * requireContext throws IllegalStateException when the fragment is not attached; requests
         * are bound to the context's RequestManager, not to the fragment's lifecycle.
         */
        fun with(fragment: Fragment): YLGlideSupport =
            YLGlideSupport(fragment.requireContext())
    }

    private constructor(context: Context) : this(context, Glide.with(context))

    /**
     * Created by applySize from the first non-empty size it sees and reused afterwards, so later
     * requests with other sizes still get a placeholder with the first size's dimensions.
     */
    private var blankDrawable: BitmapDrawable? = null

    init {
        // Runs during construction, so every request built later through requestManager starts
        // with hardware bitmaps disallowed.
        initOptions()
    }

    fun fitCenter(url: String, imageView: ImageView) {
        fitCenter(url, imageView, null, false)
    }

    fun load(url: String, imageView: ImageView) {
        load(url, imageView, size = null)
    }

    /**
     * Skips resolveOptions, so the manager's default disk cache strategy applies, and shows a
     * thumbnail at 0.2 of the target size first.
     */
    fun loadWithDontTransform(url: String, imageView: ImageView) {
        val options = RequestOptions()
            .dontTransform()
            .dontAnimate()

        buildDrawableRequest(url, requestOptions = options, showThumbnail = true)
            .into(imageView)
    }

    fun fitCenter(url: String, imageView: ImageView, size: Size?) {
        fitCenter(url, imageView, size, false)
    }

    /**
     * Example: size 300x200 turns resolveOptions' original-size override into override(300, 200)
     * and adds a 300x200 blank placeholder; a null or empty size keeps the original size.
     */
    fun load(url: String, imageView: ImageView, size: Size?) {
        load(url, imageView, options = applySize(size, resolveOptions(context, url)), showThumbnail = true)
    }

    fun fitCenter(url: String, imageView: ImageView, size: Size?, showThumbnail: Boolean) {
        getRequest(url, size, showThumbnail).fitCenter().into(imageView)
    }

    fun load(url: String, imageView: ImageView, listener: RequestListener<Drawable>?, options: RequestOptions) {
        buildDrawableRequest(url, listener, options).into(imageView)
    }

    fun fitCenter(url: String, imageView: ImageView, size: Size?, listener: RequestListener<Bitmap>?) {
        buildRequest(url, listener, applySize(size, resolveOptions(context, url))).fitCenter().into(imageView)
    }

    /**
     * With only url and view given, no options beyond the manager's defaults are applied and no
     * thumbnail is requested.
     */
    fun load(url: String, imageView: ImageView, listener: RequestListener<Drawable>? = null, options: RequestOptions? = null, showThumbnail: Boolean = false) {
        buildDrawableRequest(url, listener, options, showThumbnail).into(imageView)
    }

    fun loadWithDontTransform(url: String, imageView: ImageView, listener: RequestListener<Bitmap>) {
        val requestOptions = RequestOptions()
            .dontTransform()
            .dontAnimate()

        // Target.SIZE_ORIGINAL for px makes buildRequest override both dimensions, so the bitmap
        // is decoded at its full size.
        buildRequest(url, listener = listener, requestOptions = requestOptions, px = Target.SIZE_ORIGINAL).into(imageView)
    }

    /** Loads the bitmap into the view with a cross-fade as it appears; the listener hears the result. */
    fun loadWithFadeIn(url: String, imageView: ImageView, listener: RequestListener<Bitmap>) {
        buildRequest(url, listener = listener)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(imageView)
    }

    fun load(url: String, imageView: ImageView, listener: RequestListener<Bitmap>, options: RequestOptions, override: Int?) {
        buildRequest(url, listener, options, override).into(imageView)
    }

    fun fitCenter(url: String, intoTarget: CustomTarget<Bitmap>) {
        val request = buildRequest(url).fitCenter()

        request.into(intoTarget)
    }

    fun load(url: String, intoTarget: Target<Bitmap>): Target<Bitmap> {
        val request = buildRequest(url)

        request.into(intoTarget)
        return intoTarget
    }

    /**
     * Loads the image and hands the target a RoundedBitmapDrawable of it (callers read its bitmap,
     * e.g. for a notification's large icon).
     */
    fun load(url: String, intoTarget: CustomTarget<Drawable>) {
        buildRequest(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The rounded drawable wraps the decoded bitmap, and the transition is dropped by
                // passing null.
                intoTarget.onResourceReady(RoundedBitmapDrawableFactory.create(context.resources, resource), null)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                intoTarget.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                intoTarget.onLoadCleared(placeholder)
            }
        })
    }

    fun clear(target: Target<*>?) {
        requestManager.clear(target)
    }

    fun fitCenterWithDiskCacheAll(url: String, intoTarget: CustomTarget<Bitmap>) {
        // ALL writes both the source data and the transformed result to disk, unlike the NONE that
        // resolveOptions picks for most URLs.
        val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        val request = buildRequest(url, requestOptions = requestOptions).fitCenter()

        request.into(intoTarget)
    }

    fun loadWithDontTransform(url: String, intoTarget: CustomTarget<Bitmap>) {
        val requestOptions = RequestOptions().dontTransform().dontAnimate()
        val request = buildRequest(url, requestOptions = requestOptions)

        request.into(intoTarget)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getBitmap(url: String): Bitmap {
        val request = buildRequest(url)
        val futureTarget = request.submit()
        return futureTarget.get()
    }

    fun submitDownloadFile(url: String): FutureTarget<File> {
        // downloadOnly fetches the raw bytes into Glide's disk cache and yields the cached File,
        // with no decoding; the caller owns the future and must call get on it.
        val request = requestManager.downloadOnly()
            .load(url)
        val futureTarget = request.submit()

        return futureTarget
    }

    /**
     * useSquareImage picks a center-square crop; otherwise the image is scaled to fit inside the
     * view with its aspect ratio kept.
     */
    fun loadChoosedRectangleSquare(url: String, imageView: ImageView, size: Size? = null, showThumbnail: Boolean = false, useSquareImage: Boolean = false) {
        if (useSquareImage) {
            square(url, imageView, size, showThumbnail)
        } else {
            fitCenter(url, imageView, size, showThumbnail)
        }
    }

    fun getRequest(url: String, size: Size? = null, showThumbnail: Boolean = false, useSquareImage: Boolean = false, override: Int? = null): RequestBuilder<Drawable> {
        // Starts from resolveOptions' original-size, no-transform options, resized by applySize
        // when size is non-null.
        var requestOptions: BaseRequestOptions<*> = applySize(size, resolveOptions(context, url))

        if (useSquareImage) {
            // Adds a crop to the largest centered square, e.g. 400x300 becomes the middle 300x300.
            requestOptions = requestOptions.transform(CropSquareTransformation())
        }

        var builder = requestManager
            .asDrawable()
            .load(url)

        if (showThumbnail) {
            // The thumbnail loads the same URL at 20% of the target size and shows it until the
            // full image is ready.
            builder = builder.thumbnail(0.2f)
        }

        if (null != override) {
            requestOptions = requestOptions.override(override, override)
        }

        // Options go last, so resolveOptions' original-size override is replaced by applySize's
        // override when a size was given, and by the override argument when one is passed.
        return builder.apply(requestOptions)
    }

    fun centerCrop(url: String, imageView: ImageView) {
        buildDrawableRequest(url)
            .centerCrop()
            .into(imageView)
    }

    fun centerCrop(url: String, imageView: ImageView, size: Size, showThumbnail: Boolean) {
        getRequest(url, size, showThumbnail)
            .centerCrop()
            .into(imageView)
    }

    fun centerInside(url: String, imageView: ImageView) {
        buildDrawableRequest(url)
            .centerInside()
            .into(imageView)
    }

    fun fitXY(url: String, imageView: ImageView, listener: RequestListener<Drawable>? = null) {
        // Uses no resolveOptions, so disk caching follows the manager's defaults; the thumbnail is
        // at 0.3 of the target size.
        val request = requestManager.asDrawable()
            .load(url)
            .listener(listener)
            .thumbnail(0.3f)

        // No placeholder is set when the URL does not yield a size.
        YLImageUtil.parseImageUrlToSize(context, url)?.let {
            with(it) {
                // ALPHA_8 stores one byte per pixel, so a 400x300 placeholder takes 120,000 bytes.
                val blank = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
                val blankDrawable = BitmapDrawable(context.resources, blank)
                request.placeholder(blankDrawable)
            }
        }

        request.into(imageView)
    }

    fun loadWithCropCircle(url: String, imageView: ImageView) {
        buildRequest(url)
            .circleCrop()
            .into(imageView)
    }

    fun loadWithDisplaySizeBlur(url: String, imageView: ImageView) {
        // The window's pixel size becomes the override, so the blur works on a bitmap no larger
        // than needed to fill the screen.
        val windowSize = YLWindowUtil.getWindowDisplay(context)
        buildRequest(url, requestOptions = applySize(Size(windowSize.x, windowSize.y), resolveOptions(context, url)))
            .transform(BlurTransformation())
            .into(imageView)

    }

    /**
     * Radius example: density 2.75 gives (8 * 2.75).toInt() = 22 px.
     */
    fun loadWithRoundedCorners(url: String, imageView: ImageView) {
        buildDrawableRequest(url)
            // The release build dropped the constant arguments; glide-transformations needs a radius
            // and a margin in pixels: 8 dp corners, no margin.
            .transform(RoundedCornersTransformation((8 * context.resources.displayMetrics.density).toInt(), 0))
            .into(imageView)
    }

    fun square(url: String, imageView: ImageView, size: Size? = null, showThumbnail: Boolean = false) {
        getRequest(url, size, showThumbnail, true).into(imageView)
    }

    private fun applySize(size: Size?, requestOptions: RequestOptions): RequestOptions {
        // Null or empty size returns the options unchanged, keeping the original-size override.
        if (null == size || size.isEmpty) {
            return requestOptions
        } else {
            try {
                if (null == blankDrawable) {
                    val blank = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
                    // With the bitmap at 160 dpi, BitmapDrawable scales its intrinsic size to the
                    // screen density, e.g. a 300 px wide blank reports 900 on a 480 dpi screen.
                    blank.setDensity(DisplayMetrics.DENSITY_DEFAULT)
                    blankDrawable = BitmapDrawable(context.resources, blank)
                }
                // The placeholder must be set with the override, so the view reserves the target
                // size before the image arrives.
                return requestOptions.placeholder(blankDrawable).override(size.width, size.height)
            } catch (e: OutOfMemoryError) {
                // Bitmap allocation can run out of memory for large sizes; the error is recorded
                // with the size and the load goes ahead without a placeholder or resize.
                NewRelic.recordHandledException(
                    e,
                    mapOf(
                        "errorNo" to "202311-289",
                        "data" to size
                    )
                )
                return requestOptions
            }
        }
    }

    private fun initOptions() {
        // Hardware bitmaps cannot have their pixels read back, so they are turned off for code
        // that reads bitmap data.
        requestManager.applyDefaultRequestOptions(
            RequestOptions()
                .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
        )
    }

    private fun buildRequest(url: String, listener: RequestListener<Bitmap>? = null, requestOptions: RequestOptions? = null, px: Int? = null): RequestBuilder<Bitmap> {
        var builder = requestManager
            .asBitmap()
            .load(url)
        if (null != listener) builder = builder.listener(listener)
        if (null != requestOptions) builder = builder.apply(requestOptions) as RequestBuilder<Bitmap>
        // Applied after the options, so px wins over any override they carry and sets a square
        // size.
        if (null != px) builder = builder.override(px, px)

        return builder
    }

    private fun buildDrawableRequest(url: String, listener: RequestListener<Drawable>? = null, requestOptions: RequestOptions? = null, showThumbnail: Boolean = false): RequestBuilder<Drawable> {
        var builder = requestManager
            .asDrawable()
            .load(url)
        if (null != listener) builder = builder.listener(listener)
        if (null != requestOptions) builder = builder.apply(requestOptions)

        if (showThumbnail) {
            builder = builder.thumbnail(0.2f)
        }

        return builder
    }

    private fun resolveOptions(context: Context, url: String): RequestOptions {
        val uri: Uri = url.toUri()
        val path = uri.path
        var shouldCacheDisk = false

        // Only URLs on the API endpoint's host can get disk caching; any other host gets NONE.
        if (uri.host == YLAPIUtil.endpoint(context).host && path != null) {
            // Asset paths on the API host use the secondary cache strategy
            val parts = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Example: path "/asset/img/a.png" splits to ["", "asset", "img", "a.png"], so
            // parts[1] is "asset"; "/v1/asset/a.png" gives "v1" and no caching.
            if (parts.size >= 2 && parts[1] == "asset") {
                shouldCacheDisk = true
            }
        }

        val strategy =
            if (shouldCacheDisk)
                DiskCacheStrategy.ALL
            else
                DiskCacheStrategy.NONE

        // Original-size override means no downsampling unless applySize or an override argument
        // replaces it later.
        return RequestOptions()
            .diskCacheStrategy(strategy)
            .dontAnimate()
            .dontTransform()
            .disallowHardwareConfig()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }
}
