package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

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
        // Removes every "?", not only a leading one, then trims the ends.
        val formatUrl = utmParameter.replace("?", "").trim()
        val arrQueryPairs = formatUrl.split("&")
        for (strQueryPair in arrQueryPairs) {
            if (strQueryPair.contains("=")) {
                val arrParam = strQueryPair.split("=")
                // Pairs with an empty key or value are dropped; "a=b=c" keeps "a" and "b" and
                // loses the rest.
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
        // Runs on the Default dispatcher, so the caller's thread is not blocked.
        requestBookDataForPdfJsBlock(url)
    }
}
