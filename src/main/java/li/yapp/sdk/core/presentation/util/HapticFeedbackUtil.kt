package li.yapp.sdk.core.presentation.util

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

object HapticFeedbackUtil {

    /**
     * Perform haptic feedback with [HapticFeedbackConstants.CONFIRM] if API level is 30 or higher, otherwise perform haptic feedback with [HapticFeedbackConstants.LONG_PRESS].
     */
    fun performSuccess(view: View) {
        // CONFIRM and REJECT exist only from API 30 (R), and LONG_PRESS is the fallback.
        view.performHapticFeedback(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                HapticFeedbackConstants.CONFIRM
            } else {
                HapticFeedbackConstants.LONG_PRESS
            }
        )
    }

    fun performLightImpact(view: View) {
        // CLOCK_TICK needs no API-level check here.
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }

    /**
     * Perform haptic feedback with [HapticFeedbackConstants.REJECT] if API level is 30 or higher, otherwise perform haptic feedback with [HapticFeedbackConstants.LONG_PRESS].
     */
    fun performError(view: View) {
        view.performHapticFeedback(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                HapticFeedbackConstants.REJECT
            } else {
                HapticFeedbackConstants.LONG_PRESS
            }
        )
    }

}
