/*
 * Shows one notification-history item to the user. It first syncs the notification data in the
 * activity's lifecycle scope, then looks the item up by its number and passes that item's entry to
 * the given notifier.
 */
package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.notification.domain.entity.findByNumber
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import javax.inject.Inject

abstract class YLFragmentActivity : AppCompatActivity() {

    @Inject
    internal lateinit var notificationUseCase: YLNotificationUseCase

    /**
     * Syncs the notification data and shows the history item with the given number.
     */
    fun showNotificationDialog(number: String, notifier: YLNotifier) {
        lifecycleScope.launch {
            // Nothing is shown if the sync fails, since getOrNull then gives null, or if no
            // history item has the given number.
            notificationUseCase
                .syncNotificationData()
                .getOrNull()
                ?.let { notificationData ->
                    notificationData.notificationHistory.findByNumber(number)?.let {
                        notifier.notifyMessageWithEntry(it.entry, 7, false)
                    }
                }
        }
    }
}
