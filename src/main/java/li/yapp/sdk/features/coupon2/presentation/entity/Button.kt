/*
 * Plain data holder pairing a button label with its link string.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

data class Button(

    val label: String,

    val link: String,
)
