/*
 * Reloads the notification view model's data on its default dispatcher and suspends the caller
 * until the reload ends.
 */
package app.notification.viewmodel

import kotlinx.coroutines.withContext
import li.yapp.sdk.features.notification.presentation.viewmodel.ReloadDataCoroutine
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel

/**
 * Being inline, the body is copied into each caller.
 */
internal suspend inline fun YLNotificationViewModel.MarkReadCoroutine() {
	withContext(context = defaultDispatcher) { ReloadDataCoroutine() }
}
