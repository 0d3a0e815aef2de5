package app.textview

import android.net.Uri
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Sets the leading, top, trailing, and bottom drawables for the TextView from URIs
 * Null entries are set as null drawables to clear existing drawables
 */
suspend fun SetCompoundDrawablesLambda(uiSpawnScope: CoroutineScope, view: TextView,
                            uriStart: Uri?, uriTop: Uri?, uriEnd: Uri?,
                            uriBottom: Uri?, widthDp: Float?, heightDp: Float?
) {
    // Each call starts a new async load in uiSpawnScope, so failures or cancellation of that scope
    // reach the awaits below.
    val getDrawable = { uri: Uri ->
        uiSpawnScope.async { SetDrawableStartUriLambda(view, uri, widthDp, heightDp) }
    }

    // each drawable is loaded and awaited in turn
    val drawableStart = uriStart?.let { getDrawable(it).await() }
    // Loads run one after another, not in parallel, because each await finishes before the next
    // async starts.
    val drawableTop = uriTop?.let { getDrawable(it).await() }
    val drawableEnd = uriEnd?.let { getDrawable(it).await() }
    val drawableBottom = uriBottom?.let { getDrawable(it).await() }

    // Null drawables clear that side; bounds come from each drawable's intrinsic size.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom)
}
