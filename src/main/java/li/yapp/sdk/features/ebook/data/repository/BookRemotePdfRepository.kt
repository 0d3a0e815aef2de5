/*
 * Provides a local file URI for a book PDF and downloads it with OkHttp only when no cached copy
 * exists. cachePdf derives a filename from the URL's last path segment and looks for it under a
 * writable external cache directory or the internal cache. It returns either a one-item Loaded
 * flow or a flow that downloads when collected. The download is written to a ".part" file and then
 * renamed into place, so the cached path appears only after a full copy.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import okhttp3.OkHttpClient
import okhttp3.Request

class BookRemotePdfRepository(
    private val okHttpClient: OkHttpClient,
    private val context: Context
) {

    /**
     * Picks the first writable external cache dir, skipping null entries, and otherwise falls back
     * to cacheDir; for example "book1.pdf" becomes <dir>/cache/book1.pdf.
     */
    private suspend fun getCacheFile(filename : String): File {
        return withContext(Dispatchers.IO) {
            File(
                // 外部ストレージ
                context.externalCacheDirs.let { dirs ->
                    dirs.firstOrNull { it?.canWrite() == true }
                }
                // 内部ストレージ
                    ?: context.cacheDir,
                "cache/$filename"
            )
        }
    }

    // pdfをダウンロードしてファイルに保存し、そのファイルのURIをLoadedとして流す
    private suspend fun downloadFromUrlToFile(file: File, url: URL): Flow<BookDataLoadingState<Uri>> = flow {
        val request = Request.Builder().url(url).build()
        // This is a blocking call that runs on whatever dispatcher collects the flow, since the
        // flow sets no context of its own.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // A non-success status ends the flow with an IOException before any file is
                // written.
                throw IOException("pdf download failed: ${response.code}")
            }
            // Creates the "cache" subdirectory the first time a download happens.
            file.parentFile?.mkdirs()
            response.body?.byteStream()?.use { input ->
                val partFile = File(file.path + ".part")
                partFile.outputStream().use { output -> input.copyTo(output) }
                if (!partFile.renameTo(file)) throw IOException("pdf cache write failed")
            }
        }
        emit(BookDataLoadingState.Loaded(data = Uri.fromFile(file)))
    }

    /**
     * pdfUrlの最後のパスセグメントに.pdfを付けたファイル名でキャッシュファイルを探し、
     * あればそのファイルのURIをLoadedとして流すFlowを返し、なければpdfをダウンロードするFlowを返す
     * @throws MalformedURLException pdfUrl が不正の場合
     */
    @Throws(MalformedURLException::class)
    suspend fun cachePdf(pdfUrl: String): Flow<BookDataLoadingState<Uri>> {
        // For example ".../books/abc?x=1" gives the segment "abc" and the filename "abc.pdf"; a
        // missing or empty segment throws IllegalStateException.
        val filename = Uri.parse(pdfUrl).lastPathSegment?.takeIf(String::isNotEmpty)
            ?.plus(".pdf")
            ?: throw IllegalStateException("pdfUrl is invalid")
        val pdfFile = getCacheFile(filename)
        // Any file that exists counts as loaded. Downloads are written to a separate file and
        // moved here only when complete.
        return if (pdfFile.exists()) {
            // pdfロード済み
            flowOf(BookDataLoadingState.Loaded(data = Uri.fromFile(pdfFile)))
        } else {
            // pdfロードがまだ
            val url = URL(pdfUrl)
            // Nothing is downloaded until the returned flow is collected.
            downloadFromUrlToFile(pdfFile, url)
        }
    }
}
