/*
 * Registers this device's push token with the backend. updateToken chooses the token: empty when
 * push permission is missing, otherwise taken from YLFirebase. It then sends the token through
 * sendToken only if an activation code can be found, either from the argument or from
 * ActivationManager. sendToken calls the lazily obtained YLService and only logs the result.
 */
package li.yapp.sdk.core.domain.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.support.YLFirebase
import dagger.Lazy

@Instrumented
class FirebaseCloudMessagingUseCase(
    private val runtimeChecker: RuntimeChecker,
    private val apiYLService: Lazy<YLService>,
    private val ylFirebase: YLFirebase,
    private val activationManager: ActivationManager,
) {
    companion object {
        private const val TAG = "FirebaseCloudMessagingUseCase"
    }
    suspend fun updateToken(activationCode: String? = null) {
        // Without push permission an empty string is sent, so the backend still gets a
        // registration call with no usable token.
        val token = if (runtimeChecker.isPushPermissionGranted().not()) {
            ""
        } else {
            ylFirebase.getToken()
        }
        // A null or empty argument falls back to the stored code. If both are empty, nothing is
        // sent.
        val code = activationCode.takeUnless { it.isNullOrEmpty() } ?: activationManager.activationCode
        if (code.isEmpty()) {
            LogInstrumentation.e(TAG, "[instanceId][onComplete] code=$code")
            return
        }
        sendToken(token)
    }

    /**
     * This is a fun interface, so the permission check can be supplied as a lambda.
     */
    fun interface RuntimeChecker {
        fun isPushPermissionGranted(): Boolean
    }

    private suspend fun sendToken(token: String) {
        LogInstrumentation.d(TAG, "[sendToken] token=$token")
        // Exceptions from registerDevice are logged and swallowed rather than passed up to
        // updateToken's caller.
        try {
            val response = apiYLService.get().registerDevice(
                token = token,
                fcmToken = token,
                type = "fcm",
                senderId = ylFirebase.senderId,
            )
            LogInstrumentation.d(TAG, "[sendToken][success] response=$response")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "[sendToken][error] throwable=${e.message}")
        }
    }
}
