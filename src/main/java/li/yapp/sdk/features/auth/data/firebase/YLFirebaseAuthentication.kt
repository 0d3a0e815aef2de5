/*
 * Provides a default authentication whose methods only log and report success: no email, signed
 * in, and success callbacks for reset, sign-in and sign-out. The companion lazily picks and caches
 * one instance, preferring a subclass loaded by reflection from a separate module, and its static
 * methods forward every call to whatever getInstance returns.
 */
package li.yapp.sdk.features.auth.data.firebase

import android.content.Context
import android.util.Log
import kotlin.reflect.full.primaryConstructor

open class YLFirebaseAuthentication {

    open suspend fun getEmail(): String? {
        Log.d(TAG, "[getEmail]")
        return null
    }

    open suspend fun isSignedIn(context: Context): Boolean {
        Log.d(TAG, "[isSignedIn] context=$context")
        return true
    }

    open fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) {
        Log.d(TAG, "[sendPasswordResetEmail] email=$email")
        callback(YLFirebaseResponse.Success)
    }

    open fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
        Log.d(
            TAG,
            "[login] email=$email, " +
                    "password=****, " +
                    "callback=$callback")
        callback(YLFirebaseResponse.Success)
    }

    open fun signOut(result: (Boolean) -> Unit) {
        Log.d(TAG, "[signOut]")
        result(true)
    }

    companion object {

        val TAG = YLFirebaseAuthentication::class.simpleName

        private var instance: YLFirebaseAuthentication? = null

        // Uses the Firebase module's implementation when it is on the classpath, otherwise this default one.
        fun getInstance(): YLFirebaseAuthentication {
            // Once cached, the instance is returned directly. On first use, a failed class lookup,
            // a missing primary constructor or an object that is not a YLFirebaseAuthentication
            // falls back to this base class, so the !! below never sees null.
            return instance ?: try {
                val obj = Class.forName("li.yapp.firebase.YLFirebaseAuthenticationModule")
                    .kotlin.primaryConstructor?.call()
                instance = obj as? YLFirebaseAuthentication ?: YLFirebaseAuthentication()
                instance
            } catch (e: Exception) {
                instance = YLFirebaseAuthentication()
                instance
            }!!
        }

        suspend fun getEmail(): String? {
            return getInstance().getEmail()
        }

        suspend fun isSignedIn(context: Context): Boolean {
            return getInstance().isSignedIn(context)
        }

        fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) {
            getInstance().sendPasswordResetEmail(email) { callback(it) }
        }

        fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
            getInstance().signIn(email, password) { callback(it) }
        }

        fun signOut(result: (Boolean) -> Unit) {
            getInstance().signOut(result)
        }
    }
}
