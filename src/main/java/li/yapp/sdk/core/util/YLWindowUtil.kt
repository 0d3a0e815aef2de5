/*
 * Reads window and display sizes in pixels, choosing WindowManager's current window metrics on
 * Android 11 and later and the default display's size before that. getWindowDisplay is the shared
 * base for the width helpers and for getContentSize, which also subtracts system bars; the height
 * and padding helpers derive their offsets from screen density.
 */
package li.yapp.sdk.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import kotlin.math.ceil
import kotlin.math.floor

object YLWindowUtil {
    // アクティビティ別のwindowサイズを取得
    fun getWindowDisplay(context: Context) : Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On Android 11 and later the bounds cover the whole window including system bars; the
        // older getSize leaves out the navigation bar.
        if (Build.VERSION_CODES.R <= Build.VERSION.SDK_INT) {
            val bounds = windowManager.currentWindowMetrics.bounds
            return Point(bounds.width(), bounds.height())
        } else {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size
        }
    }

    fun getDisplayHeight(context: Context): Int {
        context.getSystemService(WindowManager::class.java)?.let { windowManager ->
            if (Build.VERSION_CODES.R <= Build.VERSION.SDK_INT) {
                // Subtracts 44 times the density rounded down: at density 2.75 that is 2 × 44 = 88
                // pixels.
                return windowManager.currentWindowMetrics.bounds.height() - (floor(getDensity(context)).toInt() * 44)
            } else {
                val size = Point()
                windowManager.defaultDisplay.getSize(size)
                return size.y - (floor(getDensity(context)).toInt() * 44)
            }
        }
        // Reached only when no WindowManager is returned.
        return Integer.valueOf(0)
    }

    @JvmStatic
    fun getApplicationDisplayWidth(context: Context): Int {
        return getWindowDisplay(context).x
    }

    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    fun getAdditionalPadding(context: Context): Int {
        // Rounds up, so density 2.75 gives 3.
        return ceil(getDensity(context)).toInt()
    }

    /** The status bar's height in pixels, as the system's resources give it; 0 when they don't. */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun statusBarHeight(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** The size left to the app's content: the window without the status and navigation bars. */
    fun getContentSize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION_CODES.R <= Build.VERSION.SDK_INT) {
            val metrics = windowManager.currentWindowMetrics
            // Ignoring visibility means bars that are currently hidden are still subtracted.
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val bounds = metrics.bounds
            return Point(bounds.width() - insets.left - insets.right, bounds.height() - insets.top - insets.bottom)
        }
        // Before Android 11 the display size already leaves out the navigation bar.
        val size = getWindowDisplay(context)
        return Point(size.x, size.y - statusBarHeight(context.resources))
    }

    fun getDisplayWidth(context: Context?): Int {
        if (context != null) return getWindowDisplay(context).x
        // -1 signals a missing context, not a size.
        return -1
    }
}
