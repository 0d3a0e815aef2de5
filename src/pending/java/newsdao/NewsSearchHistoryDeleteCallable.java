/*
 * Executes one of the news search history DAO's shared statements, either delete-all or the other
 * update/delete statement, inside a transaction and returns Unit. Both branches keep the order
 * acquire, begin, execute, mark successful, end, release.
 */
package newsdao;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;

public final class NewsSearchHistoryDeleteCallable implements Callable {
    // 0: runs the delete-all statement, any other value: runs the other prepared update/delete statement
    public final int kind;
    public final NewsSearchHistoryDao_Impl this$0;

    public NewsSearchHistoryDeleteCallable(NewsSearchHistoryDao_Impl newsSearchHistoryDao_Impl, int kind) {
        this.kind = kind;
        this.this$0 = newsSearchHistoryDao_Impl;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SharedSQLiteStatement statement = this.this$0.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire = statement.acquire();
                try {
                    // Beginning the transaction after acquire lets the outer finally return the
                    // statement even if beginTransaction throws.
                    this.this$0.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // endTransaction commits only when this flag was set, so an exception from
                        // executeUpdateDelete rolls the change back.
                        this.this$0.__db.setTransactionSuccessful();
                    } finally {
                        this.this$0.__db.endTransaction();
                    }
                } finally {
                    // Release clears the statement's in-use mark, which lets the next acquire
                    // reuse the same compiled statement.
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Follows the same sequence as case 0 and differs only in which shared statement
                // is acquired.
                SharedSQLiteStatement statement = this.this$0.__preparedStmtOfUpdateOrDelete;
                SupportSQLiteStatement acquire = statement.acquire();
                try {
                    this.this$0.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        this.this$0.__db.setTransactionSuccessful();
                    } finally {
                        this.this$0.__db.endTransaction();
                    }
                } finally {
                    statement.release(acquire);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
