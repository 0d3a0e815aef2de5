/*
 * Exposes the Android canvas behind a Compose canvas and holds one shared Canvas.
 */
package app.graphics.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

object ComposeCanvasUtils {
    val sharedCanvas = Canvas()

    fun asAndroidCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
        // Throws ClassCastException for any Compose canvas that is not an AndroidCanvas.
        return (canvas as AndroidCanvas).internalCanvas
    }
}
