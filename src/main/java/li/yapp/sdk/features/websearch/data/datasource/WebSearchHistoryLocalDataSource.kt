/*
 * Wraps the history DAO, turning each FunctionId into its string value and running every call
 * inside runCatching, so failures come back as a failed Result instead of being thrown. Saving
 * deletes any row that already holds the keyword before it inserts the new one. A repeated search
 * therefore moves that keyword to the top of the newest-first list.
 */
package li.yapp.sdk.features.websearch.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao
import li.yapp.sdk.features.websearch.data.database.entity.WebSearchHistoryEntity

/**
 * 検索履歴のローカルデータソース
 */
class WebSearchHistoryLocalDataSource(
    private val dao: WebSearchHistoryDao,
) {
    /**
     * 指定されたfunctionIdの検索履歴を取得します
     * @param functionId 対象のfunctionId
     * @return 検索履歴のキーワードリスト Flow
     */
    fun getHistoryByFunctionId(functionId: FunctionId): Result<Flow<List<String>>> {
        // runCatching covers only the creation of the Flow. Errors thrown later, while the Flow is
        // being collected, go to the collector and not into this Result.
        return runCatching {
            dao.getHistoryByFunctionId(functionId.stringValue).map { historyEntities ->
                historyEntities.map { it.keyword }
            }
        }
    }

    /**
     * 検索履歴を保存します
     * @param functionId 対象のfunctionId
     * @param keyword 検索キーワード
     */
    suspend fun saveHistory(functionId: FunctionId, keyword: String): Result<Unit> {
        // The timestamp set here is what puts a saved keyword first in the newest-first query. A
        // keyword saved twice therefore shows once, at its latest time.
        return runCatching {
            // 重複削除（既存の同じキーワードを削除）
            dao.deleteHistoryByKeyword(functionId.stringValue, keyword)

            // 新しい履歴を挿入
            val history = WebSearchHistoryEntity(
                functionId = functionId.stringValue,
                keyword = keyword,
                timestamp = System.currentTimeMillis(),
            )
            dao.insertHistory(history)
        }
    }

    /**
     * 特定のキーワードの検索履歴を削除します
     * @param functionId 対象のfunctionId
     * @param keyword 削除するキーワード
     */
    suspend fun deleteHistory(functionId: FunctionId, keyword: String): Result<Unit> {
        return runCatching {
            dao.deleteHistoryByKeyword(functionId.stringValue, keyword)
        }
    }

    /**
     * 指定されたfunctionIdの全ての検索履歴を削除します
     * @param functionId 対象のfunctionId
     */
    suspend fun deleteAllHistory(functionId: FunctionId): Result<Unit> {
        return runCatching {
            dao.deleteAllHistoryByFunctionId(functionId.stringValue)
        }
    }
}
