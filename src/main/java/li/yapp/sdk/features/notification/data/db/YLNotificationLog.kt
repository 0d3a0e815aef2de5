/*
 * SQLite helper that owns notification_log.db and its single notifications table. onCreate creates
 * the table. When DATABASE_VERSION is raised above what is on disk, onUpgrade drops the table with
 * all its rows and recreates it, so stored entries are lost on every schema change.
 */
package li.yapp.sdk.features.notification.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 端末に届いた通知の記録 (notifications テーブル)
 *
 * entry: 通知エントリのJSON, entry_id: エントリのID, updated_at: 記録した日時 (ISO 8601)
 */
class YLNotificationLog(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // "if not exists" keeps the statement harmless if the table is already there.
        db.execSQL(
            "create table if not exists notifications (" +
                "id integer primary key autoincrement, " +
                "entry text, " +
                "entry_id text, " +
                "updated_at text)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // 記録は履歴のみなので、作り直す
        db.execSQL("drop table if exists notifications")
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "notification_log.db"
        /**
         * Raising this is what triggers onUpgrade and the drop of all stored rows.
         */
        private const val DATABASE_VERSION = 1
    }
}
