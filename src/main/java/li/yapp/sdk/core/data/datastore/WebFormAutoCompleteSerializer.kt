/*
 * Turns the URL-to-fields map into bytes for DataStore and back again. On write, the map becomes
 * JSON, which is encrypted with an AES256-GCM Aead. On read, the bytes are decrypted and parsed
 * back from JSON. The Aead is built lazily on first use from a Tink keyset kept in
 * SharedPreferences and wrapped by an Android Keystore master key. Any read failure is reported to
 * NewRelic and yields an empty map. A failed encryption deletes the stored keyset and tries once
 * more.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

import androidx.datastore.core.Serializer

import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic

import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.util.YLGsonUtil

/**
 * [WebFormAutoCompleteField]を暗号化する
 */
internal class WebFormAutoCompleteSerializer(
    private val appContext: Context,
): Serializer<Map<String, List<WebFormAutoCompleteField>>> {
    /**
     * This is the value DataStore uses when the file does not exist yet.
     */
    override val defaultValue: Map<String, List<WebFormAutoCompleteField>> = mutableMapOf()

    override suspend fun readFrom(input: InputStream): Map<String, List<WebFormAutoCompleteField>> {
        // 復号する
        val bytes = input.readBytes()
        // A wrong key, damaged bytes or JSON that cannot be parsed all land in the catch. The
        // saved data then reads as empty instead of failing the read.
        return try {
            // The associated data is null here, matching writeTo; decryption succeeds only when
            // both sides pass the same associated data.
            val json = masterKeyLazy.value.decrypt(bytes, null).toString(Charset.forName("UTF-8"))
            YLGsonUtil.gson().fromJson(json, object : TypeToken<Map<String, List<WebFormAutoCompleteField>>>() {}.type) as Map<String, List<WebFormAutoCompleteField>>
        } catch (e: Exception) {
            NewRelic.recordHandledException(e)
            mutableMapOf()
        }
    }

    override suspend fun writeTo(
        t: Map<String, List<WebFormAutoCompleteField>>,
        output: OutputStream
    ) {
        // 暗号化する
        val json = YLGsonUtil.gson().toJson(t)
        // If building the Aead throws, the lazy stays uninitialised. The masterKeyLazy access in
        // the catch then runs getAead again after the keyset entry has been removed. An exception
        // from that second attempt reaches DataStore.
        val encrypted = try {
            masterKeyLazy.value.encrypt(json.toByteArray(Charsets.UTF_8), null)
        } catch (e: Exception) {
            // masterKeyLazy アクセス過程で初期化されるので保存されてる暗号鍵を削除
            appContext.getSharedPreferences(
                "web_form_autocomplete_master_key_preference",
                Context.MODE_PRIVATE
            ).edit()
                .remove("web_form_autocomplete_master_keyset")
                .apply()

            masterKeyLazy.value.encrypt(json.toByteArray(Charsets.UTF_8), null)
        }
        // Encryption has already finished in memory; only the stream write is moved to the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            output.write(
                encrypted
            )
        }
    }

    private val masterKeyLazy = lazy { getAead() }

    /**
     * AeadConfig must be registered before the keyset can produce an Aead primitive.
     * AndroidKeysetManager loads the keyset from MASTER_KEYSET_PREF under MASTER_KEYSET_KEY, or
     * creates one from the AES256_GCM template when none is there.
     */
    private fun getAead(): Aead {
        return AeadConfig.register().run {
            AndroidKeysetManager.Builder()
                .withSharedPref(appContext, MASTER_KEYSET_KEY, MASTER_KEYSET_PREF)
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withMasterKeyUri("android-keystore://web_form_autocomplete_master_key")
                .build()
                .keysetHandle
                .getPrimitive(RegistryConfiguration.get(), Aead::class.java)
        }
    }

    /**
     * These names must match the literal strings that writeTo uses when it deletes the keyset.
     */
    companion object {
        private const val MASTER_KEYSET_PREF = "web_form_autocomplete_master_key_preference"
        private const val MASTER_KEYSET_KEY = "web_form_autocomplete_master_keyset"
    }
}
