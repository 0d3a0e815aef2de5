package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * A message the server returns for the user to read.
 */
@Keep
data class YLNotice(
    var title: String? = null,
    var summary: String? = null,
)
