/*
 * A record holding only a name, filled by Gson; the name is empty when the JSON has none.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
data class YLAuthor(var name: String = "")
