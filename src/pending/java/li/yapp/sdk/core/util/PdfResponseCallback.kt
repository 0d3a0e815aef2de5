package li.yapp.sdk.core.util

import Kg.N_2
import Kg.j
import Kg.k_2
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation

class PdfResponseCallback(private val continuation: CancellableContinuation<N_2>):k_2 {
    /**
     * Only an IOException resumes as failure.
     */
    override fun onFailure(call: j, e: IOException) {
        continuation.resumeWith(Result.failure(e))
    }

    /**
     * Every response resumes as success, whatever its HTTP status.
     */
    override fun onResponse(call: j, response: N_2) {
        continuation.resumeWith(Result.success(response))
    }

}
