/*
 * Waits until the ImageView is laid out before loading, because the placeholder size and the
 * inscribed resize both read the view's width and height. On the first pre-draw it unregisters
 * itself and builds an optional no-image placeholder through the loader. It then either enqueues a
 * Coil request whose result goes to ImageLoadTarget, or shows the placeholder directly when the
 * URI is empty.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.net.Uri
import android.view.ViewTreeObserver
import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.presentation.view.util.ResizeForInscribedTransformation

/**
 * ImageView の大きさが決まってから画像をロードするためのリスナー
 * @param view 画像をロードする View
 * @param image 画像の表示設定
 * @param loader 画像をロードする Loader
 * @param uri ロードする画像の Uri
 */
class ImagePreDrawListener(
    private val view: ImageView,
    private val image: Image,
    private val loader: ImageLoader,
    private val uri: Uri
): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed first so only one request is enqueued, since pre-draw runs before every frame.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        // With AUTO aspect ratio the width is passed as the height too, so a 300 px wide view gets
        // a 300 x 300 placeholder. The value is null when the placeholder is turned off.
        val noImageDrawable = if(image.showNoImagePlaceHolder)
            loader.createNoImageDrawable(
                view.width,
                if(image.aspectRatio == Ratio.AUTO) view.width else view.height,
                image.noImageBackgroundColor,
                image.cornerRadius
            )
        else null

        // With Uri.EMPTY nothing is fetched, and the else branch shows the placeholder, or clears
        // the view when it is null.
        if(uri != Uri.EMPTY){
            // Bitmap をロードする
            loader.imageLoader.enqueue(
                ImageRequest.Builder(loader.context)
                    .data(uri)
                    .placeholder(noImageDrawable)
                    .target(ImageLoadTarget(view, loader, image))
                    .apply {
                        // Inscribed かつ角丸の時は ResizeForInscribed と角丸変換を組み合わせる
                        if(image.trimType == Image.TrimType.Inscribed && image.cornerRadius > 0.dp)
                            // Size.ORIGINAL lets the resize step start from the full decoded
                            // bitmap, and one pixel radius serves all four corners. When either
                            // condition fails, no size or transformation is set here.
                            size(Size.ORIGINAL)
                                .transformations(listOf(
                                    ResizeForInscribedTransformation(
                                        image.aspectRatio,
                                        view.width,
                                        view.height,
                                    ),
                                    RoundedCornersTransformation(
                                        image.cornerRadius.toPixel(view.resources),
                                        image.cornerRadius.toPixel(view.resources),
                                        image.cornerRadius.toPixel(view.resources),
                                        image.cornerRadius.toPixel(view.resources)
                                    )
                                ))
                    }
                    .build()
            )
        } else {
            view.setImageDrawable(noImageDrawable)
        }

        return true
    }
}
