/*
 * Writes one NewsSearchHistory entry inside a transaction through the DAO's Room adapters. It
 * inserts the entry for kind 0 and passes it to the delete-or-update adapter otherwise, and each
 * call returns Unit.
 */
package newsdao;

import kotlin.Unit;

import java.util.concurrent.Callable;

import li.yapp.sdk.features.news.data.db.NewsSearchHistory;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;

public final class NewsSearchHistoryInsertCallable implements Callable {
    // 0: inserts the entry, any other value: passes it to the delete/update adapter
    public final int kind;
    public final NewsSearchHistoryDao_Impl this$0;
    public final NewsSearchHistory val$param;

    public NewsSearchHistoryInsertCallable(NewsSearchHistoryDao_Impl newsSearchHistoryDao_Impl, NewsSearchHistory newsSearchHistory, int kind) {
        this.kind = kind;
        this.this$0 = newsSearchHistoryDao_Impl;
        this.val$param = newsSearchHistory;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                this.this$0.__db.beginTransaction();
                try {
                    this.this$0.__insertionAdapterOfNewsSearchHistory.insert(this.val$param);
                    // Reached only when the adapter call returns, so a failed write is rolled back
                    // when the catch branch ends the transaction.
                    this.this$0.__db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    this.this$0.__db.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    this.this$0.__db.endTransaction();
                    throw th;
                }
            }
            default: {
                this.this$0.__db.beginTransaction();
                try {
                    // The same begin, mark and end sequence guards this adapter call as it does
                    // the insert above.
                    this.this$0.__deletionOrUpdateAdapterOfNewsSearchHistory.handle(this.val$param);
                    this.this$0.__db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    this.this$0.__db.endTransaction();
                    return unit;
                } catch (Throwable th) {
                    this.this$0.__db.endTransaction();
                    throw th;
                }
            }
        }
    }
}
