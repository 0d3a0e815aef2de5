/*
 * Models the JSON body of a coupon usage history response as nested Kotlin data classes for Gson:
 * a list of history entries, each holding a use date, a usage number and the coupon that was used.
 * The coupon nests how it is used, including a cashier display section, and a color scheme that
 * groups string values for buttons, labels, text, terms of use and the title section. Only useDate
 * and usageNumber are declared nullable, so callers must handle null for just those two.
 */
package li.yapp.sdk.features.coupon2.data.api

import com.google.gson.annotations.SerializedName

/**
 * Each property's JSON key comes from its SerializedName annotation, not the Kotlin name, so renaming a
 * property is safe but changing an annotation string breaks parsing.
 */
data class MyCouponUsageHistoryJSON(
    @field:SerializedName("histories") val history: List<HistoryItem>
) {
    /**
     * One element of the "histories" array; when use_date or usage_number is null or absent, that
     * property is null.
     */
    data class HistoryItem(
        @field:SerializedName("use_date") val useDate: String?,
        @field:SerializedName("usage_number") val usageNumber: Int?,
        @field:SerializedName("coupon") val coupon: Coupon
    ) {
        /**
         * The coupon as sent inside a history entry; expiredAt and every color value stay raw
         * strings, so any date or color parsing happens wherever they are read.
         */
        data class Coupon(
            @field:SerializedName("id") val id: String,
            @field:SerializedName("title") val title: String,
            @field:SerializedName("image") val image: String,
            @field:SerializedName("code_image_url") val codeImageUrl: String,
            @field:SerializedName("in_used") val inUsed: Boolean,
            @field:SerializedName("max_reuses") val maxReuses: Int,
            @field:SerializedName("expired_at") val expiredAt: String,
            @field:SerializedName("list_view_title_visibility") val listViewTitleVisibility: Boolean,
            @field:SerializedName("way_to_use") val wayToUse: WayToUse,
            @field:SerializedName("color_scheme") val colorScheme: ColorScheme,
        )
        /**
         * type is a plain string rather than an enum, so an unknown value from the server still
         * parses.
         */
        data class WayToUse(
            @field:SerializedName("type") val type: String,
            @field:SerializedName("show_at_cashier") val showAtCashier: ShowAtCashier
        ) {
            /**
             * remainingMinutes is an Int, so a fractional number in the JSON makes Gson fail the
             * parse.
             */
            data class ShowAtCashier(
                @field:SerializedName("time_restriction") val timeRestriction:  String,
                @field:SerializedName("remaining_minutes") val remainingMinutes: Int,
                @field:SerializedName("image") val image: String,
                @field:SerializedName("coupon_code") val couponCode: String,
                @field:SerializedName("button_label") val buttonLabel: String,
                @field:SerializedName("button_link") val buttonLink: String
            )
        }
        /**
         * UseButton, Label and UseViewTitleSection share the background and text keys, while Text
         * and TermsOfUse use their own key pairs.
         */
        data class ColorScheme(
            @field:SerializedName("use_button") val useButton: UseButton,
            @field:SerializedName("label") val label: Label,
            @field:SerializedName("text") val text: Text,
            @field:SerializedName("terms_of_use") val termsOfUse: TermsOfUse,
            @field:SerializedName("use_view_title_section") val useViewTitleSection: UseViewTitleSection
        ) {
            data class UseButton(
                @field:SerializedName("background") val background: String,
                @field:SerializedName("text") val text: String
            )
            data class Label(
                @field:SerializedName("background") val background: String,
                @field:SerializedName("text") val text: String
            )

            data class Text(
                @field:SerializedName("title") val title: String,
                @field:SerializedName("strong") val strong: String
            )
            data class TermsOfUse(
                @field:SerializedName("title") val title: String,
                @field:SerializedName("detail") val detail: String
            )
            /**
             * This has the same keys as UseButton and Label but is its own type, so each of the
             * three can change separately.
             */
            data class UseViewTitleSection(
                @field:SerializedName("background") val background: String,
                @field:SerializedName("text") val text: String
            )
        }
    }
}
