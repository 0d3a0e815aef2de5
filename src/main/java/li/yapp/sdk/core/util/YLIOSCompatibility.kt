/*
 * One ratio scales the iOS sizes in the layout settings to this device.
 */
package li.yapp.sdk.core.util

import android.content.Context

/**
 * Sizes in the layout settings are made for a 320 point wide iOS screen; this scales them to the
 * width of the device.
 */
object YLIOSCompatibility {
    private const val BASE_WIDTH_DP = 320.0

    /** The device's width in dp over the 320 dp the settings assume. */
    @JvmStatic
    fun widthRatio(context: Context): Double {
        val metrics = context.resources.displayMetrics
        // For 1080 pixels at density 3.0: 1080 / 3.0 = 360 dp, and 360 / 320 = 1.125.
        return metrics.widthPixels / metrics.density / BASE_WIDTH_DP
    }
}
