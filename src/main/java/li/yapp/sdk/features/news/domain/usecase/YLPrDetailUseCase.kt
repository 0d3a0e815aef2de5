/*
 * Serves a press-release detail screen on top of its repository. It reloads a feed and turns the
 * entries into bio cells, sets or clears likes, and records search history. reloadData passes the
 * same history repository and callback into the cell parser, so the cells it builds can save
 * history and report events themselves. Repository results are returned as they come, apart from
 * the mapping in reloadData.
 */
package li.yapp.sdk.features.news.domain.usecase

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import li.yapp.sdk.model.gson.YLLink

@Instrumented
class YLPrDetailUseCase constructor(
    val context: Context,
    val repository: YLPrDetailRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository
) {

    companion object {
        /** ログ用タグ */
        private const val TAG = "YLPrDetailUseCase"
    }

    /**
     * 履歴を保存する
     */
    suspend fun historySave(
        url: String,
        keyword: String,
    ) {
        this.searchBarHistoryRepository.save(url, keyword)
    }

    /**
     * データの再読み込み処理.
     *
     * @param link 読み込みタイプに対するlink
     * @param callback コールバック
     * @return [Result] 取得に成功した場合はSuccess, 取得に失敗した場合はFailure
     */
    suspend fun reloadData(
        link: YLLink,
        callback: YLBioCallback
    ): Result<Cacheable<YLPrDetailData>> {
        LogInstrumentation.d(TAG, "[reloadData] link=$link, callback=$callback")
        // Reloads with no extra parameters. A Failure passes through untouched. On success the
        // Result and then the Cacheable are mapped, turning the feed JSON into its title, id and
        // parsed cells.
        return repository.reloadData(link.href, emptyMap()).map { cacheable ->
            cacheable.map { json ->
                YLPrDetailData(json.feed.title, json.feed.id, YLBioEntityParser.makePrList(context, json.feed.entry, searchBarHistoryRepository, callback))
            }
        }
    }

    /**
     * アイテムのいいね/いいね解除を設定する
     * @param tabbarId いいね/いいね解除を設定する対象のタブのID
     * @param id いいね/いいね解除を設定する対象のアイテムのID
     * @param isLike いいね/いいね解除
     *
     * @return 成功時は戻り値が存在しない [Unit]
     */
    suspend fun setLike(
        tabbarId: String,
        id: String,
        isLike: Boolean
    ): Result<Unit> {
        // If isLike is true, like is called; if false, dislike is called. Either way the
        // repository's Result is returned unchanged.
        return if (!isLike) {
            repository.dislike(tabbarId, id)
        } else {
            repository.like(tabbarId, id)
        }
    }
}
