package li.yapp.sdk.features.point2.domain.entity

import androidx.annotation.Keep

/**
 * Body of the point card request: the member's token, sent as JSON ({"token": ...}).
 */
@Keep
data class RequestPointCardBody(
    val token: String,
)
