/*
 * Creates a fresh Gson instance on every call, and each one reads and writes every java.util.Date
 * field through the single YLDateTypeAdapter shared by all of them.
 */
package li.yapp.sdk.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.YLDateTypeAdapter
import java.util.Date

/**
 * Gsonユーティリティ
 */
object YLGsonUtil {
    /** デフォルトの日付フォーマット */
    private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZ"

    /** Date用の型アダプター */
    private val dateTypeAdapter = YLDateTypeAdapter()

    /**
     * Gson取得
     */
    @JvmStatic
    fun gson(): Gson = GsonBuilder().apply {
        registerTypeAdapter(Date::class.java, dateTypeAdapter)
    }.create()
}
