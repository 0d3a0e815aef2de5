/*
 * Thin wrapper over the static YLFirebaseAuthentication calls. It keeps no sign-in state and holds
 * the Context only for isSignedIn.
 */
package li.yapp.sdk.features.auth

import android.content.Context
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication

/**
 * Sign-in state of the enterprise login wall. The work is done by the Firebase module when the
 * app ships it (see [YLFirebaseAuthentication.getInstance]); without it the app has no login wall.
 */
class AuthenticationManager(private val context: Context) {

    /**
     * True when the Firebase authentication module is present, that is when the login wall is on.
     */
    fun isAuthEnabled(): Boolean {
        // Only a subclass instance counts: if getInstance returns a plain
        // YLFirebaseAuthentication, the runtime classes match and authentication is reported off.
        return YLFirebaseAuthentication.getInstance().javaClass != YLFirebaseAuthentication::class.java
    }

    /**
     * Asked on every start; a false answer sends the user to the login screen.
     */
    suspend fun isSignedIn(): Boolean {
        return YLFirebaseAuthentication.isSignedIn(context)
    }

    suspend fun getEmail(): String? {
        return YLFirebaseAuthentication.getEmail()
    }

    /**
     * [onSignedOut] runs once the module has finished signing out.
     */
    fun signOut(onSignedOut: () -> Unit) {
        YLFirebaseAuthentication.signOut { onSignedOut() }
    }
}
