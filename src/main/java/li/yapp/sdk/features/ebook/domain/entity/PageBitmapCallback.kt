/*
 * A suspending caller passes its continuation in and gives this target to Glide; the coroutine
 * stays suspended until Glide reports a result.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Glide の読み込み結果でページ画像を待つ処理を再開する。失敗した場合は null で再開する
 */
internal class PageBitmapCallback(
    private val continuation: Continuation<Bitmap?>
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        continuation.resume(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resume(null)
    }

    /**
     * Clearing does not resume the continuation; only a ready or failed load does.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
