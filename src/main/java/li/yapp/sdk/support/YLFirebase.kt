/*
 * Reads the sender ID from the default FirebaseApp's options, giving an empty string when it is
 * unset, and fetches the messaging token as a suspend call.
 */
package li.yapp.sdk.support

import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class YLFirebase {

    companion object {
        private const val TAG = "YLFirebase"
    }

    val senderId: String
        get() = FirebaseApp.getInstance().options?.gcmSenderId.orEmpty()

    suspend fun getToken(): String {
        Log.d(TAG, "[getToken]")
        val task = FirebaseMessaging.getInstance().token
        // Suspends until the task completes, then resumes with the token on success or an empty
        // string on failure. Cancelling the caller does not end the wait.
        return suspendCoroutine { continuation ->
            task.addOnCompleteListener { completedTask ->
                continuation.resume(if (completedTask.isSuccessful) completedTask.result else "")
            }
        }
    }
}
