/*
 * Defines the Room database type that exposes the five DAOs for barcode history, news search,
 * search bar history, e-book reader state and analytics data.
 */
package li.yapp.sdk.core.data.db

import androidx.room.RoomDatabase

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * RoomModule calls each abstract getter to hand that DAO to injection.
 */
internal abstract class RoomDatabaseConfiguration : RoomDatabase() {
    abstract fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao
    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao
    abstract fun searchBarHistoryDao(): SearchBarHistoryDao
    abstract fun bookReaderLocalStateDao(): BookReaderLocalStateDao
    abstract fun yappliAnalyticsDataDao(): YappliAnalyticsDataDao
}
