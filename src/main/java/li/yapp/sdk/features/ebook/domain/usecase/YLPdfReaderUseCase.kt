/*
 * Fetches a book's feed JSON through the repository and turns it into YLPdfData: the feed id and
 * title, the src of the first entry content whose type is text/html, and name/value pairs parsed
 * from the term of the category whose scheme ends in a "book?utm" segment. Every error, thrown or
 * a missing src, comes back as Result.failure rather than being thrown.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.exception.YLDataNotFoundException
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.YLPdfData

class YLPdfReaderUseCase(private val repository: YLBookReaderRepository) {

    companion object {

        /**
         * クエリ文字列から名前と値の組を取り出す
         */
        fun parseQueryParameters(term: String): ArrayList<Pair<String, String>> {
            val utms = ArrayList<Pair<String, String>>()

            // Every "?" is removed, not just a leading one, before splitting on "&"; for
            // "?a=1&b=&c" only (a, 1) survives, since "b=" has an empty value and "c" has no "=".
            term.replace("?", "").trim().split("&").forEach { query ->

                if (!query.contains("=")) {
                    return@forEach
                }

                // A value that itself holds "=" keeps only the text before its second "=": "k=x=y"
                // gives (k, x).
                val pair = query.split("=")
                if (pair.size >= 2 && pair[0].isNotEmpty() && pair[1].isNotEmpty()) {
                    utms.add(Pair(pair[0], pair[1]))
                }
            }
            return utms
        }
    }

    /**
     * 書籍ページを要求する
     */
    suspend fun requestBookPages(link: String): Result<YLPdfData> {
        return try {
            val json = repository.requestBookSkuJSON(link)
            // schemeの末尾が book?utm のカテゴリを探す
            val category = json.feed.category.find {
                // Trailing empty segments are dropped so a scheme ending in "/" still yields its
                // real last segment; a scheme made only of slashes leaves no segments, the index
                // below throws, and the catch turns that into a failure.
                val segments = Regex("\\/")
                    .split(it.scheme)
                    .dropLastWhile { segment -> segment.isEmpty() }
                    .toTypedArray()
                val lastSegment = segments[segments.size - 1]

                lastSegment == "book?utm"
            }

            // With no matching category the term is empty, which parses to an empty list.
            val utm = category?.term ?: ""
            // タイプがtext/htmlの要素を取得
            val contents = json.feed.entry.map { it.content }
            // Entries with null content are passed over; the first text/html one wins.
            val content = contents.find { it?.type == "text/html" }
            val src = content?.src
            if (src.isNullOrEmpty()) {
                return Result.failure(YLDataNotFoundException())
            }
            Result.success(
                YLPdfData(
                    json.feed.id,
                    json.feed.title,
                    src,
                    parseQueryParameters(utm)
                )
            )
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
