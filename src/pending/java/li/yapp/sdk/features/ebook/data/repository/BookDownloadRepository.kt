package li.yapp.sdk.features.ebook.data.repository

import I4.m_2
import I4.n_2
import I4.v_2
import W4.b_2
import W4.d_2
import W4.e_2
import W4.s_2
import X4.a_2
import X4.h_2
import android.app.DownloadManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

class BookDownloadRepository(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val imageLoader: m_2
) {

    /**
     * 画像リストから pdf を作成する
     */
    private suspend fun createPdfDocument(bookData: BookImageListPagesData, onProgress: suspend (Int) -> Unit): PdfDocument {
        val pageSize = bookData.pageData.size
        // Whole-number percent of pages done, e.g. page 3 of 8 gives 3 * 100 / 8 = 37. An empty
        // page list never calls this.
        fun Int.progressPercentage(): Int = this * 100 / pageSize

        val pdfDocument = PdfDocument()
        bookData.pageData.forEachIndexed { index, pageData ->
            // 画像を読み込む
            val width = pageData.width
            val height = pageData.height
            val imageLoadRequest = e_2(context).apply {
                c = pageData.imageUrl
                W6.l_2.a(width)
                val pixelWidth = a_2(width)
                W6.l_2.a(height)
                q = X4.e_2(h_2(pixelWidth, a_2(height)))
                b().a.put(W4.l_2.f, false)
                i = pageData.imageUrl
                m = b_2.ENABLED
            }.a()
            // The request is run to completion inside the loop, so pages load one at a time and
            // stay in order.
            when (val imageLoadResult = (imageLoader as v_2).b(imageLoadRequest)) {
                is s_2 -> {
                    // The bitmap is drawn at 0,0 on a page sized to the page width and height, so
                    // no scaling is applied.
                    val bitmap = n_2.b(imageLoadResult.a, context.resources).toBitmap()
                    // pdf に ページを追加する
                    val pdfPageInfo = PdfDocument.PageInfo.Builder(pageData.width, pageData.height, index).create()
                    // Each page must be finished before the next startPage is called on the same
                    // document.
                    pdfDocument.startPage(pdfPageInfo).apply {
                        val canvas: Canvas = canvas
                        val paint = Paint().apply { /* no setting */ }
                        canvas.drawBitmap(bitmap, 0f, 0f, paint)
                        pdfDocument.finishPage(this)
                    }
                    // 進捗を流す
                    onProgress((index + 1).progressPercentage())
                }
                is d_2 -> {
                    // どうする?
                }
            }
        }
        // The caller owns the returned document and must close it.
        return pdfDocument
    }

    suspend fun downloadImagesAsPdf(bookData: BookImageListPagesData) = flow<Int> {
        // The document is built only for its progress; the flow emits percentages and nothing
        // else.
        createPdfDocument(bookData) { emit(it) }
    }.flowOn(Dispatchers.IO)

    suspend fun downloadPdf(fileTitle: String, url: String) = flow<Any?> {
        downloadPdfBlock(downloadManager, fileTitle, url)
    }

    companion object
}
