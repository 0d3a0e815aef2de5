/*
 * Room database that holds only the web search history table, at schema version 1 with no exported
 * schema, stored in a file named web_search_database.
 */
package li.yapp.sdk.features.websearch.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao
import li.yapp.sdk.features.websearch.data.database.entity.WebSearchHistoryEntity

@Database(entities = [WebSearchHistoryEntity::class], version = 1, exportSchema = false)
abstract class WebSearchDatabase : RoomDatabase() {

    companion object {
        fun newInstance(context: Context): WebSearchDatabase {
            // Passing the application context means an Activity given as the context is not held;
            // each call builds a separate database instance.
            return Room.databaseBuilder(
                context.applicationContext,
                WebSearchDatabase::class.java,
                "web_search_database"
            ).build()
        }
    }

    abstract fun webSearchHistoryDao(): WebSearchHistoryDao
}
