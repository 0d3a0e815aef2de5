package li.yapp.sdk.features.websearch.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import li.yapp.sdk.features.websearch.data.database.entity.WebSearchHistoryEntity;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebSearchHistoryDao_Impl implements WebSearchHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WebSearchHistoryEntity> __insertionAdapterOfWebSearchHistoryEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByKeyword;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllHistoryByFunctionId;

  public WebSearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter or shared statement wraps the SQL of one operation.
    this.__insertionAdapterOfWebSearchHistoryEntity = new EntityInsertionAdapter<WebSearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `web_search_history` (`id`,`function_id`,`keyword`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final WebSearchHistoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFunctionId());
        statement.bindString(3, entity.getKeyword());
        statement.bindLong(4, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteByKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM web_search_history WHERE function_id = ? AND keyword = ?";
      }
    };
    this.__preparedStmtOfDeleteAllHistoryByFunctionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM web_search_history WHERE function_id = ?";
      }
    };
  }

  @Override
  public Object insertHistory(final WebSearchHistoryEntity entity,
      final Continuation<? super Unit> $completion) {
    // Writes run as suspending calls through CoroutinesRoom; the caller resumes once the callable
    // completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWebSearchHistoryEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteHistoryByKeyword(final String functionId, final String keyword,
      final Continuation<? super Unit> $completion) {
    // Bound in the order of the placeholders: functionId, then keyword.
    return CoroutinesRoom.execute(__db, true, new StatementCallable(__preparedStmtOfDeleteByKeyword, functionId, keyword), $completion);
  }

  @Override
  public Object deleteAllHistoryByFunctionId(final String functionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new StatementCallable(__preparedStmtOfDeleteAllHistoryByFunctionId, functionId), $completion);
  }

  @Override
  public Flow<List<WebSearchHistoryEntity>> getHistoryByFunctionId(final String functionId) {
    // Newest first; rows with a different function_id never appear.
    final String _sql = "SELECT * FROM web_search_history WHERE function_id = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding indexes start at 1, and the query has exactly one placeholder.
    _statement.bindString(_argIndex, functionId);
    // The flow re-runs the query whenever this table is invalidated.
    final String[] _tables = new String[] {"web_search_history"};
    return CoroutinesRoom.createFlow(__db, false, _tables, new Callable<List<WebSearchHistoryEntity>>() {
      @Override
      public List<WebSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFunctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "function_id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<WebSearchHistoryEntity> _result = new ArrayList<WebSearchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new WebSearchHistoryEntity(_cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfFunctionId), _cursor.getString(_cursorIndexOfKeyword),
                _cursor.getLong(_cursorIndexOfTimestamp)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getHistoryCount(final String functionId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM web_search_history WHERE function_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, functionId);
    // The signal lets a cancelled coroutine abort the running count query.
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
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // The DAO needs no type converters.
    return Collections.emptyList();
  }

  /** Runs one of the shared delete statements, binding the given strings in order. */
  private final class StatementCallable implements Callable<Unit> {
    private final SharedSQLiteStatement statement;
    private final String[] args;

    StatementCallable(SharedSQLiteStatement statement, String... args) {
      this.statement = statement;
      this.args = args;
    }

    @Override
    public Unit call() throws Exception {
      final SupportSQLiteStatement _stmt = statement.acquire();
      for (int i = 0; i < args.length; i++) {
        _stmt.bindString(i + 1, args[i]);
      }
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
}
