/*
 * Overrides the brightness of an activity's window: full brightness for MAX, and the system's own
 * setting for any other value.
 */
package li.yapp.sdk.model

import android.app.Activity
import android.view.WindowManager

/**
 * Turns the screen to full brightness while a code is shown (point card, coupon), and back.
 */
object YLBrightness {
    const val MAX = 0
    const val NORMAL = 1

    /** MAX (0) sets full brightness; any other value gives the screen back its own brightness. */
    fun switchBrightness(activity: Activity, brightness: Int) {
        // With no window there is nothing to change, so the call returns without doing anything.
        val window = activity.window ?: return
        // The changed params are assigned back to the window, because the window applies new
        // attributes when they are set.
        window.attributes = window.attributes.apply {
            screenBrightness = if (brightness == MAX) {
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            } else {
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
    }
}
