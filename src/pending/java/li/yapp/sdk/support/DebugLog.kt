package li.yapp.sdk.support

import android.util.Log

/**
 * Writes a debug-level log line under the given tag.
 */
internal fun debugLog(tag: String, message: String) {
    Log.d(tag, message)
}
