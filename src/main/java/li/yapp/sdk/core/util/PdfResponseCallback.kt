/*
 * Bridges OkHttp's asynchronous Callback to a suspended coroutine: an IOException resumes the
 * continuation with failure, and any received response, whatever its status, resumes it with
 * success.
 */
package li.yapp.sdk.core.util

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation

class PdfResponseCallback(private val continuation: CancellableContinuation<Response>):Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWith(Result.failure(e))
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(Result.success(response))
    }

}
