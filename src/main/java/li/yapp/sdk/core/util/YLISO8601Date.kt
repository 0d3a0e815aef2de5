/*
 * Parses schedule strings into the flags and fields of a new instance, in four forms: an all-digit
 * count of seconds, a relative span P<n>H, a from/to term split on one slash, or an ISO 8601
 * timestamp that may hold only a time of day. Term sides are parsed recursively. inRange then
 * tests a Date against a term, and getDateString formats the parsed date. Every formatter uses the
 * shared companion locale.
 */
package li.yapp.sdk.core.util

import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * ISO8601形式の日付を扱うクラス
 */
class YLISO8601Date private constructor() {
    /**
     * Parsed instant; it stays null for the other forms and when both timestamp parses fail.
     */
    var date: Date? = null
    var isRemain: Boolean = false
    /**
     * Milliseconds, taken from all-digit input given in seconds, e.g. 30 gives 30000.
     */
    var remain: Long = 0
        private set
    var isRelative: Boolean = false
    /**
     * Seconds taken from P<n>H, e.g. P2H gives 7200.
     */
    var relativeSeconds: Int = 0
        private set
    var isTerm: Boolean = false
    var from: YLISO8601Date? = null
    var to: YLISO8601Date? = null
    /**
     * Set when the input has no T; inRange then moves from's time of day onto the target's day.
     */
    private var dateOnly: Boolean = false

    inline fun <T1 : Any, T2 : Any> ensureNotNull(arg1: T1?, arg2: T2?, ensure: (T1, T2) -> Unit) {
        if (arg1 != null && arg2 != null) {
            ensure(arg1, arg2)
        }
    }

    /**
     * 日付として指定した文字列の取得
     *
     * @param type         フォーマットの種類(TIMEFORMAT_DATE / TIMEFORMAT_INPUT_FORMAT)
     * @param formatString 取得したい日付のフォーマット
     * @param tz           取得したいタイムゾーン
     * @return 日付文字列
     */
    fun getDateString(type: Int, formatString: String?, tz: TimeZone?): String? {
        var df: SimpleDateFormat? = null
        // Any other type returns null; TIMEFORMAT_INPUT_FORMAT uses formatString as given.
        when (type) {
            TIMEFORMAT_DATE -> df = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
            TIMEFORMAT_INPUT_FORMAT -> df = SimpleDateFormat(formatString, locale)
            else -> {}
        }
        if (df == null) return null
        if (tz != null) df.timeZone = tz
        return df.format(date)
    }

    /**
     * 範囲内かチェック
     *
     * @param target 比較対象
     * @return 範囲内であるか
     */
    @Suppress("LongMethod")
    fun inRange(target: Date): Boolean {
        // Only a term with a fixed from qualifies; nested terms and a relative start return false.
        if (null == this.from || null == this.to) return false
        if (this.from?.isTerm == true || this.to?.isTerm == true) return false
        if (this.from?.isRelative == true) return false

        // A time-only start is put on target's day, or one day earlier if that lands after target:
        // 22:00 with a target of 01:00 becomes 22:00 on the previous day, and this is written back
        // into from.date.
        if (this.from?.dateOnly == true) {
            val from = this.from?.date
            val now = Calendar.getInstance()
            val calfrom = Calendar.getInstance()
            now.time = target
            calfrom.time = from
            calfrom.set(Calendar.YEAR, now[Calendar.YEAR])
            calfrom.set(Calendar.MONTH, now[Calendar.MONTH])
            calfrom.set(Calendar.DATE, now[Calendar.DATE])
            if (calfrom.after(now)) calfrom.add(Calendar.DATE, -1)
            this.from?.date = calfrom.time
        }
        val from = this.from?.date
        // Both ends are inclusive, so a target equal to from or to is in range.
        if (from?.after(target) == true) return false

        // A relative end closes the window at from plus relativeSeconds, so from 10:00 with P2H
        // accepts targets up to 12:00; otherwise to.date ends the window, and a null to.date
        // leaves it open.
        if (this.to?.isRelative == true) {
            val time = Calendar.getInstance()
            time.time = this.from?.date
            time.add(Calendar.SECOND, this.to?.relativeSeconds ?: 0)
            if (time.time.before(target)) return false

        } else return !(this.to?.date?.before(target) == true)

        return true
    }

