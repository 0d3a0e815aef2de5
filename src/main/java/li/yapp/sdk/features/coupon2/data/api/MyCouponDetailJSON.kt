/*
 * Describes the JSON body for one owned coupon's detail, which Gson maps into these nested data
 * classes through the @SerializedName keys. The root holds a single Coupon. The Coupon carries its
 * usage and reuse state, how it is used at the cashier, its usage terms and a colour scheme for
 * each part of the screen. The classes only hold data and have no methods or shared state.
 */
package li.yapp.sdk.features.coupon2.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only the "coupon" key is read from the payload, and Gson skips any other top-level keys.
 */
data class MyCouponDetailJSON(
    @SerializedName("coupon")
    val coupon: Coupon
) {
    /**
     * Reuse counts and minutes such as maxReuses, leftReuses and usableMinutes are typed as
     * String, so any arithmetic on them needs a parse first. Not every parameter has a default, so
     * the class has no no-arg constructor and Gson builds it without running the Kotlin one. The
     * declared defaults therefore apply only when the class is built in Kotlin code.
     */
    data class Coupon(
        @SerializedName("id")
        val id: String,
        @SerializedName("coupon_id")
        val couponId: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("code_image_url")
        val codeImageUrl: String?=null,
        @SerializedName("expired_at")
        val expiredAt: String?,
        @SerializedName("max_reuses")
        val maxReuses: String,
        @SerializedName("left_reuses")
        val leftReuses: String,
        @SerializedName("in_used")
        val inUsed: Boolean,
        @SerializedName("usable_minutes")
        val usableMinutes: String?=null,
        @SerializedName("available_from")
        val availableFrom: String?=null,
        @SerializedName("list_view_title_visibility")
        val listViewTitleVisibility: Boolean?=null,
        @SerializedName("is_in_unlimited_coupon_waiting_period")
        val isInUnlimitedCouponWaitingPeriod: Boolean = false,
        @SerializedName("way_to_use")
        val wayToUse: WayToUse,
        @SerializedName("usage_terms")
        val usageTerms: List<UsageTerm>,
        @SerializedName("color_scheme")
        val colorScheme: ColorScheme
    ) {
        /**
         * showAtCashier is nullable and defaults to null, so any code that reads it must handle
         * the case where it is absent, whatever the type string says.
         */
        data class WayToUse(
            @SerializedName("type")
            val type: String,
            @SerializedName("show_at_cashier")
            val showAtCashier: ShowAtCashier?=null
        ) {
            /**
             * remainingMinutes is a String like the other minute fields, and imageFilename is the
             * only optional value in this block.
             */
            data class ShowAtCashier(
                @SerializedName("time_restriction")
                val timeRestriction: String,
                @SerializedName("remaining_minutes")
                val remainingMinutes: String,
                @SerializedName("image")
                val image: String,
                @SerializedName("image_filename")
                val imageFilename: String?=null,
                @SerializedName("coupon_code")
                val couponCode: String,
                @SerializedName("button_label")
                val buttonLabel: String,
                @SerializedName("button_link")
                val buttonLink: String
            )
        }

        /**
         * Both title and detail are nullable, so one term may carry only a heading, only a body,
         * or neither.
         */
        data class UsageTerm(
            @SerializedName("title")
            val title: String?,
            @SerializedName("detail")
            val detail: String?
        )

        /**
         * Every member is non-nullable, so the colour scheme expects all five sections to be
         * present.
         */
        data class ColorScheme(
            @SerializedName("use_button")
            val useButton: UseButton,
            @SerializedName("label")
            val label: Label,
            @SerializedName("text")
            val text: Text,
            @SerializedName("terms_of_use")
            val termsOfUse: TermsOfUse,
            @SerializedName("use_view_title_section")
            val useViewTitleSection: UseViewTitleSection
        ) {

            /**
             * UseButton, Label and UseViewTitleSection share the same background and text pair but
             * remain separate types, each tied to its own JSON key.
             */
            data class UseButton(
                @SerializedName("background")
                val background: String,
                @SerializedName("text")
                val text: String
            )

            data class Label(
                @SerializedName("background")
                val background: String,
                @SerializedName("text")
                val text: String
            )

            /**
             * Holds separate values for title text and emphasised text.
             */
            data class Text(
                @SerializedName("title")
                val title: String,
                @SerializedName("strong")
                val strong: String
            )

            /**
             * Holds the terms section's colours, which are separate from UsageTerm, the type that
             * holds the terms' actual text.
             */
            data class TermsOfUse(
                @SerializedName("title")
                val title: String,
                @SerializedName("detail")
                val detail: String
            )

            data class UseViewTitleSection(
                @SerializedName("background")
                val background: String,
                @SerializedName("text")
                val text: String
            )
        }
    }
}
