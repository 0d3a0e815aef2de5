/*
 * Pairs a cookie value with its URI; @Keep stops code shrinking from removing the class.
 */
package li.yapp.sdk.features.atom.data.api.response

import androidx.annotation.Keep

@Keep
data class Cookie(
    val uri: String,
    val value: String
)
