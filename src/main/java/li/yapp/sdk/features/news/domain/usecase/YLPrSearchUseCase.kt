/*
 * Turns repository data for PR search into YLPrSearchCell lists, and saves, loads and deletes
 * search history entries keyed by url. Search results and history both come back as Result values;
 * on success they are mapped to cells tagged SEARCH_RESULT or HISTORY, and each cell gets the
 * callback passed in. History links are stored as JSON strings: saveHistory serializes a YLLink
 * with Gson and reloadHistory parses it back, so both sides depend on the same YLLink shape.
 */
package li.yapp.sdk.features.news.domain.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell.CellType
import li.yapp.sdk.model.gson.YLLink

@Instrumented
class YLPrSearchUseCase(
    private val prSearchRepository: YLPrSearchRepository,
    private val prSearchHistoryRepository: YLPrSearchHistoryRepository
) {

    companion object {
        private val TAG = "YLPrSearchUseCase"
    }

    suspend fun reloadData(url: String, callback: YLPrSearchCell.Callback): Result<List<YLPrSearchCell>> {
        return prSearchRepository.reloadData(url)
            .map { json ->
                json.also { LogInstrumentation.d(TAG, "[reloadData json=$it]") }.feed.entry.map {
                    // A missing image URL or title becomes an empty string rather than null; a
                    // failed repository Result passes through map unchanged, so no cells are
                    // built.
                    YLPrSearchCell(CellType.SEARCH_RESULT, it.contentImageUrl ?: "", it.title ?: "", it.urlYLLink)
                        .also { it.callback = callback }
                }
            }
    }

    suspend fun reloadHistory(url: String, callback: YLPrSearchCell.Callback): Result<List<YLPrSearchCell>> {
        return prSearchHistoryRepository.find(url).map { list ->
            LogInstrumentation.d(TAG, "[find]")
            list.map { model ->
                YLPrSearchCell(
                    CellType.HISTORY, model.imageURL, model.title, model.link?.let { json ->
                            YLGsonUtil.gson().fromJson(
                                json,
                                YLLink::class.java
                            )
                    }).apply { this.callback = callback }
            }
        }
    }

    suspend fun saveHistory(url: String, title: String, imageURL: String, link: YLLink? = null) {
        LogInstrumentation.d(TAG, "[saveHistory url=$url title=$title imageURL=$imageURL link=$link]")
        // A null link is stored as null rather than as a JSON string, and reloadHistory then
        // leaves that cell's link null.
        prSearchHistoryRepository.save(url, title, imageURL, if (link != null) YLGsonUtil.gson().toJson(link) else null)
    }

    suspend fun deleteHistory(url: String, title: String): Result<Unit> {
        return prSearchHistoryRepository.delete(url, title)
    }
}
