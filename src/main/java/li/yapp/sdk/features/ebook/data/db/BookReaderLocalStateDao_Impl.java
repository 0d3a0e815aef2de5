/*
 * Reads and writes per-book reader state rows in a Room table through methods that take a
 * Continuation and hand their work to CoroutinesRoom. A read acquires a pooled one-argument query,
 * maps every cursor row to a BookReaderLocalState, then closes the cursor and releases the query.
 * Inserts and updates both go through StatementCallable, where a flag picks the binding order and
 * the execute call. The two write statements are built once in the constructor and reused across
 * calls.
 */
package li.yapp.sdk.features.ebook.data.db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for per-book reader state. Both write paths run a shared statement inside the
 * database's transaction helper.
 */
public final class BookReaderLocalStateDao_Impl implements BookReaderLocalStateDao {
    /**
     * Database used for every query, transaction and statement in this DAO.
     */
    public final RoomDatabase __db;
    /**
     * Compiled INSERT reused across calls; each use is bracketed by acquire and release.
     */
    public final SharedSQLiteStatement __insertAdapterOfBookReaderLocalState;
    /**
     * Compiled UPDATE, reused the same way as the insert statement.
     */
    public final SharedSQLiteStatement __updateAdapterOfBookReaderLocalState;

    public BookReaderLocalStateDao_Impl(RoomDatabase db) {
        this.__db = db;
        // Insert and update each have their own statement.
        this.__insertAdapterOfBookReaderLocalState = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Three placeholders, filled by position in the insert branch of
                // StatementCallable.
                return "INSERT INTO bookreaderlocalstate(id, hash, initialPosition) VALUES(?, ?, ?)";
            }
        };
        this.__updateAdapterOfBookReaderLocalState = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // The id placeholder comes last here, which is why the update branch binds id at
                // position 3.
                return "UPDATE bookreaderlocalstate SET hash = ?, initialPosition = ? WHERE id = ?";
            }
        };
    }

    /**
     * Empty because no column needs a type converter; values are read and bound as plain int, long
     * or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object bookLocalState(String id, Continuation<? super List<BookReaderLocalState>> continuation) {
        // Rows for one id come back sorted by hash, largest first; the 1 is the number of bind
        // arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BookReaderLocalState WHERE id = ? ORDER BY hash DESC", 1);
        query.bindString(1, id);
        // false runs the read outside a transaction; the new CancellationSignal lets a cancelled
        // coroutine stop the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<BookReaderLocalState>>() {
            @Override
            public List<BookReaderLocalState> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    // Indexes are looked up by column name, so a missing column throws
                    // IllegalArgumentException instead of reading the wrong slot.
                    final int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int hashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
                    final int initialPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "initialPosition");
                    // Presized to the row count; with no matching rows the method returns an empty
                    // list, not null.
                    final List<BookReaderLocalState> result = new ArrayList<BookReaderLocalState>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor argument order is localId, id, hash, initialPosition; hash
                        // is read as a long and initialPosition as an int.
                        result.add(new BookReaderLocalState(cursor.getInt(localIdIndex), cursor.getString(idIndex),
                                cursor.getLong(hashIndex), cursor.getInt(initialPositionIndex)));
                    }
                    return result;
                } finally {
                    // The cursor is closed and the query returned to Room's pool even if mapping
                    // throws, so the query object must not be used after this callable runs.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertBookLocalState(String id, long page, String hash, Continuation<? super Unit> continuation) {
        // Binds id, the long and the string to parameters 1 to 3.
        return CoroutinesRoom.execute(this.__db, true, new StatementCallable(__insertAdapterOfBookReaderLocalState, id, page, hash, true), continuation);
    }

    @Override
    public Object updateBookLocalState(String id, long page, String hash, Continuation<? super Unit> continuation) {
        // Same shape as insert, but the update binds the long first, then the string, then the id
        // of the WHERE clause.
        return CoroutinesRoom.execute(this.__db, true, new StatementCallable(__updateAdapterOfBookReaderLocalState, id, page, hash, false), continuation);
    }

    /** Runs the insert or update statement in a transaction. */
    private final class StatementCallable implements Callable<Unit> {
        /**
         * Which shared statement is passed decides the SQL that runs.
         */
        private final SharedSQLiteStatement statement;
        private final String id;
        private final long value;
        private final String text;
        /**
         * Chooses both the binding order and whether executeInsert or executeUpdateDelete runs.
         */
        private final boolean isInsert;

        StatementCallable(SharedSQLiteStatement statement, String id, long value, String text, boolean isInsert) {
            this.statement = statement;
            this.id = id;
            this.value = value;
            this.text = text;
            this.isInsert = isInsert;
        }

        @Override
        public Unit call() throws Exception {
            // acquire returns the cached compiled statement when it is free, otherwise a new one;
            // the outer finally gives it back.
            final SupportSQLiteStatement stmt = statement.acquire();
            if (isInsert) {
                // Insert order is id, value, text; for example ("b1", 12, "x") binds "b1", 12,
                // "x".
                stmt.bindString(1, id);
                stmt.bindLong(2, value);
                stmt.bindString(3, text);
            } else {
                // Update order is value, text, then id for the WHERE clause; for example ("b1",
                // 12, "x") binds 12, "x", "b1".
                stmt.bindLong(1, value);
                stmt.bindString(2, text);
                stmt.bindString(3, id);
            }
            try {
                __db.beginTransaction();
                try {
                    if (isInsert) {
                        stmt.executeInsert();
                    } else {
                        stmt.executeUpdateDelete();
                    }
                    // Without this mark endTransaction rolls the write back; an exception from the
                    // execute call skips it, so a failed write is undone.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                // Runs even when the transaction throws, so the shared statement is always
                // returned for reuse.
                statement.release(stmt);
            }
        }
    }
}
