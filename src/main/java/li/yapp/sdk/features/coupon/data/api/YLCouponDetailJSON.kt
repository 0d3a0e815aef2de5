/*
 * Maps the coupon detail response through Gson into a feed of entries plus the texts for state
 * labels, the use-confirmation dialog, the countdown and the web link buttons. Feed and Entry each
 * parse their categories once into a ParsedCategory and keep it in a @Transient field. The feed's
 * ParsedCategory reads each setting by key and falls back to a fixed default when the key is
 * missing or its value doesn't parse; it takes the web links from the feed itself. An entry's
 * categories go through the list JSON's ParsedCategory instead.
 */
package li.yapp.sdk.features.coupon.data.api

import android.content.Context
import android.graphics.Color
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * Coupon detail JSON. The first entry is the coupon itself, the others are information rows.
 * The coupon settings are categories of the feed, read through Feed.getParsedCategory.
 */
@Keep
class YLCouponDetailJSON {

    /**
     * A response with no "feed" key keeps this empty Feed, since Gson only overwrites fields
     * present in the JSON.
     */
    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var subtitle: String = ""
        var state: YLCouponJSON.State = YLCouponJSON.State()
        var confirm: Confirm = Confirm()
        var countdown: YLCouponJSON.Countdown = YLCouponJSON.Countdown()

        @SerializedName("web-link")
        var webLink: List<WebLink> = ArrayList()

        // @Transient keeps Gson from filling or writing this cache. The first getParsedCategory
        // call fills it using the context passed then, and later calls return the same object even
        // when given another context.
        @Transient
        private var parsedCategory: ParsedCategory? = null

        /** Parses on first call and reuses the result afterwards. */
        fun getParsedCategory(context: Context): ParsedCategory {
            val parsed = parsedCategory ?: ParsedCategory.parse(context, this)
            parsedCategory = parsed
            return parsed
        }
    }

    @Keep
    class Entry : YLCommonEntry() {
        var content: YLContent? = null

        /** The image of the entry, empty when it has none. */
        val contentImageUrl: String
            get() = content?.src.orEmpty()

        /**
         * Holds a YLCouponJSON.ParsedCategory built from the entry's own categories, so it has the
         * list's fields, such as title color and registration flag, rather than the feed's.
         */
        @Transient
        private var parsedCategory: YLCouponJSON.ParsedCategory? = null

        fun getParsedCategory(context: Context): YLCouponJSON.ParsedCategory {
            val parsed = parsedCategory ?: YLCouponJSON.ParsedCategory.parse(context, category)
            parsedCategory = parsed
            return parsed
        }
    }

    /** Texts of the dialog that confirms using the coupon. */
    @Keep
    class Confirm {
        var title: String = ""

        @SerializedName("summary-title")
        var summaryTitle: String = ""

        var summary: String = ""

        @SerializedName("use-text")
        var useText: String = ""

        @SerializedName("cancel-text")
        var cancelText: String = ""
    }

    /** A link button under the coupon; colors are "#RRGGBB" strings. */
    @Keep
    class WebLink {
        var label: String = ""
        var link: YLLink = YLLink()

        @SerializedName("tint-color")
        var tintColor: String = "#000000"

        @SerializedName("tint-text-color")
        var tintTextColor: String = "#FFFFFF"
    }

    /**
     * The coupon settings of the feed. Flags are 1 when on; countdown times are in seconds,
     * -1 when unlimited.
     */
    class ParsedCategory {
        var margin: Int = 0
        var countdown: Int = 0
        var inCountdown: Int = 0
        var consumable: Int = 0
        var used: Boolean = false
        /**
         * Color defaults stay whenever the appearance value is missing or can't be parsed as a
         * color.
         */
        var tintColor: Int = Color.BLACK
        var tintTextColor: Int = Color.WHITE
        var detailTitleColor: Int = Color.BLACK
        var detailTextColor: Int = Color.BLACK
        var actionUseTime: YLISO8601Date? = null
        /**
         * Stays -1 when the key is missing or not an integer; for example, "abc" gives -1 while
         * "90" gives 90.
         */
        var countdownLimitationSec: Int = -1
        var countdownRemainingSec: Int = 0
        var nowTime: YLISO8601Date? = null
        /**
         * Replaced only when "coupon?expiration" is present; otherwise this initial value stays.
         */
        var expiration: YLISO8601Date = YLISO8601Date.parse("")
        var webLinks: List<WebLink> = emptyList()

        companion object {
            fun parse(context: Context, feed: Feed): ParsedCategory {
                val category = feed.category
                val parsed = ParsedCategory()
                // Reuses the list's parseColor, so a missing or malformed value keeps the given
                // default. Each default is read from the fresh object, so it equals the field
                // initializer.
                val color = { key: String, default: Int ->
                    YLCouponJSON.ParsedCategory.parseColor(category.getCategoryAppearance(context, key), default)
                }
                // Unlike the other numbers, margin is read as an appearance rather than a coupon
                // value; a non-number gives 0.
                parsed.margin = category.getCategoryAppearance(context, "margin")?.toIntOrNull() ?: 0
                parsed.countdown = category.getCategoryValue(context, "coupon?countdown")?.toIntOrNull() ?: 0
                parsed.inCountdown = category.getCategoryValue(context, "coupon?in-countdown")?.toIntOrNull() ?: 0
                parsed.consumable = category.getCategoryValue(context, "coupon?consumable")?.toIntOrNull() ?: 0
                // Only the exact string "1" counts as used; "true" or "01" give false.
                parsed.used = category.getCategoryValue(context, "coupon?used") == "1"
                parsed.tintColor = color("tint-color", parsed.tintColor)
                parsed.tintTextColor = color("tint-text-color", parsed.tintTextColor)
                parsed.detailTitleColor = color("detail-title-color", parsed.detailTitleColor)
                parsed.detailTextColor = color("detail-text-color", parsed.detailTextColor)
                // A missing time stays null rather than taking a default, unlike expiration below.
                parsed.actionUseTime = category.getCategoryValue(context, "coupon?action-use-time")?.let { YLISO8601Date.parse(it) }
                parsed.countdownLimitationSec =
                    category.getCategoryValue(context, "coupon?countdown-limitation")?.toIntOrNull() ?: -1
                parsed.countdownRemainingSec =
                    category.getCategoryValue(context, "coupon?countdown-remaining")?.toIntOrNull() ?: 0
                parsed.nowTime = category.getCategoryValue(context, "coupon?now-time")?.let { YLISO8601Date.parse(it) }
                category.getCategoryValue(context, "coupon?expiration")?.let { parsed.expiration = YLISO8601Date.parse(it) }
                // Links come from the feed's "web-link" array, not from the categories.
                parsed.webLinks = feed.webLink
                return parsed
            }
        }
    }
}
