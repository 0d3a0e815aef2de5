/*
 * Lets page JavaScript log Firebase Analytics events and set user properties. Event parameters
 * arrive as a JSON string, and the recursive jsonToBundle turns them into a Bundle by mapping each
 * JSON value type to a matching Bundle entry. Nested objects become nested Bundles, and arrays
 * become arrays of Bundles. The no-argument constructor uses the default Firebase.analytics
 * instance, while the primary constructor accepts any FirebaseAnalytics.
 */
package li.yapp.sdk.features.webview.presentation.javascriptinterface

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The FirebaseAnalyticsJavascriptInterface class provides an interface for logging and setting Firebase Analytics events from a WebView.
 */
class FirebaseAnalyticsJavascriptInterface(private val analytics: FirebaseAnalytics) {
    /**
     * The constructor with no parameters, using the default FirebaseAnalytics instance.
     */
    constructor() : this(Firebase.analytics)

    /**
     * The logEvent method logs an event with the given name and parameters to Firebase Analytics.
     *
     * @param name The name of the event to log.
     * @param jsonParams The parameters to include in the event, in JSON format.
     */
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        LogInstrumentation.d(TAG, "logEvent:$name")
        // A null jsonParams logs the event with a null bundle, while a JSONException logs it with
        // an empty Bundle, so the event itself is always sent. A JSONException can come from
        // malformed JSON or from inside jsonToBundle.
        val bundle = jsonParams?.let {
            try {
                val jsonObject = JSONObject(jsonParams)
                jsonToBundle(jsonObject)
            } catch (e: JSONException) {
                Bundle()
            }
        }
        analytics.logEvent(name, bundle)
    }

    /**
     * The setUserProperty method sets a user property with the given name and value in Firebase Analytics.
     *
     * @param name The name of the user property to set.
     * @param value The value to set for the user property.
     */
    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        LogInstrumentation.d(TAG, "setUserProperty:$name")
        // A null value is passed through to Firebase, which treats it as clearing the user
        // property.
        analytics.setUserProperty(name, value)
    }

    companion object {
        /**
         * The jsonToBundle function converts a JSON object to a Bundle object.
         *
         * @param json The JSON object to convert.
         * @return The resulting Bundle object.
         */
        private fun jsonToBundle(json: JSONObject): Bundle {
            val bundle = Bundle()
            json.keys().forEach {
                // For example, {"a":1,"b":1.5,"c":true} gives putInt(a,1), putDouble(b,1.5) and
                // putBoolean(c,true). Whole numbers too large for Int arrive as Long, and JSON
                // null arrives as JSONObject.NULL; both fall to the else branch and are stored as
                // strings.
                when (val value = json[it]) {
                    is String -> bundle.putString(it, value)
                    is Int -> bundle.putInt(it, value)
                    is Double -> bundle.putDouble(it, value)
                    is Boolean -> bundle.putBoolean(it, value)
                    is JSONArray -> {
                        val bundles = ArrayList<Bundle>()
                        for (index in 0 until value.length()) {
                            // getJSONObject requires every array element to be an object. An array
                            // such as [1,2] throws JSONException, which makes logEvent send an
                            // empty Bundle for the whole event.
                            val arrayJson = value.getJSONObject(index)
                            bundles.add(jsonToBundle(arrayJson))
                        }
                        bundle.putParcelableArray(it, bundles.toTypedArray())
                    }
                    is JSONObject -> bundle.putParcelable(it, jsonToBundle(value))
                    else -> bundle.putString(it, value.toString())
                }
            }
            return bundle
        }

        private val TAG = FirebaseAnalyticsJavascriptInterface::class.java.simpleName
    }
}
