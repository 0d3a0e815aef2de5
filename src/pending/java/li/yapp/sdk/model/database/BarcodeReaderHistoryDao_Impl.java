package li.yapp.sdk.model.database;

import Ja.r_2;

import Na.c_2;

import W6.y;
import W6.z_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.A_2;
import androidx.room.h_2;
import androidx.room.k_2;
import androidx.room.u_2;
import androidx.room.w_2;

import d4.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for BarcodeReaderHistory rows.
 */
public final class BarcodeReaderHistoryDao_Impl implements BarcodeReaderHistoryDao {
    private final u_2 __db;
    private final k_2<YLBarcodeReaderHistory> __insertionAdapterOfYLBarcodeReaderHistory;
    private final A_2 __preparedStmtOfDelete;
    private final A_2 __preparedStmtOfDeleteAll;

    public BarcodeReaderHistoryDao_Impl(u_2 u_2) {
        this.__db = u_2;
        this.__insertionAdapterOfYLBarcodeReaderHistory = new k_2<YLBarcodeReaderHistory>(u_2) {
            @Override
            // androidx.room.k_2
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. Any
                // non-zero id is inserted as given, and OR ABORT makes a duplicate id fail the
                // insert.
                return "INSERT OR ABORT INTO `BarcodeReaderHistory` (`id`,`completion`,`result`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            // androidx.room.k_2
            public void bind(f_2 sqliteStatement, YLBarcodeReaderHistory yLBarcodeReaderHistory) {
                // Binding indexes are 1-based and follow the column order of the INSERT.
                sqliteStatement.g0(1, yLBarcodeReaderHistory.getId());
                sqliteStatement.K(2, yLBarcodeReaderHistory.getCompletion());
                sqliteStatement.K(3, yLBarcodeReaderHistory.getResult());
            }
        };
        this.__preparedStmtOfDeleteAll = new A_2(u_2) {
            @Override
            // androidx.room.A_2
            public String createQuery() {
                return "DELETE FROM BarcodeReaderHistory";
            }
        };
        this.__preparedStmtOfDelete = new A_2(u_2) {
            @Override
            // androidx.room.A_2
            public String createQuery() {
                return "DELETE FROM BarcodeReaderHistory WHERE id = ?";
            }
        };
    }

    @Override
    // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object delete(int id, c_2<? super r_2> continuation) {
        return h_2.c(this.__db, new Callable<r_2>() {
            @Override
            public r_2 call() throws Exception {
                // Room pools prepared statements. The outer finally returns this statement even if
                // the transaction fails, and the inner finally always ends the transaction so it
                // is never left open.
                f_2 acquire = BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDelete.acquire();
                acquire.g0(1, id);
                try {
                    BarcodeReaderHistoryDao_Impl.this.__db.beginTransaction();
                    try {
                        // If this throws, setTransactionSuccessful is skipped and endTransaction
                        // rolls back.
                        acquire.R();
                        BarcodeReaderHistoryDao_Impl.this.__db.setTransactionSuccessful();
                        return r_2.a;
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
    public Object deleteAll(c_2<? super r_2> continuation) {
        return h_2.c(this.__db, new Callable<r_2>() {
            @Override
            public r_2 call() throws Exception {
                f_2 acquire = BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    BarcodeReaderHistoryDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.R();
                        BarcodeReaderHistoryDao_Impl.this.__db.setTransactionSuccessful();
                        return r_2.a;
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
    public Object get(final String str, c_2<? super List<YLBarcodeReaderHistory>> continuation) {
        // Rows are filtered on exact completion equality and returned newest first, by descending
        // id. No match yields an empty list, not null.
        w_2 statement = w_2.a(1, "SELECT * FROM BarcodeReaderHistory WHERE completion = ? ORDER BY id DESC");
        statement.K(1, str);
        // The query runs off the calling thread and can be cancelled through the signal.
        return h_2.b(this.__db, new CancellationSignal(), new Callable<List<YLBarcodeReaderHistory>>() {
            @Override
            public List<YLBarcodeReaderHistory> call() throws Exception {
                Cursor cursor = z_2.b(BarcodeReaderHistoryDao_Impl.this.__db, statement, false);
                try {
                    // Indexes are looked up by column name, so the order of columns in SELECT *
                    // does not matter.
                    int idIndex = y.b(cursor, "id");
                    int completionIndex = y.b(cursor, "completion");
                    int resultIndex = y.b(cursor, "result");
                    // Presizing to the row count avoids regrowing the list.
                    ArrayList<YLBarcodeReaderHistory> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new YLBarcodeReaderHistory(cursor.getInt(idIndex), cursor.getString(completionIndex), cursor.getString(resultIndex)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query statement released even when building a
                    // row throws.
                    cursor.close();
                    statement.b();
                }
            }
        }, continuation);
    }

    @Override
    // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object getAll(c_2<? super List<YLBarcodeReaderHistory>> continuation) {
        // No ORDER BY here, so row order is whatever SQLite returns.
        w_2 statement = w_2.a(0, "SELECT * FROM BarcodeReaderHistory");
        return h_2.b(this.__db, new CancellationSignal(), new Callable<List<YLBarcodeReaderHistory>>() {
            @Override
            public List<YLBarcodeReaderHistory> call() throws Exception {
                Cursor cursor = z_2.b(BarcodeReaderHistoryDao_Impl.this.__db, statement, false);
                try {
                    int idIndex = y.b(cursor, "id");
                    int completionIndex = y.b(cursor, "completion");
                    int resultIndex = y.b(cursor, "result");
                    ArrayList<YLBarcodeReaderHistory> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new YLBarcodeReaderHistory(cursor.getInt(idIndex), cursor.getString(completionIndex), cursor.getString(resultIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.b();
                }
            }
        }, continuation);
    }

    @Override
    // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object save(final YLBarcodeReaderHistory yLBarcodeReaderHistory, c_2<? super r_2> continuation) {
        return h_2.c(this.__db, new Callable<r_2>() {
            @Override
            public r_2 call() throws Exception {
                BarcodeReaderHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    BarcodeReaderHistoryDao_Impl.this.__insertionAdapterOfYLBarcodeReaderHistory.insert(yLBarcodeReaderHistory);
                    BarcodeReaderHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return r_2.a;
                } finally {
                    BarcodeReaderHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
