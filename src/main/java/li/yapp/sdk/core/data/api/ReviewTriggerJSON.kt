/*
 * One raw trigger whose days and hours arrive as nullable strings and are parsed by the mapper.
 */
package li.yapp.sdk.core.data.api

import androidx.annotation.Keep

@Keep
data class ReviewTriggerJSON(
    val function: String,
    val days: String?,
    val hours: String?,
)
