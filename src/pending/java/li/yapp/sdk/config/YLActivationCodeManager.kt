/*
 * Works out which activation code the app uses. A code stored in YLDefaultManager comes first.
 * Otherwise the original code is used: a string resource, replaced by any non-empty entry for the
 * current locale from the codes_from_language raw properties file. checkChangeLocale records the
 * locale's code. When the file lists more than one code, it also clears the stored code so that
 * the next read falls back to the locale's code. setActivationCode stores a value directly in
 * preview mode, when it equals the original code, or outside BaseApplication. Any other value goes
 * through getAndSetupTabbarJSON.
 */
package li.yapp.sdk.config

import android.content.Context
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import m4.ActivationCodeLambda
import java.util.Locale
import java.util.Properties

open class YLActivationCodeManager(private val context: Context) {

    private val defaultManager: YLDefaultManager = YLDefaultManager.getInstance(context)

    /**
     * Cache for getOriginalActivationCode; when null or empty, the value is computed again on the
     * next call.
     */
    private var originalActivationCode: String? = null

    companion object {
        /**
         * Created on the first getInstance call; the context passed then is kept, and contexts
         * from later calls are ignored.
         */
        private var instance: YLActivationCodeManager? = null

        const val NATIVE_START_URL = "native://?code="

        @JvmStatic
        fun getInstance(context: Context): YLActivationCodeManager {
            if (instance == null) {
                instance = YLActivationCodeManager(context)
            }
            return instance as YLActivationCodeManager
        }
    }

    private fun findCodeForLocale(locale: Locale): String? {
        val codesFromLanguage = codesFromLanguage()
        // For ja_JP the key "ja_JP" is tried first, then "ja". A locale with an empty country
        // tries "ja_" before "ja".
        return codesFromLanguage[locale.language + "_" + locale.country]
            ?: (codesFromLanguage[locale.language])
    }

    fun checkChangeLocale() {
        val code = findCodeForLocale(getDefaultLocale())

        // With no code for the locale, the stored local value is left as it is.
        if (code.isNullOrEmpty()) return

        if (code != defaultManager.local) {
            // With more than one code available, a locale change resets the stored code
            if (1 < codesFromLanguage().size) {
                clear()
            }
            defaultManager.local = code
        }
    }

    fun clear() {
        defaultManager.activationCode = ""
        originalActivationCode = null
    }

    /**
     * Reads and parses the raw properties file on every call and casts each key and value to
     * String. The method is open so subclasses can supply the map.
     */
    open fun codesFromLanguage(): Map<String, String> {
        return context.resources.openRawResource(R.raw.codes_from_language).use { inStream ->
            val properties = Properties().apply {
                load(inStream)
            }
            return@use properties.entries.associate { it.key as String to it.value as String }
        }
    }

    fun getActivationCode(): String {
        val activationCode = defaultManager.activationCode
        return if (activationCode.isNullOrEmpty()) {
            getOriginalActivationCode()
        } else {
            activationCode
        }
    }

    open fun getDefaultLocale(): Locale {
        return context.resources.configuration.locales[0]
    }

    fun getOriginalActivationCode(): String {
        if (originalActivationCode.isNullOrEmpty()) {
            // The string resource is the default, replaced only by a non-empty locale code.
            originalActivationCode = context.getString(R.string.activation_code)
            getDefaultLocale()?.let {
                findCodeForLocale(it)?.let { code ->
                    if (code.isNotEmpty()) {
                        originalActivationCode = code
                    }
                }
            }
        }
        return originalActivationCode!!
    }

    fun setActivationCode(value: String?) {
        // A null value is ignored, and the stored code stays unchanged.
        if (value == null) {
            return
        }
        val contextApplicationContext = this@YLActivationCodeManager.context.applicationContext
        if (contextApplicationContext is BaseApplication) {
            contextApplicationContext.apply {
                if (this.isPreview) {
                    defaultManager.activationCode = value
                } else if (value == getOriginalActivationCode()) {
                    defaultManager.activationCode = value
                } else {
                    // Nothing is stored here; the value and this manager are handed to
                    // getAndSetupTabbarJSON through ActivationCodeLambda.
                    getAndSetupTabbarJSON(ActivationCodeLambda(2, value, this@YLActivationCodeManager))
                }
            }
        } else {
            defaultManager.activationCode = value
        }
    }
}
