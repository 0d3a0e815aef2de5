package li.yapp.sdk.core.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList
import java.lang.reflect.Type

/**
 * モーシユーティリティ
 */
object YLMoshiUtil {

    /**
     * This shared instance carries DateTimeAdapter and YLCategoryListAdapter. Every fromJson and
     * toJson above goes through it.
     */
    private var moshi = Moshi.Builder().apply {
        add(DateTimeAdapter())
        add(YLCategoryListAdapter())
        addLast(KotlinJsonAdapterFactory())
    }.build()

    /**
     * Json文字列を任意の型のインスタンスに変換します。
     * @param value 変換元のJson文字列
     * @param type モデルのクラス
     * @return モデルのインスタンス
     */
    @JvmStatic
    fun <T : Any> fromJson(value: String, type: Class<T>): T? {
        return moshi.adapter(type).fromJson(value)
    }

    /**
     * 任意の型のインスタンスをJson文字列に変換します。
     * @param model 変換元のモデルインスタンス
     * @param type モデルのクラス
     * @return Json文字列
     */
    @JvmStatic
    fun <T> toJson(model: T, type: Class<T>): String {
        return moshi.adapter(type).toJson(model)
    }

    /**
     * Json文字列を任意の型のインスタンスに変換します。
     * @param value 変換元のJson文字列
     * @param type モデルの型
     * @return モデルのインスタンス
     */
    @JvmStatic
    fun <T : Any> fromJson(value: String, type: Type): T? {
        return moshi.adapter<T>(type, Util.NO_ANNOTATIONS).fromJson(value)
    }

    /**
     * 任意の型のインスタンスをJson文字列に変換します。
     * @param model 変換元のモデルインスタンス
     * @param type モデルの型
     * @return Json文字列
     */
    @JvmStatic
    fun <T> toJson(model: T, type: Type): String {
        return moshi.adapter<T>(type, Util.NO_ANNOTATIONS).toJson(model)
    }

    /**
     * 任意の型のMoshi JSONアダプターを返すメソッド
     *
     * @param type モデルのクラス
     * @return アダプター
     */
    fun <T : Any> getJsonAdapter(type: Class<T>): JsonAdapter<T> {
        // Builds a new instance on each call with only the Kotlin adapter factory. The date and category list adapters
        // registered on the shared instance are not included.
        val moshi = Moshi.Builder().apply {
            addLast(KotlinJsonAdapterFactory())
        }.build()

        return moshi.adapter(type)
    }

    /**
     * 任意の型のList<*>のMoshi JSONアダプターを返すメソッド
     *
     * @param type モデルクラス
     * @return List<*>のアダプター
     */
    fun <T : Any> getListJsonAdapter(type: Class<T>): JsonAdapter<List<T>> {
        // Builds the List type with the given element class, for the list adapter.
        val listType = Types.newParameterizedType(List::class.java, type)

        val moshi = Moshi.Builder().apply {
            addLast(KotlinJsonAdapterFactory())
        }.build()

        return moshi.adapter<List<T>>(listType, Util.NO_ANNOTATIONS, null)
    }

    @Instrumented
    internal class DateTimeAdapter {

        /**
         * yyyy-MM-dd'T'HH:mm:ssZZZZZ
         */
        var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)

        @FromJson
        fun fromJson(dateString: String): Date? {
            // A string that does not match the pattern gives null and a log entry. It does not
            // throw.
            return try {
                synchronized(this) { sdf.parse(dateString) }
            } catch (e: ParseException) {
                LogInstrumentation.e("YLMoshiUtil", "[fromJson][sdf] e.message=" + e.message, e)
                null
            }
        }

        @ToJson
        fun toJson(date: Date): String {
            return synchronized(this) { sdf.format(date) }
        }
    }

    internal class YLCategoryListAdapter {

        /**
         * Copies the decoded list into a new YLCategoryList.
         */
        @FromJson
        fun listFromJson(category: List<YLCategory>): YLCategoryList {
            return YLCategoryList().apply {
                addAll(category)
            }
        }

        @ToJson
        fun listToJson(list: YLCategoryList): List<YLCategory> {
            // Copies back into a plain ArrayList for writing.
            return ArrayList<YLCategory>().apply {
                addAll(list)
            }
        }
    }
}
