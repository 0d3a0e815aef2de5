/*
 * Gives access to an optional Omni7 module that is found at runtime by reflection. The companion's
 * `setup`, `dispose` and `getWebViewJavascriptInterface` look up the module and forward to it.
 * When the module cannot be loaded, they do nothing or return null.
 */
package li.yapp.sdk.support

import android.content.Context
import android.webkit.WebView

interface YLOmni7 {

    fun setup(context: Context)

    fun dispose()

    fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface?

    companion object {

        // Holds the module only after a successful lookup. A failed lookup leaves this null, so
        // every later call tries reflection again.
        private var instance: YLOmni7? = null

        // The module is optional and only used when its class is present
        private fun resolveModule(): YLOmni7? {
            val cache = instance
            return if (cache != null) {
                cache
            } else {
                val result = try {
                    // `objectInstance` is null unless the class is a Kotlin `object`. The safe
                    // cast gives null if it does not implement `YLOmni7`.
                    Class.forName("li.yapp.omni7.YLOmni7Module")
                        .kotlin.objectInstance as? YLOmni7
                } catch (e: Exception) {
                    null
                }
                result?.also {
                    instance = it
                }
            }
        }

        fun setup(context: Context) {
            val module = resolveModule() ?: return
            module.setup(context)
        }

        fun dispose() {
            val module = resolveModule() ?: return
            module.dispose()
        }

        // Returns null both when the module is absent and when the module itself returns null.
        fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface? {
            val module = resolveModule() ?: return null
            return module.getWebViewJavascriptInterface(webView)
        }
    }
}
