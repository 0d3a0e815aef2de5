/*
 * Wraps an open PdfRenderer as paged book data, rendering single pages to bitmaps on demand and
 * caching each page's native size. Page sizes stay empty until setup() has run, so getPageSize
 * only works after it. One mutex guards every openPage call in this class, in both setup() and
 * rendering. pageData hands getPageBitmap to PdfPages as its render callback.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.Size
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

data class BookPdfPagesData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override var scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    override val popup: Popup?,
    val renderer: PdfRenderer,
    val cacheDataUri: Uri,
    val downloadUrl: String
): BookPagesData {
    /**
     * Shared lock held around each renderer.openPage call in this class.
     */
    val mutex = Mutex()
    /**
     * Empty until setup() runs, then one Size per page in page order, taken from the page's width
     * and height.
     */
    private var pageSizes: List<Size> = emptyList()

    override val pageCount: Int
        get() = renderer.pageCount

    /**
     * The page count is read once, when the object is built.
     */
    val pageData: PdfPages = PdfPages(pageCount, this::getPageBitmap)

    suspend fun getPageBitmap(position: Int, widthPx: Int, heightPx: Int, isFill: Boolean = true) : Bitmap = withContext(Dispatchers.Default) {
        // The renderer allows only one open page at a time, so rendering shares the mutex with setup().
        mutex.withLock {
            val page = renderer.openPage(position)
            try {
                val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
                // Without the white fill the new bitmap stays transparent wherever the page draws
                // nothing.
                if (isFill) {
                    bitmap.eraseColor(Color.WHITE)
                }
                // With no clip or transform given, the page is scaled to fill the whole widthPx by
                // heightPx bitmap, so a mismatched aspect ratio stretches it.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            } finally {
                // Closing in finally means a failed render never leaves a page open to block the
                // next openPage.
                page.close()
            }
        }
    }

    suspend fun setup() {
        mutex.withLock {
            // For example, a three-page PDF yields sizes for indexes 0, 1 and 2.
            pageSizes = (0 until pageCount).map { index ->
                val page = renderer.openPage(index)
                val size = Size(page.width, page.height)
                page.close()
                size
            }
        }
    }

    fun getPageSize(position: Int): Size {
        // Only the upper bound is checked here; a negative index still throws from the list
        // access, and any index throws before setup().
        if (position >= pageSizes.size) {
            throw IndexOutOfBoundsException()
        }
        return pageSizes[position]
    }

    companion object
}
