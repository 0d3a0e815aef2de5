/*
 * Holds ten color strings that style a coupon's title, highlight text, button, label, condition
 * and usage areas.
 */
package li.yapp.sdk.features.coupon2.domain.entity

data class Appearance(
    val titleColor: String,
    val highlightTextColor: String,
    val buttonBackgroundColor: String,
    val buttonTextColor: String,
    val labelBackgroundColor: String,
    val labelTextColor: String,
    val conditionTitleColor: String,
    val conditionDescriptionColor: String,
    val usageBackgroundColor: String,
    val usageTextColor: String
)
