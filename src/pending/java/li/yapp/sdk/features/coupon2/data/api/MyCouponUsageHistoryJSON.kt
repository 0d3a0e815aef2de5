package li.yapp.sdk.features.coupon2.data.api

import O8.b_2

/**
 * Each property's JSON key comes from its b_2 annotation, not the Kotlin name, so renaming a
 * property is safe but changing an annotation string breaks parsing.
 */
data class MyCouponUsageHistoryJSON(
    @field:b_2("histories") val history: List<HistoryItem>
) {
    /**
     * Only useDate and usageNumber are nullable here, so a history entry may lack a use date or
     * count while its coupon object stays non-null.
     */
    data class HistoryItem(
        @field:b_2("use_date") val useDate: String?,
        @field:b_2("usage_number") val usageNumber: Int?,
        @field:b_2("coupon") val coupon: Coupon
    ) {
        /**
         * The key "in_used" must stay spelled exactly this way to match the payload, even though
         * the property reads inUsed.
         */
        data class Coupon(
            @field:b_2("id") val id: String,
            @field:b_2("title") val title: String,
            @field:b_2("image") val image: String,
            @field:b_2("code_image_url") val codeImageUrl: String,
            @field:b_2("in_used") val inUsed: Boolean,
            @field:b_2("max_reuses") val maxReuses: Int,
            @field:b_2("expired_at") val expiredAt: String,
            @field:b_2("list_view_title_visibility") val listViewTitleVisibility: Boolean,
            @field:b_2("way_to_use") val wayToUse: WayToUse,
            @field:b_2("color_scheme") val colorScheme: ColorScheme,
        )
        /**
         * showAtCashier is non-null, so every history entry carries cashier details whatever its
         * type string holds.
         */
        data class WayToUse(
            @field:b_2("type") val type: String,
            @field:b_2("show_at_cashier") val showAtCashier: ShowAtCashier
        ) {
            data class ShowAtCashier(
                @field:b_2("time_restriction") val timeRestriction:  String,
                @field:b_2("remaining_minutes") val remainingMinutes: Int,
                @field:b_2("image") val image: String,
                @field:b_2("coupon_code") val couponCode: String,
                @field:b_2("button_label") val buttonLabel: String,
                @field:b_2("button_link") val buttonLink: String
            )
        }
        /**
         * All colour values stay as raw strings, so any parsing into colours happens wherever they
         * are read.
         */
        data class ColorScheme(
            @field:b_2("use_button") val useButton: UseButton,
            @field:b_2("label") val label: Label,
            @field:b_2("text") val text: Text,
            @field:b_2("terms_of_use") val termsOfUse: TermsOfUse,
            @field:b_2("use_view_title_section") val useViewTitleSection: UseViewTitleSection
        ) {
            data class UseButton(
                @field:b_2("background") val background: String,
                @field:b_2("text") val text: String
            )
            data class Label(
                @field:b_2("background") val background: String,
                @field:b_2("text") val text: String
            )

            data class Text(
                @field:b_2("title") val title: String,
                @field:b_2("strong") val strong: String
            )
            data class TermsOfUse(
                @field:b_2("title") val title: String,
                @field:b_2("detail") val detail: String
            )
            data class UseViewTitleSection(
                @field:b_2("background") val background: String,
                @field:b_2("text") val text: String
            )
        }
    }
}
