package li.yapp.sdk.support

import com.google.firebase.messaging.RemoteMessage
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import kotlin.reflect.full.primaryConstructor

/**
 * Each method here only logs at verbose level, so tracking calls do nothing when the tracking
 * module is absent.
 */
open class YLKarteTracker {

    companion object {

        const val FEDERATION_NAME = "karte"

        private const val TAG = "YLKarteTracker"

        /**
         * Created on first read: a YLKarteTrackerModule instance is made by reflection if that
         * class exists on the classpath, otherwise this no-op base is used.
         */
        private var tracker: YLKarteTracker? = null
            get() {
                if (field == null) {
                    field = try {
                        val instance = Class.forName("li.yapp.karte.YLKarteTrackerModule").kotlin.primaryConstructor.let {
                            // A missing primary constructor, or a result that is not a
                            // YLKarteTracker, also falls back to the base class.
                            it?.call() as? YLKarteTracker
                        }
                        instance ?: YLKarteTracker()

                    } catch (e: Exception) {
                        Log.v(TAG, "[getInstance] e.message=" + e.message, e)
                        YLKarteTracker()
                    }
                }
                // There is no synchronization, so concurrent first reads may each create an
                // instance.
                return field
            }


        fun getInstance(): YLKarteTracker {
            // The getter always assigns a value before returning, so the non-null assertion cannot
            // fail.
            return tracker!!
        }

        fun handleMessage(context: Context, message: RemoteMessage): Boolean {
            return getInstance().handleMessage(context, message)
        }

        fun registerFCMToken(token: String?) {
            getInstance().registerFCMToken(token)
        }

        fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            getInstance().onWebViewPageStarted(view, url, favicon)
        }

        fun setup(context: Context) {
            getInstance().setup(context)
        }

        fun dispose() {
            getInstance().dispose()
        }

        fun view(context: Context, name: String, values: Map<String?, Any?>) {
            getInstance().view(context, name, values)
        }

        fun track(context: Context, name: String, values: Map<String?, Any?>) {
            getInstance().track(context, name, values)
        }

        fun isEnabled(context: Context): Boolean {
            return getInstance().isEnabled(context)
        }

        fun identify(context: Context) {
            getInstance().identify(context)
        }
    }

    open fun handleMessage(context: Context, message: RemoteMessage): Boolean {
        Log.v(TAG, "[handleMessage] context=$context, message=$message")
        // False means the push message was not handled here.
        return false
    }

    open fun registerFCMToken(token: String?) {
        Log.v(TAG, "[registerFCMToken] token=$token")
    }

    open fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Log.v(TAG, "[onWebViewPageStarted] url=$url")
    }

    open fun setup(context: Context) {
        Log.v(TAG, "[setup] context=$context")
    }

    open fun dispose() {
        Log.v(TAG, "[dispose]")
    }

    open fun view(context: Context, name: String, values: Map<String?, Any?>) {
        Log.v(TAG, "[view] context=$context, name=$name, values=$values")
    }

    open fun track(context: Context, name: String, values: Map<String?, Any?>) {
        Log.v(TAG, "[track] context=$context, name=$name, values=$values")
    }

    /**
     * False here: tracking is enabled only by the tracking module.
     */
    open fun isEnabled(context: Context): Boolean {
        Log.v(TAG, "[isEnabled] context=$context")
        return false
    }

    open fun identify(context: Context) {
        Log.v(TAG, "[identify] context=$context")
    }
}
