/*
 * Keeps a local SQLite history of geo-push notifications, storing each entry as Gson JSON in a
 * notifications table with a row id and an entry_id. saveItem inserts synchronously on the
 * caller's thread, while reads and deletes run on the injected IO dispatcher. getItems first
 * prunes entries older than 180 days, then returns the remaining rows newest first. sync deletes
 * rows whose entry_id is absent from a remote list. Every operation opens a fresh
 * YLNotificationLog helper and closes the database when done.
 */
package li.yapp.sdk.features.notification.data.datasource

import android.app.Application
import android.content.ContentValues
import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.di.IoDispatcher
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.data.db.YLNotificationLog
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import java.util.Calendar

@Instrumented
open class GeoPushHistoryLocalDataSource(
  private val application: Application,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
  // Removes stored entries that were updated more than 180 days ago.
  suspend fun removeExpiredItems() {
    // Age is judged from each entry's own deserialized updated field, not the updated_at column;
    // entries with no updated value are never expired.
    val items = getAllDatabaseItemsWithUpdateAt()
    val outdateItemIds = mutableSetOf<Int>()
    items.forEach { (id, entry) ->
      entry.updated?.let { updated ->
        val entryCalendar = Calendar.getInstance().apply { time = updated }
        // The cutoff is now minus 180 days, recomputed for each entry; for example, run on day
        // 200, an entry updated on day 10 falls before day 20 and is removed.
        val agoCalendar = Calendar.getInstance().apply {
          add(
            Calendar.DAY_OF_MONTH,
            -180
          )
        }
        if (entryCalendar.before(agoCalendar)) {
          outdateItemIds.add(id)
        }
      }
    }
    removeDatabaseItems(outdateItemIds)
  }

  /**
   * Expired rows are deleted before the reread, so the result never includes them; the list
   * follows descending row id, newest insert first.
   */
  suspend fun getItems(): List<YLNotificationJSON.Entry> {
    Log.v(TAG, "[getItems]")
    removeExpiredItems()
    return getAllDatabaseItemsWithUpdateAt().values.toList()
  }

  fun saveItem(notificationItem: NotificationItem) {
    YLNotificationLog(application).writableDatabase.use { db ->
      db.rawQuery("select count(id) from notifications limit 200", null).use {
        it.moveToLast()
        if (it.getInt(0) == 200) {
          db.execSQL("delete from notifications where id not in (select id from notifications order by id DESC LIMIT 100);")
        }
      }
      // An entry_id that is already stored yields a nonzero count, so takeIf drops the insert and
      // duplicates are skipped.
      db.query(
        "notifications",
        arrayOf("count(id)"),
        "entry_id=?",
        arrayOf(notificationItem.id),
        null,
        null,
        null
      ).use {
        it.moveToLast()
        it.getInt(0)
      }.takeIf { it == 0 }?.let {
        ContentValues().apply {
          put(
            "entry",
            YLGsonUtil.gson().toJson(notificationItem.entry)
          )
          put(
            "entry_id",
            notificationItem.id
          )
          put(
            "updated_at",
            YLISO8601Date.currentString()
          )
        }.let { values ->
          db.insert("notifications", null, values)
        }
      }
    }
  }

  // Removes stored entries whose ids are no longer among the remote entries.
  suspend fun sync(remoteEntries: List<YLNotificationJSON.Entry>) {
    Log.v(TAG, "[sync] remoteEntries=$remoteEntries")
    // Maps entry_id to row id; if an entry_id repeated, only its lowest row id would be kept,
    // since later puts overwrite earlier ones.
    val databaseItems = getDatabaseItems()
    val removedItemIds = mutableSetOf<Int>()
    databaseItems.map { (entryId, id) ->
      var isFound = false
      // Each stored item is checked with a linear scan; an empty remoteEntries list marks every
      // stored row for removal.
      remoteEntries.forEach { remoteEntry ->
        if (entryId == remoteEntry.id) {
          isFound = true
        }
      }
      if (!isFound) {
        removedItemIds.add(id)
      }
    }
    removeDatabaseItems(removedItemIds)
  }

  /**
   * Returns a map from row id to parsed entry; mutableMapOf keeps insertion order, so iteration
   * follows descending id.
   */
  private suspend fun getAllDatabaseItemsWithUpdateAt(): Map<Int, YLNotificationJSON.Entry> =
    withContext(ioDispatcher) {
      val items = mutableMapOf<Int, YLNotificationJSON.Entry>()
      YLNotificationLog(application).writableDatabase.use { db ->
        db.rawQuery(
          "select id, entry from notifications order by id desc",
          null
        ).use {
          while (it.moveToNext()) {
            val entryString = it.getString(it.getColumnIndexOrThrow("entry"))
            val entry = YLGsonUtil.gson().fromJson(
              entryString,
              YLNotificationJSON.Entry::class.java
            )
            items[it.getInt(it.getColumnIndexOrThrow("id"))] = entry
          }
        }
      }
      items
    }

  private suspend fun getDatabaseItems(): Map<String, Int> =
    withContext(ioDispatcher) {
      val items = mutableMapOf<String, Int>()
      YLNotificationLog(application).writableDatabase.use { db ->
        db.rawQuery(
          "select id, entry_id from notifications order by id desc",
          null
        ).use {
          while (it.moveToNext()) {
            items[it.getString(it.getColumnIndexOrThrow("entry_id"))] =
              it.getInt(it.getColumnIndexOrThrow("id"))
          }
        }
      }
      items
    }

  /**
   * Issues one delete per id inside a single open database; an empty set deletes nothing.
   */
  private suspend fun removeDatabaseItems(ids: Set<Int>) {
    withContext(ioDispatcher) {
      YLNotificationLog(application).writableDatabase.use { db ->
        ids.forEach { id ->
          db.delete("notifications", "id=?", arrayOf(id.toString()))
        }
      }
    }
  }

  companion object {
    private const val TAG = "GeoPushHistoryLocalDataSource"
  }
}
