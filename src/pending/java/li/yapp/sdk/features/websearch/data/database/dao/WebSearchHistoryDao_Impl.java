package li.yapp.sdk.features.websearch.data.database.dao;

import daoparts.InsertionAdapter;
import daoparts.SharedStatement;
import daoparts.RoomCallable;

import kotlinunit.Unit;

import callables.TwoArgumentCallable;

import coroutine.Continuation;

import intrinsics.Intrinsics;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import li.yapp.sdk.features.websearch.data.database.entity.WebSearchHistoryEntity;

import flows.Flow;
import flows.RoomFlow;

import queries.QueryCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebSearchHistoryDao_Impl implements WebSearchHistoryDao {
  public final RoomDatabase __db;

  public final InsertionAdapter __insertionAdapterOfWebSearchHistoryEntity;

  public final SharedStatement __preparedStmtOfDeleteByKeyword;

  public final SharedStatement __preparedStmtOfDeleteAllHistoryByFunctionId;

  public WebSearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The numbers choose the statement kind inside the shared adapter classes; they must match the
    // kinds those classes define.
    this.__insertionAdapterOfWebSearchHistoryEntity = new InsertionAdapter(__db, 9, false);
    this.__preparedStmtOfDeleteByKeyword = new SharedStatement(__db, 15);
    this.__preparedStmtOfDeleteAllHistoryByFunctionId = new SharedStatement(__db, 16);
  }

  @Override
  public Object insertHistory(final WebSearchHistoryEntity entity,
      final Continuation<? super Unit> $completion) {
    // Writes run as suspending calls through CoroutinesRoom; the caller resumes once the callable
    // completes.
    return CoroutinesRoom.c(__db, new RoomCallable(5, this, entity), $completion);
  }

  @Override
  public Object deleteHistoryByKeyword(final String functionId, final String keyword,
      final Continuation<? super Unit> $completion) {
    // Argument order is keyword, then functionId, the reverse of this method's parameters, so it
    // must follow the callable's expected order.
    return CoroutinesRoom.c(__db, new TwoArgumentCallable(5, this, keyword, functionId), $completion);
  }

  @Override
  public Object deleteAllHistoryByFunctionId(final String functionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(__db, new RoomCallable(6, this, functionId), $completion);
  }

  @Override
  public Flow<List<WebSearchHistoryEntity>> getHistoryByFunctionId(final String functionId) {
    // Newest first; rows with a different function_id never appear.
    final String _sql = "SELECT * FROM web_search_history WHERE function_id = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    // Binding indexes start at 1, and the query has exactly one placeholder.
    _statement.bindString(_argIndex, functionId);
    // The flow re-runs the query whenever this table is invalidated.
    final String[] _tables = new String[] {"web_search_history"};
    final QueryCallable _callable = new QueryCallable(this, _statement, 0);
    final RoomDatabase _db = __db;
    Intrinsics.checkNotNullParameter(_db, "db");
    final androidx.room.e_2 _block = new androidx.room.e_2(_db, _tables, _callable, null);
    return new RoomFlow(_block);
  }

  @Override
  public Object getHistoryCount(final String functionId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM web_search_history WHERE function_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, functionId);
    // The signal lets a cancelled coroutine abort the running count query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new QueryCallable(this, _statement, 1), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // The DAO needs no type converters.
    return Collections.emptyList();
  }
}
