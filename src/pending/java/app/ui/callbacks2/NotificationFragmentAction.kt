/*
 * Runs one of two fragment actions, chosen by the constructor index. Index 0 hides the error view
 * and then reloads data. Any other index sends a back press through the activity's dispatcher.
 */
package app.ui.callbacks2

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment

class NotificationFragmentAction(
    private val fragment: YLNotificationFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (this.index) {
            0 -> {
                fragment.hideErrorView()
                fragment.reloadData()
                return Unit
            }
            else -> {
                // If the fragment is not attached, activity is null and no back press is sent.
                val activity = fragment.activity
                if (activity != null) {
                    val onBackPressedDispatcher = activity.onBackPressedDispatcher
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
                return Unit
            }
        }
    }
}
