/*
 * Stores app identifiers and settings as strings in the default SharedPreferences, each under the
 * key carried by an Item. Two Item classes build their keys from arguments, so one value can be
 * kept per sku or per type and id. All string writes go through putValue, which deletes the key
 * for null or empty values, applies the change and then calls every registered ValueUpdateListener
 * on the calling thread. The welcome URL set and removeAll write preferences directly and notify
 * no listener. Identifier getters such as udid and getUUID create and save a value on first read,
 * and getInstance hands out one shared instance.
 */
package li.yapp.sdk.config

import android.content.Context
import android.provider.Settings
import androidx.preference.PreferenceManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import org.json.JSONArray
import org.json.JSONException

@Instrumented
class YLDefaultManager constructor(private val context: Context) {
    /**
     * keyString is the preference key. LastNotificationTime and ADID are classes rather than
     * objects because each instance yields its own key, e.g. ADID("abc") uses YLADID-abc.
     */
    sealed class Item(val keyString: String) {
        data object UDID : YLDefaultManager.Item("YLUDID")

        data object UDID_2 : YLDefaultManager.Item("YLUDID_2")

        data object UDID_3 : YLDefaultManager.Item("YLUDID_3")

        data object SKU : YLDefaultManager.Item("YLSKU")

        data object UUID : YLDefaultManager.Item("YLUUID")

        data object ActivationCode : YLDefaultManager.Item("YLActivationCode")

        data object Locale : YLDefaultManager.Item("LOCALE_CODE")

        data object Referrer : YLDefaultManager.Item("referrer")

        data object ExternalMemberId : YLDefaultManager.Item("EXTERNAL_MEMBER_ID")

        /**
         * Example: type "push" and id "42" give the key YLLastNotificationTime-push:42.
         */
        class LastNotificationTime(type: String, id: String) : YLDefaultManager.Item("YLLastNotificationTime-$type:$id")

        data object Email : YLDefaultManager.Item("YLEmail")

        data object Registered : YLDefaultManager.Item("registered")

        data object LoadedWelcomeUrls : YLDefaultManager.Item("LoadedWelcomeURLs")

        data object GeofenceIds : YLDefaultManager.Item("DEFAULTS_GEOFENCE_REQUEST_IDS")

        class ADID(sku: String) : YLDefaultManager.Item("YLADID-$sku")

        data object KarteId : YLDefaultManager.Item("KARTE_ID")
    }

    /**
     * 値更新通知
     */
    interface ValueUpdateListener {
        fun onValueUpdate(item: YLDefaultManager.Item, value: String?)
    }

    /**
     * Listeners are called by putValue in the order they were added.
     */
    val valueUpdateListeners: MutableList<YLDefaultManager.ValueUpdateListener> = ArrayList()

