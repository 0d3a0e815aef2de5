/*
 * Auth data layer that never lets remote errors escape. getAuthData maps the fetched JSON to
 * AuthData or returns null. fetchUserInfo reads the current email from the authentication module
 * and passes it to sendEmail, which returns false on any exception.
 */
package li.yapp.sdk.features.auth.data

import android.util.Log
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.domain.entity.AuthData

class YLAuthRepository(
    private val source: YLAuthRemoteDataSource,
    private val mapper: AuthJSONMapper,
    private val service: YLService
) {

    /**
     * Login screen settings, or null when they could not be fetched.
     */
    suspend fun getAuthData(): AuthData? {
        return try {
            // The try also covers mapToEntity, so a response that cannot be mapped yields null
            // just like a failed request.
            mapper.mapToEntity(source.getAuthJSON())
        } catch (e: Exception) {
            Log.e(TAG, "[getAuthData] e.message=${e.message}", e)
            null
        }
    }

    /**
     * Reads the signed-in user's email from the authentication module and relates it to this
     * device. Nothing is sent without an email.
     */
    suspend fun fetchUserInfo() {
        val email = YLFirebaseAuthentication.getEmail()
        if (!email.isNullOrEmpty()) {
            // sendEmail's result is not returned, so callers of fetchUserInfo cannot tell whether
            // the relation was created.
            sendEmail(email)
        }
    }

    /**
     * Sends the email to the server as the user of this device. Returns whether it was accepted.
     */
    suspend fun sendEmail(email: String): Boolean {
        return try {
            source.createDeviceRelation(email)
        } catch (e: Exception) {
            Log.e(TAG, "[sendEmail] e.message=${e.message}", e)
            false
        }
    }

    companion object {
        private val TAG = YLAuthRepository::class.simpleName
    }
}
