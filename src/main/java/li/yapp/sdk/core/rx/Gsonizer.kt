/*
 * Turns an OkHttp response body into a T, parsing Date fields with YLDateTypeAdapter; a missing
 * body throws rather than yielding null.
 */
package li.yapp.sdk.core.rx

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.YLDateTypeAdapter
import java.util.Date
import okhttp3.Response

/**
 * Reads an HTTP response body as JSON into an instance of clazz (dates in the app's format).
 */
class Gsonizer<T>(private val clazz: Class<T>) {

    private val gson: Gson = GsonBuilder().registerTypeAdapter(Date::class.java, YLDateTypeAdapter()).create()

    fun apply(response: Response): T {
        val body = response.body ?: throw IllegalStateException("The response has no body.")
        // use closes the reader and the body even when parsing throws.
        return body.charStream().use { gson.fromJson(it, clazz) }
    }
}