    /**
     * The default is used only when the key is absent. putValue never stores an empty string, so
     * callers get defaultValue rather than "".
     */
    private fun getValue(item: YLDefaultManager.Item, defaultValue: String?): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this.context)
        return preferences.getString(item.keyString, null) ?: defaultValue
    }

    private fun putValue(item: YLDefaultManager.Item, value: String?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this.context)
        val editor = preferences.edit()
        // An empty string is removed rather than stored. For example, sku = "" deletes YLSKU, and
        // the next read returns the caller's default.
        if (value != null && value.isNotEmpty()) {
            editor.putString(item.keyString, value)
        } else {
            editor.remove(item.keyString)
        }
        // apply updates the in-memory preferences at once and writes to disk later, so an
        // immediate getValue already sees the new value.
        editor.apply()

        // 通知
        for (listener in valueUpdateListeners) {
            // Listeners get the value exactly as passed, including "" even though the key was
            // removed.
            listener.onValueUpdate(item, value)
        }
    }

    // region Registered
    fun getRegistered(): Boolean {
        // With the default "0" an unset flag reads false, and only the exact string "1" reads
        // true.
        val value = getValue(YLDefaultManager.Item.Registered, "0")
        return value == "1"
    }

    /**
     * Within this class the flag is never reset except by removeAll.
     */
    fun setRegistered() {
        putValue(YLDefaultManager.Item.Registered, "1")
    }
    // endregion

    // region UDID
    /**
     * Get UDID.
     * If UDID is unset, get from [Settings.Secure] and save it.
     */
    var udid: String
        get() {
            // Only UDID_3 is read here. The UDID and UDID_2 keys are read by oldUDID.
            var udid = getValue(YLDefaultManager.Item.UDID_3, null)
            if (udid.isNullOrEmpty()) {
                // If ANDROID_ID is null, "" is passed to putValue, which removes the key, so the
                // lookup repeats on the next read.
                udid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                putValue(YLDefaultManager.Item.UDID_3, udid)
            }
            return udid
        }
        set(value) = putValue(YLDefaultManager.Item.UDID_3, value)
    // endregion

    // region SKU
    /**
     * Get SKU
     */
    var sku: String
        get() = getValue(YLDefaultManager.Item.SKU, "") ?: ""
        set(sku) {
        // An empty sku removes the key, and the getter maps the missing key back to "".
        putValue(YLDefaultManager.Item.SKU, sku)
    }
    // endregion

    // region ActivationCode
    /**
     * Get ActivationCode
     */
    var activationCode: String
        get() = getValue(YLDefaultManager.Item.ActivationCode, "") ?: ""
        set(activationCode) {
        putValue(YLDefaultManager.Item.ActivationCode, activationCode)
    }
    // endregion

    // region ExternalMemberId
    /**
     * Get ExternalMemberId
     */
    var externalMemberId: String
        get() = getValue(YLDefaultManager.Item.ExternalMemberId, "") ?: ""
        set(externalMemberId) {
        putValue(YLDefaultManager.Item.ExternalMemberId, externalMemberId)
    }
    // endregion

    // region UUID
    /**
     * Get UUID. A new random UUID is made and saved when none is stored or [renew] asks for one.
     */
    fun getUUID(renew: Boolean): String {
        // renew skips the stored value. For example, getUUID(true) called twice returns two
        // different ids, and a later getUUID(false) returns the second one.
        var uuid = if (renew) null else getValue(YLDefaultManager.Item.UUID, null)
        if (uuid.isNullOrEmpty()) {
            uuid = java.util.UUID.randomUUID().toString()
            putValue(YLDefaultManager.Item.UUID, uuid)
        }
        return uuid
    }
    // endregion

    // region ADID
    /**
     * Get the application device id kept for [sku], null when none is kept.
     */
    fun getADID(sku: String): String? {
        // Each sku has its own key, so ids kept for different skus never overwrite each other.
        return getValue(YLDefaultManager.Item.ADID(sku), null)
    }

    fun setADID(sku: String, adid: String) {
        putValue(YLDefaultManager.Item.ADID(sku), adid)
    }
    // endregion

    // region KarteId
    /**
     * The KARTE id given by the bootstrap federations.
     */
    var karteId: String?
        get() = getValue(YLDefaultManager.Item.KarteId, null)
        set(value) = putValue(YLDefaultManager.Item.KarteId, value)
    // endregion

    // region Email
    /**
     * Get Email
     */
    fun getEmail(): String? {
        return getValue(YLDefaultManager.Item.Email, null)
    }

    /**
     * null or "" removes the key, after which getEmail returns null.
     */
    fun setEmail(value: String?) {
        putValue(YLDefaultManager.Item.Email, value)
    }
    // endregion

    // region Locale
    /**
     * Get locale
     */
    var local: String
        get() = getValue(YLDefaultManager.Item.Locale, "") ?: ""
        set(value) {
        putValue(YLDefaultManager.Item.Locale, value)
    }
    // endregion

    // region Last notification times
    fun getLastNotificationTime(type: String, id: String): Long {
        // An unset type and id pair reads the default "0" and returns 0. Stored text that is not a
        // decimal long makes toLong throw NumberFormatException.
        val value = getValue(YLDefaultManager.Item.LastNotificationTime(type, id), "0")
        return value?.let { it.toLong() } ?: 0
    }

    fun setLastNotificationTime(type: String, id: String, currentTime: Long) {
        // A time of 0 is stored as "0", which is not empty, so the key is kept.
        putValue(YLDefaultManager.Item.LastNotificationTime(type, id), currentTime.toString())
    }
    // endregion

    // region Load welcome URLs
    fun getLoadedWelcomeUrl(): Set<String> {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // An absent key yields an empty set instead of null.
        return preferences.getStringSet(Item.LoadedWelcomeUrls.keyString, null) ?: setOf()
    }

    fun addLoadedWelcomeUrl(value: String) {
        val key = YLDefaultManager.Item.LoadedWelcomeUrls.keyString
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val loadedUrls = preferences.getStringSet(key, mutableSetOf())
        // A URL that is already present leaves preferences untouched, so adding it again changes
        // nothing.
        if (!loadedUrls!!.contains(value)) {
            preferences.edit().remove(key).apply()
            loadedUrls.add(value)
            preferences.edit().putStringSet(key, loadedUrls).apply()
        }
    }
    // endregion

    fun getGeofenceIds(): MutableList<String> {
        val defaultJsonString = "[]"
        val ids = mutableListOf<String>()
        // Ids are stored as one JSON array string. When the key is absent, the default "[]" gives
        // an empty list.
        val idsStringValue = getValue(Item.GeofenceIds, defaultJsonString)
        try {
            val jsonArray = JSONArray(idsStringValue)
            for (i in 0 until jsonArray.length()) {
                ids.add(jsonArray.getString(i))
            }
        } catch (e: JSONException) {
            // On malformed text the error is logged, and any ids read before the error are still
            // returned, possibly none.
            LogInstrumentation.e(TAG, "[getStringArray][jsonArray] e.message=" + e.message, e)
        }
        return ids
    }

    fun setGeofenceIds(geofenceIds: List<String>) {
        val jsonArray = JSONArray()
        for (id in geofenceIds) {
            jsonArray.put(id)
        }
        // An empty list serialises to "[]", which is not empty, so the key is kept rather than
        // removed.
        putValue(YLDefaultManager.Item.GeofenceIds, JSONArrayInstrumentation.toString(jsonArray))
    }

    /**
     * 旧 UDID を取得する。
     * 保存値が "31dabd51455476fb3d667963c6d0d7eb" の場合は "1,%UDID%,%UUID%" という UDID 値に置き換えて保存する。
     * 未設定の場合は UDID_2 の値を返す。
     */
    val oldUDID: String?
        get() {
            val item = YLDefaultManager.Item.UDID
            var udid = getValue(item, null)
            udid?.let {
                if (it.equals("31dabd51455476fb3d667963c6d0d7eb")) {
                    // The replacement is saved, so its random part is generated once and later
                    // reads return the same string.
                    udid = "1,31dabd51455476fb3d667963c6d0d7eb," + java.util.UUID.randomUUID()
                    putValue(item, udid)
                }
            }
            // A stored UDID, replaced or not, takes priority. null is returned only when both UDID
            // and UDID_2 are absent.
            udid?.let { return udid }
            udid = getValue(YLDefaultManager.Item.UDID_2, null)
            return udid
        }

    fun removeAll() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        // clear removes every key in the default preferences, including keys not listed in Item,
        // and notifies no listener.
        editor.clear()
        editor.apply()
    }

    companion object {
        private const val TAG = "YLDefaultManager"
        const val UDID_VERSION = "3"
        const val KEY_DEBUG_API_HOST = "DEBUG_API_HOST"
        const val KEY_DEBUG_ENDPOINT_INDEX = "DEBUG_ENDPOINT_INDEX"
        private var instance: YLDefaultManager? = null

        @JvmStatic
        fun getInstance(context: Context): YLDefaultManager {
            // The Context from the first call is kept, and the context passed to later calls is
            // ignored.
            var result = instance
            if (result == null) {
                result = YLDefaultManager(context)
                instance = result
            }
            return result
        }
    }
}
