package li.yapp.sdk.features.news.data.db;

import adapters.InsertionAdapter;
import adapters.SharedStatement;

import types.Unit;

import coroutine.Continuation;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import deletion.DeletionAdapter;

import java.util.Collections;
import java.util.List;

import newsdao.NewsSearchHistoryDeleteCallable;
import newsdao.NewsSearchHistoryEntityCallable;
import newsdao.NewsSearchHistoryQueryCallable;

/**
 * Room DAO for the NewsSearchHistory table; every operation runs through CoroutinesRoom and
 * resolves through the given Continuation instead of returning a result directly.
 */
public final class NewsSearchHistoryDao_Impl implements NewsSearchHistoryDao {
    public final RoomDatabase __db;
    public final DeletionAdapter __deletionAdapterOfNewsSearchHistory;
    public final InsertionAdapter __insertionAdapterOfNewsSearchHistory;
    public final SharedStatement __preparedStmtOfDeleteAll;
    public final SharedStatement __preparedStmtOfDeleteOldest;

    public NewsSearchHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The integer passed to each adapter and statement picks which SQL it wraps, so these
        // values must stay paired with the callables that use them.
        this.__insertionAdapterOfNewsSearchHistory = new InsertionAdapter(database, 8, false);
        this.__deletionAdapterOfNewsSearchHistory = new DeletionAdapter(database, 1);
        this.__preparedStmtOfDeleteOldest = new SharedStatement(database, 14);
        this.__preparedStmtOfDeleteAll = new SharedStatement(database, 13);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object delete(NewsSearchHistory history, Continuation<? super Unit> continuation) {
        // The last callable argument selects the operation: 1 means delete the given entity, while
        // insert passes 0 for the same callable class.
        return CoroutinesRoom.c(this.__db, new NewsSearchHistoryEntityCallable(this, history, 1), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.__db, new NewsSearchHistoryDeleteCallable(this, 1), continuation);
    }

    @Override
    public Object deleteOldest(Continuation<? super Unit> continuation) {
        // The mode 0 runs the delete-oldest statement and the mode 1 in deleteAll runs the
        // delete-all statement; swapping them would wipe the whole history.
        return CoroutinesRoom.c(this.__db, new NewsSearchHistoryDeleteCallable(this, 0), continuation);
    }

    @Override
    public Object getAllByUrl(String url, Continuation<? super List<NewsSearchHistory>> continuation) {
        // Newest entries come first because rows are ordered by id in descending order.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM NewsSearchHistory WHERE url = ? ORDER BY id DESC");
        query.bindString(1, url);
        // A fresh CancellationSignal lets the query be cancelled along with the calling coroutine.
        return CoroutinesRoom.b(this.__db, new CancellationSignal(), new NewsSearchHistoryQueryCallable(this, query, 2), continuation);
    }

    @Override
    public Object getAllByUrlAndTitle(String url, String title, Continuation<? super List<NewsSearchHistory>> continuation) {
        // This query has no ORDER BY, so the order of duplicate url and title matches is
        // undefined.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(2, "SELECT * FROM NewsSearchHistory WHERE url = ? AND title = ?");
        query.bindString(1, url);
        query.bindString(2, title);
        return CoroutinesRoom.b(this.__db, new CancellationSignal(), new NewsSearchHistoryQueryCallable(this, query, 0), continuation);
    }

    @Override
    public Object getRecordCount(Continuation<? super Integer> continuation) {
        // The query binds no arguments, so it is created with zero parameters.
        return CoroutinesRoom.b(this.__db, new CancellationSignal(), new NewsSearchHistoryQueryCallable(this, RoomSQLiteQuery.a(0, "SELECT Count(*) FROM NewsSearchHistory"), 1), continuation);
    }

    @Override
    public Object insert(NewsSearchHistory history, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.__db, new NewsSearchHistoryEntityCallable(this, history, 0), continuation);
    }
}
