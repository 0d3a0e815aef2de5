/*
 * Holds the auth screen's mapped settings in three nested groups: logo, background, button color
 * and forgot-password text; tracking names; and the login id suffix.
 */
package li.yapp.sdk.features.auth.domain.entity

data class AuthData(
    val design: Design,
    val analytics: Analytics,
    val idAuth: IdAuth
) {
    data class Design(
        val logoUrl: String,
        val logoText: String,
        val backgroundVideoUrl: String,
        val backgroundImageUrl: String,
        val buttonColor: Int,
        val forgetPasswordOptionText: String
    )

    data class Analytics(
        val screenNameId: String,
        val screenName: String,
        val category: String
    )

    data class IdAuth(
        val idSuffix: String
    )
}
