/*
 * Maps the coupon list response through Gson and turns each entry's categories into typed
 * settings. Entry caches its ParsedCategory in a @Transient field on first use.
 * ParsedCategory.parse reads each setting by key and uses a default when the key is missing, or,
 * for numbers and colors, when the value doesn't parse; the detail JSON reuses parseColor.
 * CouponStyle reads the style bits from the first category whose scheme ends in the coupon style
 * path and tests them with a bitwise and.
 */
package li.yapp.sdk.features.coupon.data.api

import android.content.Context
import android.graphics.Color
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLContent

/**
 * Coupon list JSON (feed of coupons). Most coupon settings come as categories of each entry
 * ("coupon?countdown", "appearance?title-color", ...) and are read through getParsedCategory.
 */
@Keep
class YLCouponJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var subtitle: String = ""
        var state: State = State()
    }

    /** Texts shown on a used or an expired coupon. */
    @Keep
    class State {
        @SerializedName("used-text")
        var usedText: String = ""

        @SerializedName("expired-text")
        var expiredText: String = ""
    }

    /** Code shown while a countdown coupon runs: its image/text (content.src) and label (title). */
    @Keep
    class Countdown {
        var title: String = ""
        var content: YLContent = YLContent()
    }

    @Keep
    class Entry : YLCommonEntry() {
        var content: YLContent? = null
        var countdown: Countdown = Countdown()

        @Transient
        private var parsedCategory: ParsedCategory? = null

        /** Parses on first call and reuses the result afterwards. */
        fun getParsedCategory(context: Context): ParsedCategory {
            // Built with the context of the first call; later calls return that object whatever
            // context they pass.
            val parsed = parsedCategory ?: ParsedCategory.parse(context, category)
            parsedCategory = parsed
            return parsed
        }
    }

    /**
     * The coupon settings of one entry. Flags (countdown, inCountdown, consumable) are 1 when on;
     * the countdown times are in seconds, -1 when unlimited.
     */
    class ParsedCategory {
        var titleColor: Int = Color.WHITE
        var backgroundColor: Int = Color.BLACK
        var countdown: Int = 0
        var inCountdown: Int = 0
        var countdownLimitationSec: Int = -1
        var countdownRemainingSec: Int = 0
        var consumable: Int = 0
        var used: Boolean = false
        var registrationRequired: Boolean = false
        /**
         * Unlike the detail feed's expiration, this stays null when the key is missing.
         */
        var expiration: YLISO8601Date? = null

        companion object {
            fun parse(context: Context, category: YLCategoryList): ParsedCategory {
                val parsed = ParsedCategory()
                // Defaults are read from the new object, so a bad or missing color leaves the
                // initializer's value.
                parsed.titleColor = parseColor(category.getCategoryAppearance(context, "title-color"), parsed.titleColor)
                parsed.backgroundColor = parseColor(category.getCategoryAppearance(context, "background-color"), parsed.backgroundColor)
                // toIntOrNull turns values such as "yes" or "1.0" into null, which then falls back
                // to 0.
                parsed.countdown = category.getCategoryValue(context, "coupon?countdown")?.toIntOrNull() ?: 0
                parsed.inCountdown = category.getCategoryValue(context, "coupon?in-countdown")?.toIntOrNull() ?: 0
                parsed.countdownLimitationSec =
                    category.getCategoryValue(context, "coupon?countdown-limitation")?.toIntOrNull() ?: -1
                parsed.countdownRemainingSec =
                    category.getCategoryValue(context, "coupon?countdown-remaining")?.toIntOrNull() ?: 0
                parsed.consumable = category.getCategoryValue(context, "coupon?consumable")?.toIntOrNull() ?: 0
                // Both flags count only when the value is exactly "1".
                parsed.used = category.getCategoryValue(context, "coupon?used") == "1"
                parsed.registrationRequired = category.getCategoryValue(context, "coupon?registration-required") == "1"
                parsed.expiration = category.getCategoryValue(context, "coupon?expiration")?.let { YLISO8601Date.parse(it) }
                return parsed
            }

            /** A missing or malformed color keeps the default. */
            internal fun parseColor(value: String?, default: Int): Int =
                value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
        }
    }

    /**
     * Bit flags of the coupon screen ("coupon?style"): 2 = use button, 4 = favorite,
     * 64 = long process (countdown) coupon.
     */
    class CouponStyle(val value: Int) {

        /**
         * Tests for any shared bit. With value 6, has(2) and has(4) are true and has(64) is false;
         * has(6) would be true if either bit were set.
         */
        fun has(flag: Int): Boolean = (value and flag) != 0

        companion object {
            fun getStyleFromCategories(category: YLCategoryList): CouponStyle {
                // Only the first matching category is used. A missing category or a non-numeric
                // term gives 0, so has returns false for every flag.
                val term = category.firstOrNull { it.scheme.endsWith("/ns/coupon?style") }?.term
                return CouponStyle(term?.toIntOrNull() ?: 0)
            }
        }
    }
}
