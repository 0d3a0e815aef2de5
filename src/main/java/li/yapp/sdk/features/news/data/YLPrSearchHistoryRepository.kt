/*
 * Exposes the press-release search history to the search screen through suspend methods that
 * forward their arguments to YLPrSearchHistoryLocalDataSource. Results come back unchanged, so
 * that data source also decides how duplicates and failures behave.
 */
package li.yapp.sdk.features.news.data

/**
 * Passes every call straight to the local data source.
 */
class YLPrSearchHistoryRepository(private val localDataSource: YLPrSearchHistoryLocalDataSource) {

    suspend fun deleteAll() = localDataSource.deleteAll()

    suspend fun find(url: String) = localDataSource.find(url)

    suspend fun save(url: String, title: String, imageURL: String, link: String?) =
        localDataSource.save(url, title, imageURL, link)

    suspend fun delete(url: String, title: String) = localDataSource.delete(url, title)
}
