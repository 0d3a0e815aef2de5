/*
 * Keeps the local notification history stored through defaultManager and runs each storage access
 * on the IO dispatcher. getLocalNotificationHistory first prunes entries updated more than 180
 * days ago, then returns what remains. syncNotificationHistory drops history records with no
 * matching id in the given list. The read-state methods read and write a last-notification time
 * per type and id, wrap failures in Result and report them to NewRelic as handled exceptions.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application

import com.newrelic.agent.android.NewRelic

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.di.IoDispatcher
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

import java.util.Calendar
import javax.inject.Inject

class YLNotificationLocalDataSource @Inject constructor(
    private val application: Application,
    private val defaultManager: YLDefaultManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        private const val TAG = "YLNotificationLocalDataSource"
    }

    /**
     * Each storage call is moved onto ioDispatcher, so the reads and removals do not run on the
     * caller's dispatcher.
     */
    private suspend fun getAllLocalNotificationHistory(): Map<String, String> = withContext(ioDispatcher) {
        defaultManager.getAllNotificationHistory()
    }

    private suspend fun getEntryMap(): Map<String, YLNotificationJSON.Entry> = withContext(ioDispatcher) {
        defaultManager.getNotificationEntryMap()
    }

    private suspend fun removeLocalNotificationHistory(keys: Set<String>) = withContext(ioDispatcher) {
        defaultManager.removeNotificationHistory(keys)
    }

    private suspend fun removeExpiredNotificationLog() {
        val entryMap = getEntryMap()
        // An entry is picked when its updated date is earlier than the current time minus 180
        // days, and entries without updated are kept; for example, an entry updated 200 days ago
        // falls before the cutoff and its key is removed.
        val removeList = entryMap.filterKeys { key ->
            val updated = entryMap[key]?.updated
            if (updated != null) {
                val cal = Calendar.getInstance()
                cal.time = updated
                val expiration = Calendar.getInstance()
                expiration.add(Calendar.DATE, -180)
                cal.before(expiration)
            } else {
                false
            }
        }.keys
        removeLocalNotificationHistory(removeList)
    }

    private suspend fun removeNotificationLog(
        updateList: List<YLNotificationJSON.Entry>,
    ) {
        val localNotificationHistory = getAllLocalNotificationHistory()
        // A history record stays only if some entry in updateList has an id equal to its key; the
        // values of unmatched records form the set passed to removal.
        val removeList = localNotificationHistory.filter { entry ->
            val find = updateList.find { entry.key == it.id }
            find == null
        }.values.toSet()
        removeLocalNotificationHistory(removeList)
    }

    suspend fun syncNotificationHistory(list: List<YLNotificationJSON.Entry>) {
        removeNotificationLog(list)
    }

    suspend fun getLocalNotificationHistory(): List<YLNotificationJSON.Entry> {
        // Expired entries are pruned before the map is read again, so the returned list already
        // excludes them.
        removeExpiredNotificationLog()
        return getEntryMap().values.toList()
    }

    /**
     * ローカルの通知履歴から既読かどうかを返却
     */
    suspend fun isReadNotification(id: String, type: String): Result<Boolean> = withContext(ioDispatcher) {
        runCatching {
            // A stored time of 0 counts as unread; any other value counts as read.
            defaultManager.getLastNotificationTime(type, id) != 0L
        }.onFailure { throwable ->
            NewRelic.recordHandledException(
                throwable,
                mapOf(
                    "errorNo" to "202311-200",
                    "data" to mapOf("id" to id, "type" to type)
                )
            )
        }
    }

    /**
     * ローカルの通知履歴に既読を追加
     */
    suspend fun setReadNotification(id: String, type: String): Result<Unit> = withContext(ioDispatcher) {
        kotlin.runCatching {
            // An empty id stores nothing but still yields a successful Result.
            if(id.isNotEmpty()) {
                defaultManager.setLastNotificationTime(type, id, System.currentTimeMillis())
            }
        }.onFailure { throwable ->
            NewRelic.recordHandledException(
                throwable,
                mapOf(
                    "errorNo" to "202311-201",
                    "data" to mapOf("id" to id, "type" to type)
                )
            )
        }
    }
}
