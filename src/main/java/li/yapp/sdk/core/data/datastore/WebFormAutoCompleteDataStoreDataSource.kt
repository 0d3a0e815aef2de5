/*
 * Stores, per page URL, the form field values that web forms can auto-fill, in a DataStore file
 * whose bytes WebFormAutoCompleteSerializer encrypts and decrypts. Injection goes through the
 * secondary constructor, which builds the store. A direct caller can pass its own store instead.
 * Reads return the latest snapshot. Each write runs through DataStore.updateData, which passes the
 * current map to one of the pure inner* helpers and saves the map it returns.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

/**
 * [WebFormAutoCompleteField]の値を保存する
 *
 * 保存される値は[WebFormAutoCompleteSerializer]で暗号化されて保存される
 */
internal class WebFormAutoCompleteDataStoreDataSource(
    private val dataStore: DataStore<Map<String, @JvmSuppressWildcards List<WebFormAutoCompleteField>>>,
) {
    /**
     * Hilt uses this constructor; it builds the store in the application context so the file does
     * not depend on any Activity's lifetime.
     */
    @Inject
    constructor(
        @ApplicationContext applicationContext: Context,
        serializer: WebFormAutoCompleteSerializer,
    ) : this(getDefaultDataStore(applicationContext, serializer))

    /**
     * Key: url
     * Value: 保存したフィールドの情報
     */
    suspend fun read(): Map<String, List<WebFormAutoCompleteField>> =
        dataStore.data.firstOrNull() ?: emptyMap()

    /**
     * Only the list under url is replaced; other URLs keep their entries. For example, {"a":[x]}
     * after writeFields("b", [y]) becomes {"a":[x], "b":[y]}. Passing an empty list keeps the key
     * with no fields rather than removing it.
     */
    suspend fun writeFields(url: String, webFormAutoCompletes: List<WebFormAutoCompleteField>) {
        dataStore.updateData {
            innerWriteFields(url, it, webFormAutoCompletes)
        }
    }

    /**
     * Drops every URL at once by saving an empty map, ignoring the current contents.
     */
    suspend fun removeAll() {
        dataStore.updateData {
            innerRemoveAll()
        }
    }

    /**
     * 保存済みの値をすべて消した空のMapを返す
     */
    fun innerRemoveAll(): Map<String, List<WebFormAutoCompleteField>> = mutableMapOf()

    /**
     * [data]の[url]の値を[fields]に置き換えたMapを返す
     */
    fun innerWriteFields(
        url: String,
        data: Map<String, List<WebFormAutoCompleteField>>,
        fields: List<WebFormAutoCompleteField>,
    ): Map<String, List<WebFormAutoCompleteField>> {
        // Works on a copy, so the snapshot that DataStore passed in is left unchanged.
        val map = data.toMutableMap()
        map[url] = fields
        return map.toMap()
    }

    companion object {
        /**
         * The store uses the file "web_form_autocomplete_value" with no migrations. Its coroutine
         * scope runs on Dispatchers.IO with a SupervisorJob, so a failing child job does not
         * cancel the scope.
         */
        private fun getDefaultDataStore(
            context: Context,
            serializer: WebFormAutoCompleteSerializer,
        ): DataStore<Map<String, List<WebFormAutoCompleteField>>> =
            DataStoreFactory.create(
                produceFile = {
                    context.dataStoreFile("web_form_autocomplete_value")
                },
                serializer = serializer,
                migrations = listOf(),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            )
    }
}