    override fun toString(): String {
        val list = mutableListOf<String>()

        this.from?.let { list.add("from = $it") }
        this.to?.let { list.add("to = $it") }
        this.date?.let { list.add("date = $it") }
        if (this.isRelative) {
            list.add("relativeSecond = $relativeSeconds")
        }

        return "<YLISO8601Date " + YLStringUtil.join(list.toTypedArray(), ",") + " >"
    }

    @Instrumented
    companion object {
        const val TIMEFORMAT_DATE = 0x01
        const val TIMEFORMAT_INPUT_FORMAT = 0x02
        private val logTag = YLISO8601Date::class.java.simpleName

        /**
         * Shared and mutable; every formatter in this class, parse included, reads it.
         */
        var locale: Locale = Locale.JAPAN

        fun currentString(): String {
            val now = Date()
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale)
            return df.format(now)
        }

        /**
         * 日付を「yyyy/MM/dd HH:mm」形式の文字列にする
         */
        fun getDateStringSeparateSlash(date: Date, timeZone: TimeZone?): String? {
            val iso8601Date = YLISO8601Date()
            iso8601Date.date = date
            return iso8601Date.getDateString(TIMEFORMAT_INPUT_FORMAT, "yyyy/MM/dd HH:mm", timeZone)
        }

        @JvmStatic
        @Suppress("LongMethod")
        fun parse(str: String): YLISO8601Date {
            // Rewrites a trailing offset such as +09:00 to +0900 for the z pattern; for a term,
            // each side gets this rewrite in its own recursive call.
            val newInput = Pattern.compile("([+-]\\d{2}):(\\d{2})$").matcher(str).replaceFirst("$1$2")
            val date = YLISO8601Date()

            val rMaterialTime = Pattern.compile("^([0-9]+)$")
            val rRelativeTime = Pattern.compile("P([0-9]+)H")

            val mt = rMaterialTime.matcher(newInput)
            val rt = rRelativeTime.matcher(newInput)

            if (mt.matches()) {
                // マテリアルタイム
                date.remain = mt.group(1).toLong() * 1000
                date.isRemain = true
            } else if (rt.matches()) {
                // 相対時間
                date.isRelative = true
                try {
                    // Digits too long for Int make toInt throw; the span then falls back to zero
                    // seconds and the error goes to NewRelic.
                    date.relativeSeconds = rt.group(1).toInt() * 60 * 60
                } catch (t: NumberFormatException) {
                    date.relativeSeconds = 0
                    NewRelic.recordHandledException(
                        t,
                        mapOf(
                            "errorNo" to "202311-94",
                            "data" to rt
                        )
                    )
                }
            } else {
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale)

                val slidx = newInput.split("/")
                // Exactly one slash makes a term; input with more slashes falls through to the
                // timestamp parse.
                if (2 == slidx.size) {
                    // term
                    date.isTerm = true
                    date.from = YLISO8601Date.parse(slidx[0])
                    date.to = YLISO8601Date.parse(slidx[1])

                } else {
                    // ISO
                    if (newInput.split("T").size == 1) date.dateOnly = true

                    try {
                        date.date = df.parse(newInput)
                    } catch (t: ParseException) {
                        // dateOnly対応
                        val baseDate = Date()
                        // Time-only fallback: today's date and T are prefixed, so 10:00:00+0900
                        // parses as that time today; if this also fails, date stays null and only
                        // a log is written.
                        var day = SimpleDateFormat("yyyy-MM-dd'T'", locale).format(baseDate)

                        try {
                            day += newInput
                            date.date = df.parse(day)
                        } catch (t: ParseException) {
                            LogInstrumentation.e(logTag, "[YLISO8601Date][date] e.message=" + t.message, t)
                        }
                    }
                }
            }

            return date
        }
    }
}
