/*
 * Wipes locally stored app state when the saved activation code appears in the
 * before_activation_codes string array resource. removeSettings is the entry point and is a
 * suspend function, so it must be called from a coroutine. On a match it clears, in order: the
 * manager's preferences, web form autocomplete data, three history repositories, the notification
 * log database, the temp cache dir and the OkHttp response cache. The constructor supplies the
 * repositories and the client. The wipe runs at most once per call.
 */
package li.yapp.sdk.misc

import okhttp3.OkHttpClient
import android.app.Application
import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.presentation.extension.clearTmpCacheDir
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository

@Instrumented
class YLBoomerangAppSettings(
    private val okHttpClient: OkHttpClient,
    private val prSearchHistoryRepository: YLPrSearchHistoryRepository,
    private val barcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository
) {

    suspend fun removeSettings(application: Application) {
        LogInstrumentation.d(logTag, "[removeSettings] application=$application")
        val beforeActivationCodes = application.resources.getStringArray(R.array.before_activation_codes)
        // An empty array means there are no codes to compare, so the manager is never fetched.
        if (beforeActivationCodes.isEmpty()) {
            return
        }
        val defaultManager = YLDefaultManager.getInstance(application)
        val activationCode = defaultManager.activationCode
        for (beforeActivationCode in beforeActivationCodes) {
            // The activation code is read before removeAll clears the manager's preferences. The
            // return after the wipe stops further comparisons.
            if (beforeActivationCode == activationCode) {
                LogInstrumentation.i(logTag, "[removeSettings] 出戻りアプリなので設定を削除する")
                removeSharedPreferences(defaultManager)
                removeAutoComplete(application)
                removeDatabase(application)
                application.clearTmpCacheDir()
                // cache is nullable, so eviction is skipped when the client has no cache.
                okHttpClient.cache?.evictAll()
                return
            }
        }
    }

    private fun removeSharedPreferences(defaultManager: YLDefaultManager) {
        LogInstrumentation.d(logTag, "[removeSharedPreferences] defaultManager=$defaultManager")
        defaultManager.removeAll()
    }

    private suspend fun removeAutoComplete(context: Context) {
        LogInstrumentation.d(logTag, "[removeAutoComplete] context=$context")
        webFormAutoCompleteRepository.removeAll()
    }

    private suspend fun removeDatabase(context: Context) {
        LogInstrumentation.d(logTag, "[removeDatabase]")
        barcodeReaderHistoryRepository.deleteAll()
        prSearchHistoryRepository.deleteAll()
        searchBarHistoryRepository.deleteAll()
        // Context.deleteDatabase returns false if the file does not exist, and that result is
        // ignored here.
        context.deleteDatabase("notification_log.sqlite")
    }

    companion object {

        private val logTag = YLBoomerangAppSettings::class.simpleName
    }
}
