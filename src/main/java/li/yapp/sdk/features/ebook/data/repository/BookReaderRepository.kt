/*
 * Fetches a book feed and turns its category and link settings into reader metadata. A category's
 * setting is found by the last path segment of its scheme, such as "book?paging_type". The same
 * settings fill either the pdf or the image-list metadata, depending on the requested content
 * type.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.exception.YLDataNotFoundException
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.RecommendBook
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.model.gson.YLCategoryList

class BookReaderRepository(
    private val dataSource: BookPreviewRemoteDataSource
) {

    /**
     * Returns the term of the first category whose scheme ends with the label, or null if none
     * matches.
     */
    private fun bookCategoryValue(categoryList: YLCategoryList, label: String): String? {
        categoryList.forEach {
            val v = it.scheme.split("/".toRegex())
            val category = v.dropLastWhile { s -> s.isEmpty() }.toTypedArray()
            // For the scheme "x/book?download/", trailing empty segments are dropped, so the last
            // element compared is "book?download".
            if (category[category.size - 1] == label) {
                return it.term
            }
        }
        return null
    }

    /**
     * 書籍の JSON を取得し、種類に応じたメタデータに変換する。
     * 設定は category の scheme の末尾 (book?xxx) で探す
     */
    private suspend fun requestBookMetaDataBlock(
        url: String,
        contentType: BookContentType
    ): Cacheable<BookPagesMetaData> = dataSource.requestBookData(url).map { json ->
        val feed = json.feed
        val categoryList = feed.category
        // term "1" is left binding; anything else, or no category, is right binding
        val bindingDirection =
            if (bookCategoryValue(categoryList, "book?binding")?.toIntOrNull() == 1) BindingDirection.Left
            else BindingDirection.Right
        // The buy button label is the title of the first link with rel "via", or an empty string
        // if there is none.
        val buyButtonLabel = feed.link.firstOrNull { it.rel == "via" }?.title ?: ""
        // A recommendation needs both a JPEG thumbnail link and a JSON detail link
        val recommendBook = feed.link
            .firstOrNull { it.rel == "related" && it.type == "image/jpeg" }
            ?.let { thumbnailLink ->
                feed.link
                    .firstOrNull { it.rel == "related" && it.type == "application/json" }
                    ?.let { detailLink -> RecommendBook(detailLink.title, thumbnailLink.href, detailLink) }
            }
        // Only the exact term "thumbnails" selects thumbnails. Any other term, or no category,
        // gives a slider.
        val pagingType =
            if (bookCategoryValue(categoryList, "book?paging_type") == "thumbnails") PagingType.Thumbnails
            else PagingType.Slider
        // Only "vertical" gives vertical scrolling. Anything else, or no category, gives
        // horizontal.
        val scrollDirection =
            if (bookCategoryValue(categoryList, "book?scroll_direction") == "vertical") ScrollDirection.Vertical
            else ScrollDirection.Horizontal
        // Only the term "1" enables download. This one flag sets both visibleDownloadButton and
        // downloadable below.
        val downloadable = bookCategoryValue(categoryList, "book?download") == "1"
        // The term "1" sets both restoredPreviousPosition and enableSavePosition.
        val savePosition = bookCategoryValue(categoryList, "book?save_position") == "1"
        // The UTM setting is passed on as the raw query string. It is not split into pairs here.
        val utmParam = bookCategoryValue(categoryList, "book?utm") ?: ""
        // Entry sources are kept in feed order. Entries with no content, a null src or an empty
        // src are skipped.
        val pageUrls = feed.entry.mapNotNull { it.content?.src?.takeIf(String::isNotEmpty) }
        when (contentType) {
            BookContentType.Pdf -> BookPdfPageMetaData(
                id = feed.id,
                title = feed.title,
                bindingDirection = bindingDirection,
                buyButtonLabel = buyButtonLabel,
                recommendBook = recommendBook,
                pagingType = pagingType,
                scrollDirection = scrollDirection,
                visibleDownloadButton = downloadable,
                utmParam = utmParam,
                restoredPreviousPosition = savePosition,
                downloadable = downloadable,
                enableSavePosition = savePosition,
                lastUpdated = feed.updated,
                analytics = feed.analytics,
                popup = feed.popup,
                // The first entry's content is the pdf file
                pdfUrl = pageUrls.firstOrNull() ?: throw YLDataNotFoundException(),
            )
            // The image list takes every page URL and, unlike the pdf case, does not throw when
            // the list is empty.
            BookContentType.ImageList -> BookImageListPageMetaData(
                id = feed.id,
                title = feed.title,
                bindingDirection = bindingDirection,
                buyButtonLabel = buyButtonLabel,
                recommendBook = recommendBook,
                pagingType = pagingType,
                scrollDirection = scrollDirection,
                visibleDownloadButton = downloadable,
                utmParam = utmParam,
                restoredPreviousPosition = savePosition,
                downloadable = downloadable,
                enableSavePosition = savePosition,
                lastUpdated = feed.updated,
                analytics = feed.analytics,
                popup = feed.popup,
                pageUrls = pageUrls,
            )
        }
    }


    /**
     * bookDataを取得する
     */
    @SuppressLint("CheckResult")
    suspend fun requestBookMetaData(
        url: String,
        contentType: BookContentType
    ): Cacheable<BookPagesMetaData> {
        // Both the feed request and the mapping run on Dispatchers.Default.
        return withContext(Dispatchers.Default) {
            requestBookMetaDataBlock(url, contentType)
        }
    }

}
