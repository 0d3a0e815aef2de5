/*
 * Keeps per-function search history through the local data source. Reads return a Result holding a
 * Flow of keyword lists, while saves and deletions are suspend calls passed straight through.
 */
package li.yapp.sdk.features.websearch.data.repository

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource

class WebSearchHistoryRepository(
    private val localDataSource: WebSearchHistoryLocalDataSource
) {
    fun getHistoryByFunctionId(functionId: FunctionId): Result<Flow<List<String>>> =
        localDataSource.getHistoryByFunctionId(functionId)

    suspend fun saveHistory(functionId: FunctionId, keyword: String): Result<Unit> {
        // A blank keyword counts as success without touching storage; other keywords are trimmed
        // first, so "  shoes " is stored as "shoes".
        if (keyword.isBlank()) return Result.success(Unit)
        return localDataSource.saveHistory(functionId, keyword.trim())
    }

    suspend fun deleteHistory(functionId: FunctionId, keyword: String) =
        localDataSource.deleteHistory(functionId, keyword)

    suspend fun deleteAllHistory(functionId: FunctionId) =
        localDataSource.deleteAllHistory(functionId)
}
