package li.yapp.sdk.features.coupon2.data.api

import O8.b_2

/**
 * Each key string in b_2 is the JSON field name; Kotlin property names may differ, so renaming a
 * property is safe but changing a key breaks parsing. A missing "coupons" array yields an empty
 * list.
 */
data class MyCouponListJSON(
    @b_2("coupons") val coupons: List<Coupon> = emptyList(),
) {
    /**
     * Reuse counts and minutes arrive as strings, not numbers, so callers must parse them and
     * handle non-numeric text. Only usableMinutes and lastUsedAt default to null when absent.
     */
    data class Coupon(
        @b_2("id") val id: String,
        @b_2("coupon_id") val couponId: String,
        @b_2("title") val title: String,
        @b_2("image") val image: String,
        @b_2("in_used") val inUsed: Boolean,
        @b_2("max_reuses") val maxReuses: String,
        @b_2("left_reuses") val leftReuses: String,
        @b_2("usable_minutes") val usableMinutes: String? = null,
        @b_2("expired_at") val expiredAt: String?,
        @b_2("list_view_title_visibility") val listViewTitleVisibility: Boolean,
        @b_2("last_used_at") val lastUsedAt: String? = null,
        @b_2("way_to_use") val wayToUse: WayToUse,
        @b_2("color_scheme") val colorScheme: ColorScheme,
    ) {
        /**
         * showAtCashier is nullable with a default, so a coupon whose type needs no cashier view
         * may omit it.
         */
        data class WayToUse(
            @b_2("type") val type: String,
            @b_2("show_at_cashier") val showAtCashier: ShowAtCashier? = null,
        ) {
            data class ShowAtCashier(
                @b_2("time_restriction") val timeRestriction: String,
                @b_2("remaining_minutes") val remainingMinutes: String,
                @b_2("image") val image: String?,
                @b_2("coupon_code") val couponCode: String?,
                @b_2("button_label") val buttonLabel: String?,
                @b_2("button_link") val buttonLink: String?,
            )
        }

        /**
         * Every nested colour value is a required string; none has a default.
         */
        data class ColorScheme(
            @b_2("use_button") val useButton: UseButton,
            @b_2("label") val label: Label,
            @b_2("text") val text: Text,
            @b_2("terms_of_use") val termsOfUse: TermsOfUse,
            @b_2("use_view_title_section") val useViewTitleSection: UseViewTitleSection,
        ) {
            data class UseButton(
                @b_2("background") val background: String,
                @b_2("text") val text: String,
            )

            data class Label(
                @b_2("background") val background: String,
                @b_2("text") val text: String,
            )

            data class Text(
                @b_2("title") val title: String,
                @b_2("strong") val strong: String,
            )

            data class TermsOfUse(
                @b_2("title") val title: String,
                @b_2("detail") val detail: String,
            )

            data class UseViewTitleSection(
                @b_2("background") val background: String,
                @b_2("text") val text: String,
            )
        }
    }
}
