package li.yapp.sdk.misc

import io.reactivex.schedulers.Schedulers
import androidx.preference.PreferenceManager
import android.annotation.SuppressLint
import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URL
import java.util.Locale

@Instrumented
object YLAmostyleUtil {

    private val logTag = YLAmostyleUtil::class.simpleName

    /**
     * The returned subscription is not kept, so the request cannot be cancelled once started.
     */
    @SuppressLint("CheckResult")
    fun sendUuid(context: Context) {
        LogInstrumentation.d(logTag, "[sendUuid] context=$context")
        // Both checks must pass before any request is made; a different sku or a missing UUID key
        // ends the call without network access.
        if (!isTargetApp(context)) {
            LogInstrumentation.v(logTag, "[sendUuid] 対象アプリではないのでUUIDを送信しない")
            return
        }
        if (!hasUuid(context)) {
            LogInstrumentation.v(logTag, "[sendUuid] SharedPreferencesにUUIDキーが存在しないのでUUIDを送信しない")
            return
        }
        sendUuidInternal(context)
    }

    private fun isTargetApp(context: Context): Boolean {
        LogInstrumentation.d(logTag, "[isTargetApp] context=$context")
        return context.getString(R.string.sku) == "14EA0758"
    }

    private fun hasUuid(context: Context): Boolean {
        LogInstrumentation.d(logTag, "[hasUuid]")
        return PreferenceManager.getDefaultSharedPreferences(context).contains("UUID")
    }

    @SuppressLint("CheckResult")
    private fun sendUuidInternal(context: Context) {
        val defaultManager = YLDefaultManager(context)
        val udid = defaultManager.udid
        val uuid = getUuid(context)
        // Uses the same fixed value as the sku check, lowercased with Locale.US so the path does
        // not change with the device locale.
        val packageName = "14EA0758".lowercase(Locale.US)
        // If the stored UUID is null, getUuid returns null and the query string carries the text
        // "null".
        val url = "https://uuid.example/$packageName?udid=$udid&uuid=$uuid"

        // The request runs on the IO scheduler; the result is delivered on the main thread.
        Completable
                .fromAction { URL(url).readText() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
    }

    private fun getUuid(context: Context): String? {
        LogInstrumentation.d(logTag, "[getUuid] context=$context")
        return PreferenceManager.getDefaultSharedPreferences(context).getString("UUID", null)
    }
}
