package li.yapp.sdk.features.ebook.data.db;

import database.DelegatingFactory;
import database.QueryCallable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.h_2;
import androidx.room.w_2;

import java.util.Collections;
import java.util.List;

import ebook.localstate.BookReaderStateWriter;

/**
 * Room DAO for per-book reader state. Both write paths run through BookReaderStateWriter inside
 * the database's transaction helper.
 */
public final class BookReaderLocalStateDao_Impl implements BookReaderLocalStateDao {
    public final RoomDatabase __db;
    public final DelegatingFactory __insertAdapterOfBookReaderLocalState;
    public final DelegatingFactory __updateAdapterOfBookReaderLocalState;

    public BookReaderLocalStateDao_Impl(RoomDatabase db) {
        this.__db = db;
        // The integer selects which adapter the shared DelegatingFactory acts as; insert and
        // update must keep distinct codes.
        this.__insertAdapterOfBookReaderLocalState = new DelegatingFactory(db, 17);
        this.__updateAdapterOfBookReaderLocalState = new DelegatingFactory(db, 18);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object bookLocalState(String id, Continuation<? super List<BookReaderLocalState>> continuation) {
        // One row per id and hash; the newest hash comes first, so callers taking element 0 get
        // the highest hash. An unknown id yields an empty list.
        final w_2 query = w_2.a(1, "SELECT * FROM BookReaderLocalState WHERE id = ? ORDER BY hash DESC");
        query.K(1, id);
        // Runs on a cancellable query so cancelling the coroutine aborts the read.
        return h_2.b(this.__db, new CancellationSignal(), new QueryCallable(7, this, query), continuation);
    }

    @Override
    public Object insertBookLocalState(String id, long page, String hash, Continuation<? super Unit> continuation) {
        return h_2.c(this.__db, new BookReaderStateWriter(this, id, page, hash), continuation);
    }

    @Override
    public Object updateBookLocalState(String id, long page, String hash, Continuation<? super Unit> continuation) {
        // Same writer as insert, but the arguments come in a different order (page, hash, id);
        // that order selects the update path, so do not reorder to match insert.
        return h_2.c(this.__db, new BookReaderStateWriter(this, page, hash, id), continuation);
    }
}
