package li.yapp.sdk.features.telretor.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO whose reads and writes all run through CoroutinesRoom, so every method suspends and
 * returns the coroutine result as Object.
 */
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchBarHistory> __insertionAdapterOfSearchBarHistory;

  public final EntityDeletionOrUpdateAdapter<SearchBarHistory> __deleteAdapterOfSearchBarHistory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

  public SearchBarHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter or shared statement wraps the SQL of one operation.
    this.__insertionAdapterOfSearchBarHistory = new EntityInsertionAdapter<SearchBarHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SearchBarHistory` (`id`,`url`,`keyword`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchBarHistory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getKeyword());
      }
    };
    this.__deleteAdapterOfSearchBarHistory = new EntityDeletionOrUpdateAdapter<SearchBarHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchBarHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchBarHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM searchBarHistory";
      }
    };
    this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM searchBarHistory WHERE id = (SELECT id FROM searchBarHistory ORDER BY id ASC LIMIT 1)";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final SearchBarHistory history, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchBarHistory.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SearchBarHistory history, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deleteAdapterOfSearchBarHistory.handle(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new StatementCallable(__preparedStmtOfDeleteAll), continuation);
  }

  @Override
  public Object deleteOldest(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new StatementCallable(__preparedStmtOfDeleteOldest), continuation);
  }

  @Override
  public Object getAllByUrlAndKeyword(final String url, final String keyword,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url = ? AND keyword = ?";
    // The acquired query holds two bind slots, and SQLite bind indexes start at 1. Url must stay
    // in slot 1 and keyword in slot 2 to match the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    _argIndex = 2;
    _statement.bindString(_argIndex, keyword);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The cancellation signal lets the query be aborted when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ListCallable(_statement), continuation);
  }

  @Override
  public Object getRecordCount(final Continuation<? super Integer> continuation) {
    // Counts every row regardless of url, so an empty table gives 0.
    final String _sql = "SELECT Count(*) FROM SearchBarHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllByUrl(final String url,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    // Newest rows come first because id is sorted descending. The list is empty when no row
    // matches the url.
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ListCallable(_statement), continuation);
  }

  /** Runs one of the shared delete statements in a transaction. */
  private final class StatementCallable implements Callable<Unit> {
    private final SharedSQLiteStatement statement;

    StatementCallable(SharedSQLiteStatement statement) {
      this.statement = statement;
    }

    @Override
    public Unit call() throws Exception {
      final SupportSQLiteStatement _stmt = statement.acquire();
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        statement.release(_stmt);
      }
    }
  }

  /** Reads the rows of a query into SearchBarHistory entities. */
  private final class ListCallable implements Callable<List<SearchBarHistory>> {
    private final RoomSQLiteQuery statement;

    ListCallable(RoomSQLiteQuery statement) {
      this.statement = statement;
    }

    @Override
    public List<SearchBarHistory> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        final List<SearchBarHistory> _result = new ArrayList<SearchBarHistory>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new SearchBarHistory(_cursor.getInt(_cursorIndexOfId),
              _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfKeyword)));
        }
        return _result;
      } finally {
        _cursor.close();
        statement.release();
      }
    }
  }
}
