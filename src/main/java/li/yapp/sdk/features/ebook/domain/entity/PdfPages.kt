/*
 * Builds one Page per index up front. Each Page is an inner class, so it reads its size from this
 * object's pageData and renders through the single getBitmap function passed in.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.util.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pages of a PDF book, each able to render its bitmap on demand through [getBitmap].
 *
 * [pageSize] is the number of pages; [pageData] holds each page's size in the document when it
 * is known (a page without one reports 0x0); [thumbnailHeight] is the height in px at which
 * thumbnails of these pages are drawn.
 */
class PdfPages(
    val pageSize: Int,
    private val getBitmap: suspend (position: Int, widthPx: Int, heightPx: Int, isFill: Boolean) -> Bitmap,
    private val pageData: List<Size> = emptyList(),
    val thumbnailHeight: Int = 0,
) {
    /**
     * Built once at construction: a pageSize of 0 gives no pages, and a negative pageSize throws.
     */
    val pages: List<Page> = List(pageSize) { index -> Page(index) }

    /**
     * The page at [index], or null when the book has no such page.
     */
    fun getPage(index: Int): Page? = pages.getOrNull(index)

    inner class Page(val index: Int) {
        val width: Int
            get() = pageData.getOrNull(index)?.width ?: 0
        val height: Int
            get() = pageData.getOrNull(index)?.height ?: 0

        /**
         * Emits the page rendered at [width] x [height] px; nothing while either is still 0.
         */
        fun bitmap(width: Int, height: Int, isFill: Boolean = true): Flow<Bitmap?> = flow {
            // The flow is cold, so each collection calls getBitmap again and nothing is cached
            // here; a 0x300 request completes without emitting.
            if (width > 0 && height > 0) {
                emit(getBitmap(index, width, height, isFill))
            }
        }
    }
}
