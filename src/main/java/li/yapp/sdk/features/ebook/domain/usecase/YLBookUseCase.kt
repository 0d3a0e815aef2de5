/*
 * Turns the book layout fetched from YLBookRepository into bookshelf data. fetchBookSeries logs
 * the URL, then passes the repository's answer through toBookSeries. A missing image URL becomes
 * an empty string and a missing link becomes a default YLLink.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.model.gson.YLLink

@Instrumented
class YLBookUseCase internal constructor(
    private val repository: YLBookRepository,
) {
    companion object {
        private const val logTag = "YLBookUseCase"

        /** 書籍の JSON を本棚データにする。エントリー 1 件が 1 セル */
        private fun YLBookJSON.toBookSeries(): YLBookSeriesData = YLBookSeriesData(
            cells = feed.entry.map { entry ->
                YLBookSeriesCell(entry.title, entry.contentImageUrl.orEmpty(), entry.urlYLLink ?: YLLink())
            },
            title = feed.title,
            feedId = feed.id,
        )
    }

    /**
     * The outer map works on the repository's returned value and the inner map works on each
     * cacheable. Whatever wraps the layout stays as the repository returned it. Only the layout
     * becomes YLBookSeriesData.
     */
    suspend fun fetchBookSeries(url: String) = run {
        LogInstrumentation.d(logTag, "[reloadData] url=$url")
        repository.fetchBookLayout(url)
            .map { cacheable -> cacheable.map { layout -> layout.toBookSeries() } }
    }
}
