/*
 * Exposes analytics calls as static companion functions, and each of them forwards to one cached
 * YLAppsFlyer instance. On first use the instance is built by reflection from the optional
 * AppsFlyer module class, which must itself be a YLAppsFlyer to be used. If that fails, this base
 * class is used instead: its methods only write verbose logs, and its JavaScript interface is
 * null.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import android.util.Log
import li.yapp.sdk.core.presentation.Router
import kotlin.reflect.full.primaryConstructor

open class YLAppsFlyer {

    companion object {
        private const val TAG = "YLAppsFlyer"

        private var instance: YLAppsFlyer? = null

        fun getInstance(): YLAppsFlyer {
            // The instance is created on the first call and stored, so later calls reuse it
            // without another reflective lookup.
            return instance ?: createInstance().also { instance = it }
        }

        fun dispose(application: Application) {
            getInstance().dispose(application)
        }

        fun getJavascriptInterface(): Any? {
            return getInstance().getJavascriptInterface()
        }

        fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {
            getInstance().sendEvent(context, category, action, label, value)
        }

        fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) {
            getInstance().sendPurchaseEvent(context, revenue, contentId, currency, description)
        }

        fun sendScreenEvent(context: Context, screenName: String) {
            getInstance().sendScreenEvent(context, screenName)
        }

        fun sendWebViewEvent(context: Context, url: String?) {
            getInstance().sendWebViewEvent(context, url)
        }

        fun setup(application: Application, router: Router) {
            getInstance().setup(application, router)
        }

        // AppsFlyer モジュールが組み込まれていない場合はログ出力のみの実装を使う
        private fun createInstance(): YLAppsFlyer {
            // Throwable is caught, so a missing class, a missing primary constructor, an Error
            // during loading or a result that is not a YLAppsFlyer all fall back to the
            // logging-only base.
            return try {
                val moduleClass = Class.forName("li.yapp.appsflyer.YLAppsFlyerModule")
                val creator = moduleClass.kotlin.primaryConstructor
                creator?.call() as? YLAppsFlyer ?: YLAppsFlyer()
            } catch (e: Throwable) {
                YLAppsFlyer()
            }
        }
    }


    open fun dispose(application: Application) {
        Log.v(TAG, "[dispose] application=$application")
    }

    /**
     * The base class provides no JavaScript interface; only a module subclass can return one.
     */
    open fun getJavascriptInterface(): Any? = null

    open fun sendEvent(
        context: Context,
        category: String,
        action: String,
        label: String,
        value: String
    ) {
        Log.v(TAG, "[sendEvent] context=$context, category=$category, action=$action, label=$label, value=$value")
    }

    open fun sendPurchaseEvent(
        context: Context,
        revenue: String?,
        contentId: String?,
        currency: String?,
        description: String?
    ) {
        Log.v(TAG, "[sendPurchaseEvent] context=$context, revenue=$revenue, contentId=$contentId, currency=$currency, description=$description")
    }

    open fun sendScreenEvent(context: Context, screenName: String) {
        Log.v(TAG, "[sendScreenEvent] context=$context, screenName=$screenName")
    }

    open fun sendWebViewEvent(context: Context, url: String?) {
        Log.v(TAG, "[sendWebViewEvent] context=$context, url=$url")
    }

    open fun setup(application: Application, router: Router) {
        Log.v(TAG, "[setup] application=$application")
    }
}
