package li.yapp.sdk.features.news.data.db;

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
 * Room DAO for the NewsSearchHistory table; every operation runs through CoroutinesRoom and
 * resolves through the given Continuation instead of returning a result directly.
 */
public final class NewsSearchHistoryDao_Impl implements NewsSearchHistoryDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<NewsSearchHistory> __deletionAdapterOfNewsSearchHistory;
    public final EntityInsertionAdapter<NewsSearchHistory> __insertionAdapterOfNewsSearchHistory;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

    public NewsSearchHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Each adapter and statement wraps one SQL text, paired with the operation that uses it.
        this.__insertionAdapterOfNewsSearchHistory = new EntityInsertionAdapter<NewsSearchHistory>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `NewsSearchHistory` (`id`,`url`,`title`,`image_url`,`link`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final NewsSearchHistory entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getUrl());
                statement.bindString(3, entity.getTitle());
                statement.bindString(4, entity.getImageURL());
                if (entity.getLink() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLink());
                }
            }
        };
        this.__deletionAdapterOfNewsSearchHistory = new EntityDeletionOrUpdateAdapter<NewsSearchHistory>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `NewsSearchHistory` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final NewsSearchHistory entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM NewsSearchHistory WHERE id = (SELECT id FROM NewsSearchHistory ORDER BY id ASC LIMIT 1)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM NewsSearchHistory";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object delete(final NewsSearchHistory history, Continuation<? super Unit> continuation) {
        // Deletes the given entity by its primary key; insert runs the same way with the insertion
        // adapter.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfNewsSearchHistory.handle(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new StatementCallable(__preparedStmtOfDeleteAll), continuation);
    }

    @Override
    public Object deleteOldest(Continuation<? super Unit> continuation) {
        // deleteOldest runs the delete-oldest statement and deleteAll the delete-all statement;
        // swapping them would wipe the whole history.
        return CoroutinesRoom.execute(this.__db, true, new StatementCallable(__preparedStmtOfDeleteOldest), continuation);
    }

    @Override
    public Object getAllByUrl(String url, Continuation<? super List<NewsSearchHistory>> continuation) {
        // Newest entries come first because rows are ordered by id in descending order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NewsSearchHistory WHERE url = ? ORDER BY id DESC", 1);
        query.bindString(1, url);
        // A fresh CancellationSignal lets the query be cancelled along with the calling coroutine.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ListCallable(query), continuation);
    }

    @Override
    public Object getAllByUrlAndTitle(String url, String title, Continuation<? super List<NewsSearchHistory>> continuation) {
        // This query has no ORDER BY, so the order of duplicate url and title matches is
        // undefined.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NewsSearchHistory WHERE url = ? AND title = ?", 2);
        query.bindString(1, url);
        query.bindString(2, title);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new ListCallable(query), continuation);
    }

    @Override
    public Object getRecordCount(Continuation<? super Integer> continuation) {
        // The query binds no arguments, so it is created with zero parameters.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Count(*) FROM NewsSearchHistory", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    final Integer result;
                    if (cursor.moveToFirst()) {
                        result = cursor.isNull(0) ? null : cursor.getInt(0);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final NewsSearchHistory history, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfNewsSearchHistory.insert(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /** Runs one of the shared delete statements in a transaction. */
    private final class StatementCallable implements Callable<Unit> {
        private final SharedSQLiteStatement statement;

        StatementCallable(SharedSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public Unit call() throws Exception {
            final SupportSQLiteStatement stmt = statement.acquire();
            try {
                __db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                statement.release(stmt);
            }
        }
    }

    /** Reads the rows of a query into NewsSearchHistory entities. */
    private final class ListCallable implements Callable<List<NewsSearchHistory>> {
        private final RoomSQLiteQuery query;

        ListCallable(RoomSQLiteQuery query) {
            this.query = query;
        }

        @Override
        public List<NewsSearchHistory> call() throws Exception {
            final Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
                final int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                final List<NewsSearchHistory> result = new ArrayList<NewsSearchHistory>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                    result.add(new NewsSearchHistory(cursor.getInt(idIndex), cursor.getString(urlIndex),
                            cursor.getString(titleIndex), cursor.getString(imageUrlIndex), link));
                }
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        }
    }
}
