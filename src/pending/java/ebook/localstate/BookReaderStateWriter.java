/*
 * Wraps one write to the book reader state table as a Callable; the constructor that is used
 * decides which write it is. The first constructor (key, value, key) sets operation 0 and call()
 * runs the DAO's insert statement, while the second (value, key, key) sets 1 and runs the update
 * statement. call() takes the shared statement from the DAO, binds the three captured values,
 * executes it inside a transaction on the DAO's database and returns r_2.a.
 */
package ebook.localstate;

import Ja.r_2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import d4.f_2;

import java.util.concurrent.Callable;

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao_Impl;

public final class BookReaderStateWriter implements Callable {

    // 0 runs the insert statement, any other value the update statement
    public final int operation;

    public final BookReaderLocalStateDao_Impl dao;

    public final long value;

    public final String firstKey;

    public final String secondKey;

    /**
     * Insert form, operation 0. Only the parameter order (String, long, String) tells it apart
     * from the update constructor, so moving the long argument at a call site selects the other
     * constructor and the other statement.
     */
    public BookReaderStateWriter(BookReaderLocalStateDao_Impl dao, String firstKey, long value, String secondKey) {
        this.operation = 0;
        this.dao = dao;
        this.firstKey = firstKey;
        this.value = value;
        this.secondKey = secondKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int operation = this.operation;
        BookReaderLocalStateDao_Impl dao = this.dao;
        r_2 unit = r_2.a;
        // Any operation other than 0 goes to the update branch; the two constructors only ever set
        // 0 or 1.
        switch (operation) {
            case 0:
                SharedSQLiteStatement insertStatement = dao.__insertionAdapterOfBookReaderState;
                RoomDatabase database = dao.__db;
                // Positions 1 to 3 receive firstKey, value and secondKey in that order; the update
                // branch binds the same fields in a different order.
                f_2 statement = insertStatement.acquire();
                statement.K(1, this.firstKey);
                statement.g0(2, this.value);
                statement.K(3, this.secondKey);
                try {
                    // The nested finally blocks make endTransaction run whenever beginTransaction
                    // did, and release the statement after the transaction is closed. If execution
                    // throws, setTransactionSuccessful is skipped, so Room rolls back and the
                    // exception leaves call().
                    database.beginTransaction();
                    try {
                        statement.t1();
                        database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    insertStatement.release(statement);
                }
            default:
                SharedSQLiteStatement updateStatement = dao.__updateAdapterOfBookReaderState;
                RoomDatabase updateDatabase = dao.__db;
                f_2 boundStatement = updateStatement.acquire();
                // The update puts value first: with value 120 and keys A and B, positions 1 to 3
                // get 120, A, B, while the insert would get A, 120, B.
                boundStatement.g0(1, this.value);
                boundStatement.K(2, this.firstKey);
                boundStatement.K(3, this.secondKey);
                try {
                    updateDatabase.beginTransaction();
                    try {
                        boundStatement.R();
                        updateDatabase.setTransactionSuccessful();
                        return unit;
                    } finally {
                        updateDatabase.endTransaction();
                    }
                } finally {
                    updateStatement.release(boundStatement);
                }
        }
    }

    /**
     * Update form, operation 1; it stores the same three fields as the insert form.
     */
    public BookReaderStateWriter(BookReaderLocalStateDao_Impl dao, long value, String firstKey, String secondKey) {
        this.operation = 1;
        this.dao = dao;
        this.value = value;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }
}
