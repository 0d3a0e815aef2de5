/*
 * Lets page JavaScript start the AmazonPay flow in AmazonPayActivity through the supplied
 * ActivityResultLauncher. login builds an HTTPS URL on the host of the app's API endpoint. The URL
 * carries the demo value, sku, app scheme, a random token, the callback URL and any extra JSON
 * parameters as query parameters. The URL and the token are both passed to the activity. payment
 * opens a URL given by the page, with no token. Results are delivered to whoever registered the
 * launcher.
 */
package li.yapp.sdk.features.webview.presentation.javascriptinterface

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.UUID
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.amazonpay.presentation.view.AmazonPayActivity

/**
 * AmazonPayJavascriptInterface is a class that provides functionality for AmazonPay. This class
 * contains the [login] and [payment] methods.
 *
 * @param activity The activity that this interface is attached to.
 * @param launcher An activity result launcher to launch the AmazonPay activity.
 * @param sku The SKU passed to the login API.
 */
class AmazonPayJavascriptInterface(
    private val activity: ComponentActivity,
    private val launcher: ActivityResultLauncher<Intent>,
    private val sku: String
) {
    companion object {
        val TAG = AmazonPayJavascriptInterface::class.simpleName
    }

    /**
     * login
     *
     * An annotated function for use with JavaScript.
     *
     * @param callbackUrl A callback URL passed to the login API.
     * @param demo A demo mode value passed to the login API.
     * @param jsonParams A JSON string of additional parameters
     *
     * @return false if [jsonParams] could not be parsed, true once the login screen has been launched
     */
    @JvmOverloads
    @JavascriptInterface
    fun login(callbackUrl: String, demo: String?, jsonParams: String? = null): Boolean {
        LogInstrumentation.d(TAG, "AmazonPay login. callbackUrl=$callbackUrl, demo=$demo, jsonParams=$jsonParams, sku=$sku")

        // A null or empty jsonParams gives an empty map. Every parsed value is converted to a
        // string and empty strings are dropped. For example, {"a":1,"b":""} becomes {a=1.0},
        // because Gson reads untyped numbers as Double.
        val addParams = jsonParams
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                try {
                    val mapType = object : TypeToken<Map<String, Any>>() {}.type
                    Result.success(
                        GsonInstrumentation.fromJson<Map<String, Any>>(Gson(), it, mapType)
                            .mapValues { entry -> entry.value.toString() }.filterValues { value -> value.isNotEmpty() }
                    )
                } catch (e: Exception) {
                    LogInstrumentation.e(TAG, "Failed to parse JSON params: $jsonParams", e)
                    Result.failure(e)
                }
            }?.getOrElse { t ->
                LogInstrumentation.e(TAG, "Invalid JSON params, aborting login", t)
                // This is a non-local return: a parse failure ends login with false before any URL
                // is built or any activity is launched.
                return false
            }
            ?: emptyMap()

        // product_type defaults to PayAndShip only when the page did not send one, so a value from
        // the page always takes precedence.
        val updatedParams = if (!addParams.containsKey("product_type")) {
            val productTypeEntry = "product_type" to "PayAndShip"
            if (addParams.isEmpty()) {
                mapOf(productTypeEntry)
            } else {
                addParams.toMutableMap().apply {
                    this += productTypeEntry
                }
            }
        } else {
            addParams
        }

        // A fresh random token is made for each login and sent both as a query parameter and as
        // the Token extra.
        val token = UUID.randomUUID().toString()
        val scheme = activity.getString(R.string.app_scheme)
        val host = YLAPIUtil.endpoint(activity).host
        // Extra parameters are appended after callback_url and are encoded by Uri.Builder. An
        // extra key that matches a fixed one, such as sku, adds a second parameter instead of
        // replacing the first.
        val url = Uri.Builder()
            .scheme("https")
            .authority(host)
            .encodedPath("api/v1/amazon_pay/login")
            .appendQueryParameter("demo", demo)
            .appendQueryParameter("sku", sku)
            .appendQueryParameter("url_scheme", scheme)
            .appendQueryParameter("token", token)
            .appendQueryParameter("callback_url", callbackUrl)
            .apply {
                updatedParams.forEach {
                    appendQueryParameter(it.key, it.value)
                }
            }.build().toString()

        LogInstrumentation.d(TAG, "Constructed URL: $url")
        val intent = Intent(activity, AmazonPayActivity::class.java)
        // The extra keys SecureUrl and Token are plain string literals, and payment uses the same
        // keys.
        intent.putExtra("SecureUrl", url)
        intent.putExtra("Token", token)
        launcher.launch(intent)
        return true
    }

    /**
     * payment
     *
     * An annotated function for use with JavaScript.
     *
     * @param url A URL to open in [AmazonPayActivity].
     */
    @JavascriptInterface
    fun payment(url: String) {
        LogInstrumentation.d(TAG, "auth")
        val intent = Intent(activity, AmazonPayActivity::class.java)
        intent.putExtra("SecureUrl", url)
        // The cast makes Kotlin choose the String overload of putExtra, so the Token extra is
        // present but null rather than missing.
        intent.putExtra("Token", null as String?)
        launcher.launch(intent)
    }
}
