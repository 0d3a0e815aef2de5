package li.yapp.sdk.features.telretor.data

/**
 * Passes each history call straight to the local data source and returns its Result unchanged.
 */
class SearchBarHistoryRepository(private val localDataSource: SearchBarHistoryLocalDataSource) {

    suspend fun deleteAll() = localDataSource.deleteAll()

    suspend fun find(url: String) = localDataSource.find(url)

    suspend fun save(url: String, keyword: String) = localDataSource.save(url, keyword)
}
