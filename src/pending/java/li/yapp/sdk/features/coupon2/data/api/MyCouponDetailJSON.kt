package li.yapp.sdk.features.coupon2.data.api

import O8.b_2

/**
 * Top-level wrapper whose only property is the nested coupon; callers reach every field through
 * coupon.
 */
data class MyCouponDetailJSON(
    @b_2("coupon")
    val coupon: Coupon
) {
    /**
     * Counts such as maxReuses, leftReuses and usableMinutes are held as String, so any arithmetic
     * or comparison on them needs an explicit parse first. Properties with a default value may be
     * omitted when constructing in Kotlin; expiredAt is nullable but has no default, so it must
     * always be passed. isInUnlimitedCouponWaitingPeriod defaults to false rather than null, so
     * callers cannot tell an absent value from an explicit false.
     */
    data class Coupon(
        @b_2("id")
        val id: String,
        @b_2("coupon_id")
        val couponId: String,
        @b_2("title")
        val title: String,
        @b_2("image")
        val image: String,
        @b_2("code_image_url")
        val codeImageUrl: String?=null,
        @b_2("expired_at")
        val expiredAt: String?,
        @b_2("max_reuses")
        val maxReuses: String,
        @b_2("left_reuses")
        val leftReuses: String,
        @b_2("in_used")
        val inUsed: Boolean,
        @b_2("usable_minutes")
        val usableMinutes: String?=null,
        @b_2("available_from")
        val availableFrom: String?=null,
        @b_2("list_view_title_visibility")
        val listViewTitleVisibility: Boolean?=null,
        @b_2("is_in_unlimited_coupon_waiting_period")
        val isInUnlimitedCouponWaitingPeriod: Boolean = false,
        @b_2("way_to_use")
        val wayToUse: WayToUse,
        @b_2("usage_terms")
        val usageTerms: List<UsageTerm>,
        @b_2("color_scheme")
        val colorScheme: ColorScheme
    ) {
        /**
         * showAtCashier defaults to null, so code reading its fields must handle the case where it
         * is absent.
         */
        data class WayToUse(
            @b_2("type")
            val type: String,
            @b_2("show_at_cashier")
            val showAtCashier: ShowAtCashier?=null
        ) {
            data class ShowAtCashier(
                @b_2("time_restriction")
                val timeRestriction: String,
                @b_2("remaining_minutes")
                val remainingMinutes: String,
                @b_2("image")
                val image: String,
                @b_2("image_filename")
                val imageFilename: String?=null,
                @b_2("coupon_code")
                val couponCode: String,
                @b_2("button_label")
                val buttonLabel: String,
                @b_2("button_link")
                val buttonLink: String
            )
        }

        /**
         * Both title and detail are nullable, so an entry can have either part missing.
         */
        data class UsageTerm(
            @b_2("title")
            val title: String?,
            @b_2("detail")
            val detail: String?
        )

        /**
         * Every section here is non-nullable, so a ColorScheme cannot be built unless all five are
         * supplied.
         */
        data class ColorScheme(
            @b_2("use_button")
            val useButton: UseButton,
            @b_2("label")
            val label: Label,
            @b_2("text")
            val text: Text,
            @b_2("terms_of_use")
            val termsOfUse: TermsOfUse,
            @b_2("use_view_title_section")
            val useViewTitleSection: UseViewTitleSection
        ) {

            data class UseButton(
                @b_2("background")
                val background: String,
                @b_2("text")
                val text: String
            )

            data class Label(
                @b_2("background")
                val background: String,
                @b_2("text")
                val text: String
            )

            data class Text(
                @b_2("title")
                val title: String,
                @b_2("strong")
                val strong: String
            )

            data class TermsOfUse(
                @b_2("title")
                val title: String,
                @b_2("detail")
                val detail: String
            )

            data class UseViewTitleSection(
                @b_2("background")
                val background: String,
                @b_2("text")
                val text: String
            )
        }
    }
}
