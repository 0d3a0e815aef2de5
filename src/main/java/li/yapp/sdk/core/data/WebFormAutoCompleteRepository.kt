/*
 * Persists web-form values keyed by page url through the data store, and separately turns a postal
 * code into address parts with the platform Geocoder. Every write replaces the whole field list
 * kept for a url, and loadFields gives an empty list for an unknown url.
 */
package li.yapp.sdk.core.data

import android.content.Context
import android.location.Geocoder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting

/**
 * The values the user entered in web forms, kept (encrypted) per page url so the forms can be
 * filled in again, and the address a Japanese postal code stands for.
 */
class WebFormAutoCompleteRepository internal constructor(
    private val context: Context,
    private val dataSource: WebFormAutoCompleteDataStoreDataSource,
) {
    /** The address parts a postal code gives. */
    data class Address(
        val prefecture: String,
        val city: String,
        val town: String,
    )

    /** The fields kept for the page at url. */
    suspend fun loadFields(url: String): List<WebFormAutoCompleteField> =
        dataSource.read()[url] ?: emptyList()

    /** Keeps the fields for the page at url, in place of those kept before. */
    suspend fun saveFields(url: String, fields: List<WebFormAutoCompleteField>) {
        dataSource.writeFields(url, fields)
    }

    /** Keeps the fields of every page the setting names. */
    suspend fun saveSettings(setting: WebFormAutoCompleteSetting) {
        // Each item overwrites its url's fields, so when two items share a targetUrl only the
        // later one is kept.
        for (item in setting.items) {
            dataSource.writeFields(item.targetUrl, item.fields.map { WebFormAutoCompleteField(it.itemKey, it.value) })
        }
    }

    /**
     * Keeps the credentials a page hands over (a JSON object of item key to value) as the fields
     * of the page at url. A string that is not such an object is ignored.
     */
    suspend fun overrideCredentials(url: String, credentialJson: String) {
        // Input that is not JSON, or JSON that is not an object (such as an array), returns
        // without writing.
        val json: JsonObject = try {
            JsonParser.parseString(credentialJson).asJsonObject
        } catch (e: Exception) {
            return
        }
        // Only primitive values are kept; nested objects, arrays and JSON nulls are dropped. For
        // example, {"id":"a","n":1,"o":{}} keeps id="a" and n="1".
        val fields = json.entrySet()
            .filter { it.value.isJsonPrimitive }
            .map { WebFormAutoCompleteField(it.key, it.value.asString) }
        // Even an empty object is written, which clears the fields kept for url.
        dataSource.writeFields(url, fields)
    }

    suspend fun removeAll() {
        dataSource.removeAll()
    }

    /**
     * The address of a postal code such as "123-4567", looked up with the platform geocoder; null
     * when it finds none.
     */
    suspend fun getAddressByZipCode(zipCode: String): Address? = withContext(Dispatchers.IO) {
        // A device without a geocoder backend returns null at once.
        if (!Geocoder.isPresent()) return@withContext null
        // Only the first match is used, and any geocoder exception counts as no match.
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.JAPAN).getFromLocationName(zipCode, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return@withContext null
        // Missing parts become empty strings; city falls back to subAdminArea, and town falls back
        // to thoroughfare.
        Address(
            prefecture = address.adminArea.orEmpty(),
            city = address.locality ?: address.subAdminArea.orEmpty(),
            town = address.subLocality ?: address.thoroughfare.orEmpty(),
        )
    }
}
