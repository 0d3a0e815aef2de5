package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.exception.YLDataNotFoundException
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

/**
 * Fetches a book feed and turns it into the data needed to open the book in pdf.js. The pdf URL
 * comes from the first text/html entry, and the UTM term is split into key/value pairs. Work runs
 * on Dispatchers.Default.
 */
class BookPdfJsReaderRepository(
    private val dataSource: BookPreviewRemoteDataSource
) {

    /**
     * クエリ文字列を key と value の組に分解する
     *
     * key か value が空のものは無視する
     */
    fun generateUtmParam(utmParameter: String): List<Pair<String, String>> {
        val resList = ArrayList<Pair<String, String>>()
        // Every '?' is removed, not only a leading one.
        val formatUrl = utmParameter.replace("?", "").trim()
        val arrQueryPairs = formatUrl.split("&")
        for (strQueryPair in arrQueryPairs) {
            if (strQueryPair.contains("=")) {
                val arrParam = strQueryPair.split("=")
                // Example: "?a=1&b=&c" gives only (a, 1), because b has an empty value and c has
                // no '='. For "a=1=2", only a and 1 are kept.
                if (2 <= arrParam.size && arrParam[0].isNotEmpty() && arrParam[1].isNotEmpty()) {
                    val key = arrParam[0]
                    val value = arrParam[1]
                    resList.add(Pair(key, value))
                }
            }
        }
        return resList
    }

    /**
     * PdfJsのリクエストを実行する
     */
    @SuppressLint("CheckResult")
    suspend fun requestBookDataForPdfJs(url: String?): Cacheable<PdfJsData> = withContext(Dispatchers.Default) {
        requestBookDataForPdfJsBlock(url)
    }

    /**
     * 書籍の JSON を取得し、HTML の content を pdf.js で開くデータにする
     */
    private suspend fun requestBookDataForPdfJsBlock(url: String?): Cacheable<PdfJsData> =
        dataSource.requestBookData(url.orEmpty()).map { json ->
            // The category whose scheme ends with the "book?utm" path segment holds the UTM term
            val category = json.feed.category.firstOrNull { item ->
                val parts = item.scheme.split("\\/".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                // The scheme is split on '/' and trailing empty segments are dropped, so for
                // "x/book?utm/" the last part compared is "book?utm".
                parts[parts.size - 1] == "book?utm"
            }
            // With no matching category, the term is empty, and generateUtmParam then returns an
            // empty list.
            val term = category?.term ?: ""
            // Takes the src of the first entry whose content type is text/html. If that src is
            // null or empty, YLDataNotFoundException is thrown inside the mapping.
            val pdfUrl = json.feed.entry.map { entry -> entry.content }
                .firstOrNull { content -> content?.type == "text/html" }?.src
            if (pdfUrl.isNullOrEmpty()) {
                throw YLDataNotFoundException()
            }
            PdfJsData(
                id = json.feed.id,
                title = json.feed.title,
                url = pdfUrl,
                utms = generateUtmParam(term)
            )
        }
}
