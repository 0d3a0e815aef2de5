/*
 * Room data access for the BarcodeReaderHistory table, whose rows map to YLBarcodeReaderHistory
 * through the columns id, completion and result. The three writes (save, delete and deleteAll) go
 * through CoroutinesRoom.execute marked as transactional. Each wraps its single statement in
 * begin, setTransactionSuccessful and end, so a failure rolls the change back. The two reads
 * acquire a RoomSQLiteQuery before dispatch, map each cursor row into a new
 * YLBarcodeReaderHistory, and close the cursor and release the query in a finally block. Compiled
 * statements are built once in the constructor and reused, each borrowed and returned around a
 * single use.
 */
package li.yapp.sdk.model.database;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BarcodeReaderHistoryDao_Impl implements BarcodeReaderHistoryDao {
    /**
     * Shared by every statement and query below; all transactions begin and end on it.
     */
    private final RoomDatabase __db;
    /**
     * Built once and used only by save. It binds an entity's fields to the INSERT placeholders.
     */
    private final EntityInsertionAdapter<YLBarcodeReaderHistory> __insertionAdapterOfYLBarcodeReaderHistory;
    /**
     * Reusable compiled DELETE by id. Every acquire must be paired with a release so the next
     * caller can reuse the statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BarcodeReaderHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfYLBarcodeReaderHistory = new EntityInsertionAdapter<YLBarcodeReaderHistory>(roomDatabase) {
            @Override
            // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. Any
                // non-zero id is inserted as given, and OR REPLACE makes a duplicate id overwrite
                // the existing row.
                return "INSERT OR REPLACE INTO `BarcodeReaderHistory` (`id`,`completion`,`result`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, YLBarcodeReaderHistory yLBarcodeReaderHistory) {
                // Indices 1 to 3 follow the placeholder order in the INSERT: id, completion,
                // result.
                sqliteStatement.bindLong(1, yLBarcodeReaderHistory.getId());
                sqliteStatement.bindString(2, yLBarcodeReaderHistory.getCompletion());
                sqliteStatement.bindString(3, yLBarcodeReaderHistory.getResult());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // There are no placeholders, so nothing is bound before execution and every row is
                // removed.
                return "DELETE FROM BarcodeReaderHistory";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override
            // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM BarcodeReaderHistory WHERE id = ?";
            }
        };
    }

    @Override
    // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object delete(int id, Continuation<? super Unit> continuation) {
        // The true flag marks the work as transactional. The coroutine resumes with the Unit that
        // the Callable returns.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDelete.acquire();
                acquire.bindLong(1, id);
                // The outer finally releases the statement whether the delete succeeds or throws.
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction in the finally rolls the delete back.
                    BarcodeReaderHistoryDao_Impl.this.__db.beginTransaction();
                    try {
                        // An id with no matching row deletes nothing and still returns Unit
                        // normally.
                        acquire.executeUpdateDelete();
                        BarcodeReaderHistoryDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        BarcodeReaderHistoryDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDelete.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same pattern as delete, but with nothing to bind. The row count from
                // executeUpdateDelete is discarded.
                SupportSQLiteStatement acquire = BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    BarcodeReaderHistoryDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        BarcodeReaderHistoryDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        BarcodeReaderHistoryDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object get(final String str, Continuation<? super List<YLBarcodeReaderHistory>> continuation) {
        // Acquired with one bind argument outside the Callable and released in its finally block.
        // Rows come back highest id first: matching ids 3, 7 and 5 are returned as 7, 5, 3.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM BarcodeReaderHistory WHERE completion = ? ORDER BY id DESC", 1);
        statement.bindString(1, str);
        // The false flag runs this read outside a transaction.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<YLBarcodeReaderHistory>>() {
            @Override
            public List<YLBarcodeReaderHistory> call() throws Exception {
                Cursor cursor = DBUtil.query(BarcodeReaderHistoryDao_Impl.this.__db, statement, false, null);
                try {
                    // Column positions are looked up once by name, so the mapping does not depend
                    // on the column order of SELECT *. A missing column throws instead of reading
                    // the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int completionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completion");
                    int resultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    // The list is sized to the row count. No matching rows gives an empty list,
                    // not null.
                    ArrayList<YLBarcodeReaderHistory> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new YLBarcodeReaderHistory(cursor.getInt(idIndex), cursor.getString(completionIndex), cursor.getString(resultIndex)));
                    }
                    return arrayList;
                } finally {
                    // Runs whether mapping succeeds or throws, so the cursor is closed and the
                    // query is returned to Room's pool either way.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object getAll(Continuation<? super List<YLBarcodeReaderHistory>> continuation) {
        // No filter and no ORDER BY, so row order is whatever SQLite returns.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM BarcodeReaderHistory", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<YLBarcodeReaderHistory>>() {
            @Override
            public List<YLBarcodeReaderHistory> call() throws Exception {
                Cursor cursor = DBUtil.query(BarcodeReaderHistoryDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int completionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completion");
                    int resultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    ArrayList<YLBarcodeReaderHistory> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new YLBarcodeReaderHistory(cursor.getInt(idIndex), cursor.getString(completionIndex), cursor.getString(resultIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object save(final YLBarcodeReaderHistory yLBarcodeReaderHistory, Continuation<? super Unit> continuation) {
        // Transactional write. If insert throws, setTransactionSuccessful never runs and
        // endTransaction discards the insert.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                BarcodeReaderHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    BarcodeReaderHistoryDao_Impl.this.__insertionAdapterOfYLBarcodeReaderHistory.insert(yLBarcodeReaderHistory);
                    BarcodeReaderHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BarcodeReaderHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are needed, since id, completion and result bind as plain long and string
     * values.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
