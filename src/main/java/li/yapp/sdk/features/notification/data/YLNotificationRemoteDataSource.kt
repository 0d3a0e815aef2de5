/*
 * Fetches notification data from the remote service: requestLayout returns the feed of the layout
 * response, and requestTabName returns that feed's title for the given account identifier.
 */
package li.yapp.sdk.features.notification.data

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

class YLNotificationRemoteDataSource @Inject constructor(
    private val service: YLService
) {
    /**
     * リモートのレイアウト情報を取得
     */
    suspend fun requestLayout(): YLNotificationJSON.Feed {
        return service.requestNotificationLayout().feed
    }

    suspend fun requestTabName(accountIdentifier: String): String {
        return service.requestNotificationName(accountIdentifier).feed.title
    }
}
