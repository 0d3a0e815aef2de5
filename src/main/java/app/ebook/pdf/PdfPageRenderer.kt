/*
 * Renders one PDF page into a new bitmap scaled from the bound width or height, holding the data's
 * mutex so only one caller uses the shared renderer at a time. The page's aspect ratio, the
 * bounds' ratio and fitToWidth decide which side is kept; the bitmap is filled white and then
 * drawn into by the page.
 */
package app.ebook.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.sync.withLock
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData

suspend fun renderPdfPage(
    data: BookPdfPagesData,
    pageNumber: Int,
    boundWidth: Int,
    boundHeight: Int,
    fitToWidth: Boolean
): Bitmap {
    data.mutex.withLock {
        if (pageNumber >= data.pageCount) throw IndexOutOfBoundsException()
        if (boundWidth <= 0 || boundHeight <= 0) throw IllegalStateException()
        data.renderer.openPage(pageNumber).use {
            val viewRatio = boundWidth.toFloat() / boundHeight.toFloat()
            val pdfRatio = it.width.toFloat() / it.height.toFloat()
            // Scales to boundHeight when fitToWidth holds and the view is narrower than the page
            // (or neither holds). For example, bounds 1000x2000 (0.5) and a 600x800 page (0.75)
            // with fitToWidth give a 1500x2000 bitmap through integer arithmetic.
            val render = if (fitToWidth && viewRatio <= pdfRatio || !fitToWidth && viewRatio >= pdfRatio) {
                val scaledWidth = boundHeight * it.width / it.height
                Bitmap.createBitmap(scaledWidth, boundHeight, Bitmap.Config.ARGB_8888)
            } else {
                val scaledHeight = boundWidth * it.height / it.width
                Bitmap.createBitmap(boundWidth, scaledHeight, Bitmap.Config.ARGB_8888)
            }
            Canvas(render).apply {
                drawColor(Color.WHITE)
                drawBitmap(render, 0f, 0f, null)
            }
            it.render(render, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // Closed on leaving the block so the next call under the mutex can open a page.
            return render
        }
    }
}
