/*
 * Small Context helpers: finding the hosting activity, reading the debuggable flag and clearing a
 * scratch folder under cacheDir.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import li.yapp.sdk.constant.Constants
import java.io.File

/**
 * The activity this context is or wraps, or null for an application or service context.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) {
            return context
        }
        // Only wrappers are unwrapped; any other non-activity context ends the walk with null.
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}

/**
 * True for a build that is marked debuggable.
 */
fun Context.isDebuggable(): Boolean =
    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/**
 * Deletes the scratch folder in the cache directory with everything in it.
 */
fun Context.clearTmpCacheDir() {
    // A folder that does not exist is left as is.
    File(cacheDir, Constants.CACHE_DIR_TMP).deleteRecursively()
}
