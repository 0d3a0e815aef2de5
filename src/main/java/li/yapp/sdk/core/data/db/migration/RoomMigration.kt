/*
 * Two Room migrations: version 1 to 2 adds a book-reader state table keyed by localId, and version
 * 2 to 3 drops a search-history table.
 */
package li.yapp.sdk.core.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Roomデータベースのバージョン間のマイグレーションを定義したモジュールです。
 */
val MIGRATION_1_2 = object : Migration(1,2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps this step from failing when the table is already present.
        database.execSQL("CREATE TABLE IF NOT EXISTS `BookReaderLocalState`(`localId` INTEGER NOT NULL, `id` TEXT NOT NULL,`hash` INTEGER NOT NULL, `initialPosition` INTEGER NOT NULL, PRIMARY KEY(`localId`))")
    }
}
val MIGRATION_2_3 = object : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `EcConnectSearchHistory`")
    }
}
