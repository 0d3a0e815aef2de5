/*
 * Stores analytics records (id, JSON text, timestamp string) in the YappliAnalyticsData table and
 * reads them back for the Room DAO interface. The constructor builds the insert adapter, the
 * delete adapter and the timestamp-cutoff statement once, and every call reuses them. Each public
 * method wraps its work in a Callable and hands it to CoroutinesRoom.execute, so the caller
 * suspends on the given Continuation until the database work finishes. Writes run inside an
 * explicit transaction, while getData runs a cancellable read that returns rows in ascending id
 * order.
 */
package li.yapp.sdk.model.database;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class YappliAnalyticsDataDao_Impl implements YappliAnalyticsDataDao {
  // The one database that all adapters, statements and transactions in this class are bound to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<YappliAnalyticsData> __insertionAdapterOfYappliAnalyticsData;

  private final EntityDeletionOrUpdateAdapter<YappliAnalyticsData> __deletionAdapterOfYappliAnalyticsData;

  // One compiled statement shared across calls; each use must acquire it and then release it back,
  // or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataBefore;

  public YappliAnalyticsDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYappliAnalyticsData = new EntityInsertionAdapter<YappliAnalyticsData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved row gets a new auto-assigned id
        // instead of overwriting row 0; OR ABORT fails the insert when a row with the same id exists.
        return "INSERT OR ABORT INTO `YappliAnalyticsData` (`id`,`data_json`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final YappliAnalyticsData value) {
        // Because of the nullif in the SQL, an id of 0 here leads to a new auto-assigned id rather
        // than a stored 0.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getDataJson());
        statement.bindString(3, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfYappliAnalyticsData = new EntityDeletionOrUpdateAdapter<YappliAnalyticsData>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row, so an entity with a stale JSON or timestamp still deletes
        // the matching row, and an unknown id deletes nothing without error.
        return "DELETE FROM `YappliAnalyticsData` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final YappliAnalyticsData value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDataBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is bound as a string, so when the stored timestamps are text they are
        // compared in string order, which follows time order only if every timestamp uses the same
        // fixed-width format.
        return "DELETE FROM YappliAnalyticsData WHERE timestamp < ?";
      }
    };
  }

  @Override
  public Object insert(final YappliAnalyticsData yappliAnalyticsData,
      final Continuation<? super Unit> p1) {
    // The true flag tells Room that the callable writes inside a transaction, so Room runs it on
    // its transaction executor rather than the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If this throws, for example from OR ABORT on a duplicate id, the success mark is
          // skipped and endTransaction rolls the insert back before the exception reaches the
          // coroutine.
          __insertionAdapterOfYappliAnalyticsData.insert(yappliAnalyticsData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final YappliAnalyticsData yappliAnalyticsData,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id into the DELETE and runs it.
          __deletionAdapterOfYappliAnalyticsData.handle(yappliAnalyticsData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteDataBefore(final String baseDate, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts, and the outer finally releases
        // it even if the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataBefore.acquire();
        _stmt.bindString(1, baseDate);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded, so zero matches and many matches both just
            // return Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDataBefore.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object getData(final int size,
      final Continuation<? super List<YappliAnalyticsData>> p1) {
    // The query is acquired outside the callable, and the inner finally releases it once after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM YappliAnalyticsData ORDER BY id ASC LIMIT ?", 1);
    // size becomes the LIMIT: 0 yields an empty list, and in SQLite a negative limit returns every
    // row.
    _statement.bindLong(1, size);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a read outside a transaction, and the cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<YappliAnalyticsData>>() {
      @Override
      public List<YappliAnalyticsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and the lookup throws if
          // the result lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Presized to the cursor's row count, which is at most size.
          final List<YappliAnalyticsData> _result = new ArrayList<YappliAnalyticsData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final YappliAnalyticsData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDataJson;
            _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item = new YappliAnalyticsData(_tmpId,_tmpDataJson,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // The entity uses only long and String columns, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
