/*
 * Holds a coupon condition's title and text, either of which may be null.
 */
package li.yapp.sdk.features.coupon2.domain.entity

data class Condition(
    val title: String?,
    val text: String?,
)
