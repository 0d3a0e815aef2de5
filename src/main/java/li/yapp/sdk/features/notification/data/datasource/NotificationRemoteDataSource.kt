/*
 * Fetches notification data through YLService and wraps each response as Cacheable.
 * requestNotifications unwraps the response to its feed and lets failures propagate, while
 * requestTabName returns a Result and maps a missing feed title to an empty string.
 */
package li.yapp.sdk.features.notification.data.datasource

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

@Instrumented
class NotificationRemoteDataSource(
  private val service: YLService
) {
  suspend fun requestNotifications(): Cacheable<YLNotificationJSON.Feed> {
    Log.v(TAG, "[requestLayout] ")
    return service.requestNotificationLayout()
      .cacheableData()
      .map {
        it.feed
      }
  }

  suspend fun requestTabName(tabUrl: String): Result<Cacheable<String>> {
    Log.d(TAG, "[requestTabName] tabUrl=$tabUrl")
    // runCatching turns any thrown failure into Result.failure instead of throwing to the caller.
    return runCatching {
      service.requestNotificationName(tabUrl)
        .cacheableData()
        .map { it.feed.title ?: "" }
    }
  }

  companion object {
    private const val TAG = "NotificationRemoteDataSource"
  }
}
