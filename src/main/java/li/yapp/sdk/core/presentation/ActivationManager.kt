/*
 * Picks the activation code the app runs with, stores it in YLDefaultManager, and then asks
 * ActivationRepository to fetch data for it. activate tries three sources in order: the requested
 * code, then a launch-info code whose billing product is bought, then the default code from
 * resources. When the chosen code differs from the current one, it first drops the HTTP cache, the
 * notification log database and the temp cache directory. Locale codes come from a raw properties
 * resource. clear empties the stored code and SKU, so activationCode falls back to the default.
 */
package li.yapp.sdk.core.presentation

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.ActivationRepository
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.presentation.extension.clearTmpCacheDir
import li.yapp.sdk.di.ApplicationEntryPoint
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.Locale
import java.util.Properties

/**
 * アクティベーションコードを取得するクラス
 *
 */
@Instrumented
class ActivationManager(
    private val application: BaseApplication,
    private val activationRepository: ActivationRepository,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val defaultManager: YLDefaultManager,
    private val okHttpClient: dagger.Lazy<OkHttpClient>,
    private val billingManager: BillingManager
) {

    companion object {

        @JvmStatic
        fun getInstance(context: Context): ActivationManager {
            // Returns the instance that Hilt's application entry point provides.
            return EntryPointAccessors.fromApplication<ApplicationEntryPoint>(context).activationCodeManager()
        }

        private val TAG = ActivationManager::class.simpleName ?: ""
    }

    /**
     * デフォルトコード
     */
    private val defaultActivationCode: Lazy<String> = lazy { application.getString(R.string.activation_code) }

    /**
     * rawファイルの読み出し
     *
     * @return ロケール情報とコードの一覧
     */
    private fun loadLanguageCodes(): Map<String, String> {
        val res = application.resources
        // use closes the raw stream even when parsing throws.
        return res.openRawResource(R.raw.codes_from_language).use {
            val prop = Properties()
            prop.load(it)
            // Every key and value of the properties file becomes a map entry; the casts rely on
            // Properties.load producing String entries.
            prop.entries.associateBy(
                keySelector = { it.key as String },
                valueTransform = { it.value as String }
            )
        }
    }

    /**
     * アクティベーション
     *
     * APIからの情報取得、コードの更新
     *
     * @param requestActivationCode APIにリクエストするアクティベーションコード
     * @return true 成功
     */
    suspend fun activate(requestActivationCode: String): Boolean {
        // In preview builds, or when the request equals the default code, the requested code is
        // kept as it is; otherwise the launch-info entries decide.
        val code = requestActivationCode.takeIf {
            application.isPreview || it == defaultActivationCode.value
        } ?: run {
            val appLaunchInfoList = appLaunchInfoRepository.getAppLaunchInfoList()

            val defaultCode = appLaunchInfoList.find { it.launchUri == "native://?code=$requestActivationCode" }?.takeIf {
                // BillingIDが空、または購入済みの場合はリクエストされたコードをそのまま利用
                it.billingProductId.string.isEmpty() || billingManager.isPurchased(it.billingProductId)
            }?.launchUri?.removePrefix("native://?code=")

            // Otherwise the first paid entry whose product is bought supplies the code, and with
            // none bought the default resource code is used.
            defaultCode ?: appLaunchInfoList.filter { it.billingProductId.string.isNotEmpty() }.firstOrNull {
                // 有料プランの場合、各商品の購入状態を確認
                billingManager.isPurchased(it.billingProductId)
            }?.run {
                launchUri.removePrefix("native://?code=")
            } ?: defaultActivationCode.value
        }

        // キャッシュの削除
        if (activationCode != code) {
            // This block runs only when the code changes; activationCode compares against the
            // stored code, or against the default when none is stored.
            try {
                // An IOException from eviction is logged and does not stop the rest of the reset.
                okHttpClient.get().cache?.evictAll()
            } catch (e: IOException) {
                LogInstrumentation.e(TAG, "[clearCache][client] e.message=${e.message}", e)
            }

            LogInstrumentation.d(TAG, "Delete Database")
            application.deleteDatabase("notification_log.sqlite")

            // 一時キャッシュディレクトリを削除する
            application.clearTmpCacheDir()
        }

        // The code is stored before the fetch, so the repository request uses the new code.
        defaultManager.activationCode = code

        val result = activationRepository.fetchNewData()
        // On any fetch failure the stored code and SKU are emptied, so the next activationCode
        // read returns the default.
        if (result.exceptionOrNull() != null) {
            clear()
        }
        return result.isSuccess
    }

    /**
     * 端末のLocale情報からアクティベーションコードの取得
     *
     * @param locale Localeのデータを入れる
     * @return null 見つからなかった
     */
    fun findCodeForLocale(locale: Locale): String? {
        val codes = loadLanguageCodes()
        // Tries language_country first, such as "ja_JP", then the bare language "ja"; returns null
        // when neither key exists.
        return codes["${locale.language}_${locale.country}"] ?: codes[locale.language]
    }

    /**
     * [Configuration]のロケール情報からコードを確認
     * 該当ロケールの変更があった場合の情報更新および削除
     *
     */
    fun checkChangeLocale() {
        val conf = application.resources.configuration
        // Only the first, highest-priority locale is checked.
        val locale = conf.locales[0]
        val code = findCodeForLocale(locale)

        // 不明なロケールの場合は何もしない
        if (code.isNullOrEmpty()) return

        if (code != defaultManager.local) {
            // The stored code and SKU are cleared only when the file maps more than one locale;
            // with a single entry, only local is updated.
            if (1 < loadLanguageCodes().size) {
                clear()
            }
            defaultManager.local = code
        }
    }

    /**
     * アクティベーションコードとSKUを空文字列に上書き
     */
    fun clear() {
        defaultManager.activationCode = ""
        defaultManager.sku = ""
    }

    /**
     * アプリ起動時に設定されているアクティベーションコードを取得
     * @return 未設定の場合はdefaultActivationCode、設定済みの場合は保存されているActivationCode
     */
    val activationCode: String
        get() {
            val code = defaultManager.activationCode
            // An empty stored code, as after clear, maps back to the default resource code.
            return code.ifEmpty { defaultActivationCode.value }
        }

    /**
     * True when the activation_code resource is empty; it is read fresh each time rather than
     * through the lazy default.
     */
    val isPreviewYappli: Boolean
        get() = application.getString(R.string.activation_code).isEmpty()

}
