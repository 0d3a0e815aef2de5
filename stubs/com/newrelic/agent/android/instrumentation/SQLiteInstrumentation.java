// Stand-in for New Relic Android agent's com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
// (the agent is not served by any registry here). Each call forwards to the SQLiteDatabase.
package com.newrelic.agent.android.instrumentation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The agent times each of these calls as a database trace; here the database is called directly
 * and nothing is measured.
 */
public class SQLiteInstrumentation {
    public static void execSQL(SQLiteDatabase db, String sql) { db.execSQL(sql); }
    public static void execSQL(SQLiteDatabase db, String sql, Object[] bindArgs) { db.execSQL(sql, bindArgs); }
    public static Cursor query(SQLiteDatabase db, String table, String[] columns, String selection, String[] selectionArgs,
                               String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
    public static Cursor query(SQLiteDatabase db, String table, String[] columns, String selection, String[] selectionArgs,
                               String groupBy, String having, String orderBy, String limit) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }
    public static Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs) { return db.rawQuery(sql, selectionArgs); }
    public static int delete(SQLiteDatabase db, String table, String whereClause, String[] whereArgs) { return db.delete(table, whereClause, whereArgs); }
    public static long insert(SQLiteDatabase db, String table, String nullColumnHack, ContentValues values) { return db.insert(table, nullColumnHack, values); }
}
