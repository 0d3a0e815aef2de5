/*
 * Downloads a PDF over OkHttp into a temporary file under the app cache's pdf folder and returns
 * that file. The asynchronous call is wrapped in a cancellable suspension: cancelling the
 * coroutine cancels the request, and a response that arrives after cancellation is closed. The
 * body is copied in 1024-byte chunks, with a cancellation check before each read. Any exception,
 * cancellation included, deletes the partly written file and is rethrown.
 */
package app.pdf

import android.content.Context
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

suspend fun downloadPdf(okHttpClient: OkHttpClient, request: Request, context: Context): File {
    var pdfFile: File? = null
    try {
        val response = suspendCancellableCoroutine { continuation ->
            val call = OkHttp3Instrumentation.newCall(okHttpClient, request)
            continuation.invokeOnCancellation { call.cancel() }

            val callback = object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response) {
                        response.close()
                    }

                }
            }
            call.enqueue(callback)
        }
        response.use {
            // Any code outside 2xx fails here; for example, 404 gives "Failed to download file:
            // 404". The use block closes the response on every path.
            if (!response.isSuccessful) throw IOException("Failed to download file: ${response.code}")
            val body = response.body ?: throw IOException("Response body is null")
            // URL の最後のパス要素が 3 文字以上ならファイル名に使う
            val filename = response.request.url.pathSegments.lastOrNull()?.takeIf { it.length >= 3 }
                ?: "${Date().time}.pdf"
            val cacheDirectory = File(context.cacheDir, "pdf").also { it.mkdir() }
            // createTempFile needs a prefix of at least three characters, which the length check
            // above guarantees. The null suffix yields .tmp, so report.pdf becomes a name like
            // report.pdf followed by a generated number and .tmp.
            val targetFile = File.createTempFile(filename, null, cacheDirectory).also {
                // Set only once the file exists, so failures before this point delete nothing.
                pdfFile = it
            }
            FileOutputStream(targetFile).use { stream ->
                val inputStream = body.byteStream()
                val buffer = ByteArray(1024)
                while (true) {
                    coroutineContext.ensureActive()
                    val count = inputStream.read(buffer)
                    if (count < 0) break
                    stream.write(buffer, 0, count)
                }
            }
            return targetFile
        }
    } catch (e: Exception) {
        pdfFile?.delete()
        throw e
    }
}
