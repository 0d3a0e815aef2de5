/*
 * Models the JSON body of a user's coupon list for Gson to read, with nested data classes
 * mirroring nested JSON objects. Each coupon carries its identity, display text, reuse counts,
 * timing, a way to use it and a color set. The classes hold data only and contain no parsing or
 * validation logic.
 */
package li.yapp.sdk.features.coupon2.data.api

import com.google.gson.annotations.SerializedName

/**
 * Each key string in SerializedName is the JSON field name; Kotlin property names may differ, so renaming a
 * property is safe but changing a key breaks parsing. A missing "coupons" array yields an empty
 * list.
 */
data class MyCouponListJSON(
    @SerializedName("coupons") val coupons: List<Coupon> = emptyList(),
) {
    /**
     * One coupon entry. Reuse counts and usable minutes arrive as strings, so any arithmetic on
     * them must parse them first. The expiry and last-used times are nullable strings, and no date
     * format is enforced here.
     */
    data class Coupon(
        @SerializedName("id") val id: String,
        @SerializedName("coupon_id") val couponId: String,
        @SerializedName("title") val title: String,
        @SerializedName("image") val image: String,
        @SerializedName("in_used") val inUsed: Boolean,
        @SerializedName("max_reuses") val maxReuses: String,
        @SerializedName("left_reuses") val leftReuses: String,
        @SerializedName("usable_minutes") val usableMinutes: String? = null,
        @SerializedName("expired_at") val expiredAt: String?,
        @SerializedName("list_view_title_visibility") val listViewTitleVisibility: Boolean,
        @SerializedName("last_used_at") val lastUsedAt: String? = null,
        @SerializedName("way_to_use") val wayToUse: WayToUse,
        @SerializedName("color_scheme") val colorScheme: ColorScheme,
    ) {
        /**
         * Describes how a coupon is redeemed. The type is a free-form string, and showAtCashier
         * may be null, so readers must check it before use.
         */
        data class WayToUse(
            @SerializedName("type") val type: String,
            @SerializedName("show_at_cashier") val showAtCashier: ShowAtCashier? = null,
        ) {
            /**
             * The time restriction and remaining minutes are kept as strings. The image, code,
             * button label and link may each be null independently.
             */
            data class ShowAtCashier(
                @SerializedName("time_restriction") val timeRestriction: String,
                @SerializedName("remaining_minutes") val remainingMinutes: String,
                @SerializedName("image") val image: String?,
                @SerializedName("coupon_code") val couponCode: String?,
                @SerializedName("button_label") val buttonLabel: String?,
                @SerializedName("button_link") val buttonLink: String?,
            )
        }

        /**
         * Groups the color values for each area of the coupon UI. All five sections are required,
         * non-null objects.
         */
        data class ColorScheme(
            @SerializedName("use_button") val useButton: UseButton,
            @SerializedName("label") val label: Label,
            @SerializedName("text") val text: Text,
            @SerializedName("terms_of_use") val termsOfUse: TermsOfUse,
            @SerializedName("use_view_title_section") val useViewTitleSection: UseViewTitleSection,
        ) {
            /**
             * Colors for the use button, holding its background and its text.
             */
            data class UseButton(
                @SerializedName("background") val background: String,
                @SerializedName("text") val text: String,
            )

            data class Label(
                @SerializedName("background") val background: String,
                @SerializedName("text") val text: String,
            )

            data class Text(
                @SerializedName("title") val title: String,
                @SerializedName("strong") val strong: String,
            )

            data class TermsOfUse(
                @SerializedName("title") val title: String,
                @SerializedName("detail") val detail: String,
            )

            /**
             * Colors for the title section of the use view.
             */
            data class UseViewTitleSection(
                @SerializedName("background") val background: String,
                @SerializedName("text") val text: String,
            )
        }
    }
}
