/*
 * Holds a view so callers can trigger HapticFeedbackUtil's light-impact, success and error
 * feedback without passing the view.
 */
package li.yapp.sdk.core.presentation.util

import android.view.View

class HapticFeedbackPerformer(private val view: View) {
    fun performLightImpact() = HapticFeedbackUtil.performLightImpact(view)
    fun performSuccess() = HapticFeedbackUtil.performSuccess(view)
    fun performError() = HapticFeedbackUtil.performError(view)
}
