package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A category of a feed or an entry. The scheme names the setting (it ends in "/ns/<group>?<name>",
 * e.g. ".../ns/notification?type") and the term holds its value.
 */
@Keep
data class YLCategory(
    @SerializedName("_term") var term: String = "",
    @SerializedName("_scheme") var scheme: String = "",
    @SerializedName("_label") var label: String = "",
)
