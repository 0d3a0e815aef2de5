/*
 * Defines the translation wrapper's contract, plus a default that does nothing and returns the
 * input text unchanged, for use when translation is disabled.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * Wovn SDKのラップ
 *
 * Wovn無効時のdefault実装も定義する
 *
 */
interface WovnSdk {
    fun setup(app: Application)
    fun translate(str: String, displayName: String): String
    fun changeLang(lang: String)
    companion object {
        val DEFAULT: WovnSdk = object : WovnSdk {
            override fun setup(app: Application) = Unit
            override fun translate(str: String, displayName: String): String = str
            override fun changeLang(lang: String) = Unit
        }
    }
}
