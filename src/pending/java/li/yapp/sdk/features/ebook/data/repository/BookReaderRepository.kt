package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData
import li.yapp.sdk.model.gson.YLCategoryList

class BookReaderRepository(
    private val dataSource: BookPreviewRemoteDataSource
) {

    private fun bookCategoryValue(categoryList: YLCategoryList, label: String): String? {
        categoryList.forEach {
            val v = it.scheme.split("/".toRegex())
            // Trailing empty segments are dropped, so "a/b/" and "a/b" both end in "b"; a scheme
            // of only slashes leaves an empty array and the index below throws.
            val category = v.dropLastWhile { s -> s.isEmpty() }.toTypedArray()
            // Only the last path segment of the scheme is compared with the label, and the first
            // match wins.
            if (category[category.size - 1] == label) {
                return it.term
            }
        }
        return null
    }


    /**
     * bookDataを取得する
     */
    @SuppressLint("CheckResult")
    suspend fun requestBookMetaData(
        url: String,
        contentType: BookContentType
    ): Cacheable<BookPagesMetaData> {
        return withContext(Dispatchers.Default) {
            requestBookMetaDataBlock(url, contentType)
        }
    }

}
