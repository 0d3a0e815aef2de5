/*
 * Turns a callback-based load of the URI into a suspend call that yields a bitmap drawable or
 * null.
 */
package app.textview

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.TextView
import kotlin.coroutines.suspendCoroutine
import li.yapp.sdk.support.YLGlideSupport

/**
 * The caller stays suspended until the callback resumes this continuation, which may happen only
 * once.
 */
suspend fun SetDrawableStartUriLambda(view: TextView, uri: Uri, widthDp: Float?, heightDp: Float?): BitmapDrawable? = suspendCoroutine<BitmapDrawable?> { safeContinuation ->
    YLGlideSupport.with(view.context).load(
        uri.toString(),
        StartDrawableCallback(safeContinuation, view, widthDp, heightDp)
    )
}
