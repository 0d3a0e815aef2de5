/*
 * Pairs a launch URI string with a billing product ID.
 */
package li.yapp.sdk.core.domain.entity

data class AppLaunchInfo(
    val launchUri: String,
    val billingProductId: BillingProductId
)
