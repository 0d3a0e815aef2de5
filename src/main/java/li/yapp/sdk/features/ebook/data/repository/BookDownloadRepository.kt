/*
 * Builds a PdfDocument from a book's page images, which are loaded in page order through Coil, and
 * reports progress as a flow of percentages. It can also hand a pdf URL to the system
 * DownloadManager. The image path runs on Dispatchers.IO and closes the document once the last
 * page is drawn. The download path enqueues the request only when its flow is collected.
 */
package li.yapp.sdk.features.ebook.data.repository

import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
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
    private val imageLoader: ImageLoader
) {

    /**
     * 画像リストから pdf を作成する
     */
    private suspend fun createPdfDocument(bookData: BookImageListPagesData, onProgress: suspend (Int) -> Unit): PdfDocument {
        // The page count is the divisor for progress. An empty page list never enters the loop, so
        // the division never runs.
        val pageSize = bookData.pageData.size
        // Integer percentage, rounded down. For example, after page 3 of 8 the value is 3 * 100 /
        // 8 = 37, and after page 8 it is 100.
        fun Int.progressPercentage(): Int = this * 100 / pageSize

        val pdfDocument = PdfDocument()
        bookData.pageData.forEachIndexed { index, pageData ->
            // 画像を読み込む
            val width = pageData.width
            val height = pageData.height
            // The image is requested at the page's own size, so the bitmap matches the pdf page it
            // is drawn on.
            val imageLoadRequest = ImageRequest.Builder(context).apply {
                data(pageData.imageUrl)
                size(width, height)
                // Hardware bitmaps cannot be drawn on a software Canvas such as a pdf page's, so
                // hardware decoding is turned off.
                allowHardware(false)
                // The URL is used as the memory cache key, so an image already cached under that
                // URL can be reused.
                memoryCacheKey(pageData.imageUrl)
                diskCachePolicy(CachePolicy.ENABLED)
            }.build()
            // execute suspends until this page's image is loaded, so pages are fetched one at a
            // time and stay in order.
            when (val imageLoadResult = imageLoader.execute(imageLoadRequest)) {
                is SuccessResult -> {
                    val bitmap = imageLoadResult.image.asDrawable(context.resources).toBitmap()
                    // pdf に ページを追加する
                    val pdfPageInfo = PdfDocument.PageInfo.Builder(pageData.width, pageData.height, index).create()
                    pdfDocument.startPage(pdfPageInfo).apply {
                        val canvas: Canvas = canvas
                        val paint = Paint().apply { /* no setting */ }
                        canvas.drawBitmap(bitmap, 0f, 0f, paint)
                        // PdfDocument allows only one open page at a time, so each page must be
                        // finished before the next startPage call.
                        pdfDocument.finishPage(this)
                    }
                    // 進捗を流す
                    onProgress((index + 1).progressPercentage())
                }
                is ErrorResult -> {
                    // どうする?
                    pdfDocument.close()
                    // The document is closed before the load error is rethrown, which ends the
                    // progress flow with that error and drops any pages already drawn.
                    throw imageLoadResult.throwable
                }
            }
        }
        return pdfDocument
    }

    suspend fun downloadImagesAsPdf(bookData: BookImageListPagesData) = flow<Int> {
        // Each progress value is emitted from inside the flow builder's own coroutine. The
        // finished document is closed right after the last page.
        createPdfDocument(bookData) { emit(it) }.close()
    }.flowOn(Dispatchers.IO)

    /**
     * Nothing is emitted. Collecting the flow enqueues the download, and the flow then completes.
     */
    suspend fun downloadPdf(fileTitle: String, url: String) = flow<Any?> {
        downloadPdfBlock(downloadManager, fileTitle, url)
    }

    /**
     * DownloadManager に pdf のダウンロードを依頼する。保存先は端末の Download フォルダ
     */
    private fun downloadPdfBlock(downloadManager: DownloadManager, fileTitle: String, url: String): Long {
        // The file is saved as the title plus .pdf in the public Downloads folder, and its
        // notification stays visible after the download completes.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileTitle)
            .setMimeType("application/pdf")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileTitle.pdf")
        return downloadManager.enqueue(request)
    }

    companion object
}
