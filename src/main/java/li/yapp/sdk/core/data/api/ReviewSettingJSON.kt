/*
 * Raw CMS review settings, a mode string and its triggers, annotated to keep them from shrinking.
 */
package li.yapp.sdk.core.data.api

import androidx.annotation.Keep

@Keep
data class ReviewSettingJSON(
    val mode: String,
    val trigger: List<ReviewTriggerJSON>
)
