/*
 * Decides which screen the app opens after launch, first activating it with a code and SKU taken
 * from launch intent extras, from a VIEW link's query, or from stored defaults. activation()
 * gathers both values, stores the SKU, updates the messaging token with the code and sends the
 * device UUID, then asks ActivationManager to activate. On success it hands off to
 * resolveStartScreen, which picks the screen from sign-in state and welcome settings. Failure
 * comes back as a Result holding ActivationErrorException rather than being thrown.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.DebugSettings
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.misc.YLAmostyleUtil

@Instrumented
class SplashViewModel(
    private val application: BaseApplication,
    private val welcomeUseCase: WelcomeUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    private val activationManager: ActivationManager,
    private val authenticationManager: AuthenticationManager,
    private val defaultManager: YLDefaultManager,
    private val debugSettings: DebugSettings
) : ViewModel() {

    /**
     * Read once from a boolean resource on first access; when true, a missing SKU falls back to
     * the value stored in defaultManager instead of the R.string.sku resource.
     */
    val isPreviewYappli: Boolean by lazy {
        application.resources.getBoolean(R.bool.is_preview_yappli)
    }

    // アクティベーション失敗
    class ActivationErrorException : RuntimeException()

    /**
     * Possible start destinations; Introduction carries whether links loaded at startup should be
     * skipped.
     */
    sealed class Screen {
        data object Auth : Screen()
        data object PreviewYappliAuth : Screen()
        data class Introduction(val doSkipLoadedLinksOnStartup: Boolean) : Screen()
        data object Main : Screen()
    }

    /** 遷移先画面判定 */
    suspend fun resolveStartScreen(hasUrl: Boolean): Screen {
        val introduction = welcomeUseCase.hasWelcome(hasUrl)
        // A signed-out user always gets Auth, whatever the welcome setting; a signed-in user gets
        // Introduction only when hasWelcome(hasUrl) is true, otherwise Main.
        return if (authenticationManager.isSignedIn()) {
            if (introduction) {
                Screen.Introduction(welcomeUseCase.doSkipLoadedLinksOnStartup(hasUrl))
            } else {
                Screen.Main
            }
        } else {
            Screen.Auth
        }
    }

    /** アクティベーションが行われた場合の画面遷移先を返す */
    suspend fun activation(launchIntent: Intent): Result<Screen> {
        activationManager.checkChangeLocale()

        // 新規アクティベーション
        var extraCode: String = if (!launchIntent.getStringExtra("code").isNullOrEmpty()) {
            LogInstrumentation.d(TAG, "extracode = ${launchIntent.getStringExtra("code")}")
            launchIntent.getStringExtra("code").orEmpty()
        } else ""
        var extraSku: String = if (!launchIntent.getStringExtra("sku").isNullOrEmpty()) {
            LogInstrumentation.d(TAG, "extrasku = ${launchIntent.getStringExtra("sku")}")
            launchIntent.getStringExtra("sku").orEmpty()
        } else ""

        // The link's query is read only when no code extra exists and the action is VIEW; for
        // example, a VIEW intent with no extras and data ?code=abc&sku=s1 yields code "abc" and
        // SKU "s1".
        if (extraCode.isNullOrEmpty()
            && Intent.ACTION_VIEW == launchIntent.action
        ) {
            // VIEWインテントのURIからのアクティベーション
            launchIntent.data?.let { uri ->
                if (!uri.isHierarchical) return@let
                extraCode = uri.getQueryParameter("code") ?: ""
                LogInstrumentation.d(TAG, "query = $extraCode")
                val querySku = uri.getQueryParameter("sku")
                // A sku extra from the intent wins over the query's sku.
                if (extraSku.isNullOrEmpty() && !querySku.isNullOrEmpty()) {
                    extraSku = querySku
                    LogInstrumentation.d(TAG, "querySku = $extraSku")
                }
                // With host config enabled, the query's host is saved; an absent or empty host
                // writes an empty string instead.
                if (debugSettings.isEnabledHostConfig) {
                    uri.getQueryParameter("host").let { host ->
                        if (!host.isNullOrEmpty()) {
                            LogInstrumentation.d(TAG, "host = $host")
                            YLAPIUtil.setHostToSharedPreferences(application.applicationContext, host)
                        } else {
                            YLAPIUtil.setHostToSharedPreferences(application.applicationContext, "")
                        }
                    }
                }
            }
        }

        // Falls back to the code ActivationManager already holds.
        if (extraCode.isNullOrEmpty()) {// アクティベーションが行われていない、もしくはアクティベーションが解除されている場合
            extraCode = activationManager.activationCode
            LogInstrumentation.d(TAG, "default = $extraCode")
        }

        if (extraSku.isNullOrEmpty()) {// アクティベーションが行われていない、もしくはアクティベーションが解除されている場合
            extraSku = if (isPreviewYappli) {
                defaultManager.sku
            } else {
                application.resources.getString(R.string.sku)
            }
        }
        // The resolved SKU is written back before the code check, so it is stored even when the
        // method returns PreviewYappliAuth.
        defaultManager.sku = extraSku
        // No code from any source means no activation attempt.
        if (extraCode.isNullOrEmpty()) {
            return Result.success(Screen.PreviewYappliAuth)
        }

        // Token update and UUID sending run before the activation result is known, so they happen
        // even when activate fails.
        firebaseCloudMessagingUseCase.updateToken(extraCode)
        YLAmostyleUtil.sendUuid(application.applicationContext)

        LogInstrumentation.d(TAG, "current ActivationCode = $extraCode")

        return if (activationManager.activate(extraCode)) {

            // True for any data URI on the intent, even one whose query supplied nothing.
            val hasUrl = launchIntent.data != null

            Result.success(resolveStartScreen(hasUrl))

        } else {
            LogInstrumentation.e(TAG, "[activation] activation error")
            Result.failure(ActivationErrorException())
        }
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
