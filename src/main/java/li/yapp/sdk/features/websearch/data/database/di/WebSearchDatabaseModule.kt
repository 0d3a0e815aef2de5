/*
 * Hilt module in the singleton component that builds one WebSearchDatabase for the whole
 * application and hands out its history DAO to callers that inject it.
 */
package li.yapp.sdk.features.websearch.data.database.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import li.yapp.sdk.features.websearch.data.database.WebSearchDatabase
import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao

@Module
@InstallIn(SingletonComponent::class)
class WebSearchDatabaseModule {

    @Provides
    @Singleton
    fun provideWebSearchDatabase(
        @ApplicationContext context: Context,
    ): WebSearchDatabase {
        return WebSearchDatabase.newInstance(context)
    }

    /**
     * This provider has no scope, so each injection asks the singleton database for its DAO again.
     */
    @Provides
    fun provideWebSearchHistoryDao(
        db: WebSearchDatabase
    ): WebSearchHistoryDao = db.webSearchHistoryDao()
}
