/*
 * Wraps a callback and a bitmap drawable as a Runnable, so handing the drawable over can be posted
 * and run later.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * [drawable] を [callback] に渡す Runnable
 */
class DrawableSetter (
    private val callback: (drawable: Drawable) -> Unit,
    private val drawable: BitmapDrawable
) : Runnable {
    override fun run() {
        callback(drawable)
    }
}
