package li.yapp.sdk.features.telretor.data.db;

import dbadapter.InsertionAdapter;
import dbadapter.SharedSqlAdapter;

import unit.Unit;

import coroutine.Continuation;

import historydao.DeleteAdapter;
import historydao.DeleteCallable;
import historydao.HistoryCallable;
import historydao.QueryCallable;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO whose reads and writes all run through CoroutinesRoom, so every method suspends and
 * returns the coroutine result as Object.
 */
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
  public final RoomDatabase __db;

  public final InsertionAdapter __insertionAdapterOfSearchBarHistory;

  public final DeleteAdapter __deleteAdapterOfSearchBarHistory;

  public final SharedSqlAdapter __preparedStmtOfDeleteAll;

  public final SharedSqlAdapter __preparedStmtOfDeleteOldest;

  public SearchBarHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The integer arguments select which statement each shared adapter or callable runs. The
    // insert, delete and query callables below rely on this same numbering.
    this.__insertionAdapterOfSearchBarHistory = new InsertionAdapter(__db, 7, false);
    this.__deleteAdapterOfSearchBarHistory = new DeleteAdapter(__db, 0);
    this.__preparedStmtOfDeleteAll = new SharedSqlAdapter(__db, 11);
    this.__preparedStmtOfDeleteOldest = new SharedSqlAdapter(__db, 12);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final SearchBarHistory history, final Continuation<? super Unit> continuation) {
    // Selector 0 selects insert and 1 selects delete for HistoryCallable. Swapping the two values
    // would swap the operations.
    return CoroutinesRoom.execute(__db, new HistoryCallable(this, history, 0), continuation);
  }

  @Override
  public Object delete(final SearchBarHistory history, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, new HistoryCallable(this, history, 1), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // DeleteCallable uses 1 for delete-all and 0 for delete-oldest. The numbering runs opposite to
    // HistoryCallable's.
    return CoroutinesRoom.execute(__db, new DeleteCallable(this, 1), continuation);
  }

  @Override
  public Object deleteOldest(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, new DeleteCallable(this, 0), continuation);
  }

  @Override
  public Object getAllByUrlAndKeyword(final String url, final String keyword,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url = ? AND keyword = ?";
    // The acquired query holds two bind slots, and SQLite bind indexes start at 1. Url must stay
    // in slot 1 and keyword in slot 2 to match the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    _argIndex = 2;
    _statement.bindString(_argIndex, keyword);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The cancellation signal lets the query be aborted when the calling coroutine is cancelled.
    return CoroutinesRoom.executeCancellable(__db, _cancellationSignal, new QueryCallable(this, _statement, 0), continuation);
  }

  @Override
  public Object getRecordCount(final Continuation<? super Integer> continuation) {
    // Counts every row regardless of url, so an empty table gives 0.
    final String _sql = "SELECT Count(*) FROM SearchBarHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.executeCancellable(__db, _cancellationSignal, new QueryCallable(this, _statement, 1), continuation);
  }

  @Override
  public Object getAllByUrl(final String url,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    // Newest rows come first because id is sorted descending. The list is empty when no row
    // matches the url.
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.executeCancellable(__db, _cancellationSignal, new QueryCallable(this, _statement, 2), continuation);
  }
}
