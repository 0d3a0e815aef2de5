/*
 * Holds a cookie's value string together with the URL it belongs to.
 */
package li.yapp.sdk.core.domain.entity

data class Cookie(
    val url: String,
    val value: String
)
