package li.yapp.sdk.core.util

import Og.o_2
import X9.F_2
import X9.K_2
import X9.L_2
import X9.f_2
import X9.n_2
import X9.q_2
import Y9.e_2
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
    private var moshi = F_2(o_2().apply {
        b(DateTimeAdapter())
        b(YLCategoryListAdapter())
        a(f_2(6))
    })

    /**
     * Json文字列を任意の型のインスタンスに変換します。
     * @param value 変換元のJson文字列
     * @param type モデルのクラス
     * @return モデルのインスタンス
     */
    @JvmStatic
    fun <T : Any> fromJson(value: String, type: Class<T>): T? {
        return moshi.a(type).b(value)
    }

    /**
     * 任意の型のインスタンスをJson文字列に変換します。
     * @param model 変換元のモデルインスタンス
     * @param type モデルのクラス
     * @return Json文字列
     */
    @JvmStatic
    fun <T> toJson(model: T, type: Class<T>): String {
        return moshi.a(type).d(model)
    }

    /**
     * Json文字列を任意の型のインスタンスに変換します。
     * @param value 変換元のJson文字列
     * @param type モデルの型
     * @return モデルのインスタンス
     */
    @JvmStatic
    fun <T : Any> fromJson(value: String, type: Type): T? {
        return moshi.b<T>(type, e_2.a).b(value)
    }

    /**
     * 任意の型のインスタンスをJson文字列に変換します。
     * @param model 変換元のモデルインスタンス
     * @param type モデルの型
     * @return Json文字列
     */
    @JvmStatic
    fun <T> toJson(model: T, type: Type): String {
        return moshi.b<T>(type, e_2.a).d(model)
    }

    /**
     * 任意の型のMoshi JSONアダプターを返すメソッド
     *
     * @param type モデルのクラス
     * @return アダプター
     */
    fun <T : Any> getJsonAdapter(type: Class<T>): q_2<T> {
        // Builds a new instance on each call with only f_2(6). The date and category list adapters
        // registered on the shared instance are not included.
        val moshi = F_2(o_2().apply {
            a(f_2(6))
        })

        return moshi.a(type)
    }

    /**
     * 任意の型のList<*>のMoshi JSONアダプターを返すメソッド
     *
     * @param type モデルクラス
     * @return List<*>のアダプター
     */
    fun <T : Any> getListJsonAdapter(type: Class<T>): q_2<List<T>> {
        // Builds the List type with the given element class, for the list adapter.
        val listType = K_2.f(List::class.java, type)

        val moshi = F_2(o_2().apply {
            a(f_2(6))
        })

        return moshi.c<List<T>>(listType, e_2.a, null)
    }

    @Instrumented
    internal class DateTimeAdapter {

        /**
         * yyyy-MM-dd'T'HH:mm:ssZZZZZ
         */
        var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)

        @n_2
        fun fromJson(dateString: String): Date? {
            // A string that does not match the pattern gives null and a log entry. It does not
            // throw.
            return try {
                sdf.parse(dateString)
            } catch (e: ParseException) {
                LogInstrumentation.e("YLMoshiUtil", "[fromJson][sdf] e.message=" + e.message, e)
                null
            }
        }

        @L_2
        fun toJson(date: Date): String {
            return sdf.format(date)
        }
    }

    internal class YLCategoryListAdapter {

        /**
         * Copies the decoded list into a new YLCategoryList.
         */
        @n_2
        fun listFromJson(category: List<YLCategory>): YLCategoryList {
            return YLCategoryList().apply {
                addAll(category)
            }
        }

        @L_2
        fun listToJson(list: YLCategoryList): List<YLCategory> {
            // Copies back into a plain ArrayList for writing.
            return ArrayList<YLCategory>().apply {
                addAll(list)
            }
        }
    }
}
