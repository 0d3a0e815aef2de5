/*
 * Sends a notification-open event only for unread items: it checks the read state, skips items
 * already read, sends the event on the main dispatcher and then marks the item read.
 */
package app.notification.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Date
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentation.viewmodel.SendNotificationOpenCoroutine
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel

internal suspend fun YLNotificationViewModel.SendOpenEventCoroutine(item: NotificationItem, openAt: Date){
	// getOrElse yields the read flag, or runs this block on failure; the return in it ends the
	// whole function, so nothing is sent.
	val isRead = readNotificationUseCase.isReadItem(item).getOrElse { error ->
		LogInstrumentation.e(
			YLNotificationViewModel.TAG,
			"[sendEventForNotificationOpen][isReadNotification][error] error.message=" + error.message,
			error
		)
		return
	}
	// 既読の通知ではイベントを送らない
	if (isRead) {
		return
	}

	// Sending comes before marking read, so if the send throws, the item stays unread.
	withContext(context = mainDispatcher) { SendNotificationOpenCoroutine(item, openAt) }

	// Only success is logged; a failed mark is neither logged nor rethrown.
	readNotificationUseCase.setReadItem(item).onSuccess {
		LogInstrumentation.v(
			YLNotificationViewModel.TAG,
			"[sendEventForNotificationOpen][setReadNotification][success] setReadNotificationSucceeded=" + isRead
		)
	}
}
