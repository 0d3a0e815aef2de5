/*
 * Hilt module in the singleton component that lets classes inject each DAO directly instead of the
 * whole RoomDatabaseConfiguration. Every provider only calls the matching getter on the database,
 * so the graph must also contain a RoomDatabaseConfiguration binding. The providers have no scope
 * annotation, so Hilt calls them again for each injection.
 */
package li.yapp.sdk.core.data.db.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

@Module
@InstallIn(SingletonComponent::class)
internal class RoomModule {
    /**
     * Adding a DAO means declaring a getter on RoomDatabaseConfiguration and a matching provider
     * here.
     */
    @Provides
    fun provideBarcodeReaderHistoryDao(db: RoomDatabaseConfiguration): BarcodeReaderHistoryDao =
        db.barcodeReaderHistoryDao()

    @Provides
    fun provideNewsSearchHistoryDao(db: RoomDatabaseConfiguration): NewsSearchHistoryDao =
        db.newsSearchHistoryDao()

    @Provides
    fun provideSearchBarHistoryDao(db: RoomDatabaseConfiguration): SearchBarHistoryDao =
        db.searchBarHistoryDao()

    @Provides
    fun provideBookReaderLocalStateDao(db: RoomDatabaseConfiguration): BookReaderLocalStateDao {
        return db.bookReaderLocalStateDao()
    }

    @Provides
    fun provideYappliAnalyticsDataDao(db: RoomDatabaseConfiguration): YappliAnalyticsDataDao {
        return db.yappliAnalyticsDataDao()
    }
}
