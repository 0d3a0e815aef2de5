/*
 * Every method has an empty body, so these static calls have no effect.
 */
package li.yapp.sdk.support

import android.content.Context

object YLCrashlytics {

    @JvmStatic
    fun sendException(context: Context, e: Exception) {
    }

    @JvmStatic
    fun setLatestConnection(requestUrl: String, response: String) {
    }

    @JvmStatic
    fun log(message: String) {
    }
}
