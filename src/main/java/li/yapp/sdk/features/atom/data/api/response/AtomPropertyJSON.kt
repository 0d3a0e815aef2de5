/*
 * Gson maps JSON whose "properties" object holds named entries, each with a string-to-string
 * "appearance" map.
 */
package li.yapp.sdk.features.atom.data.api.response

import com.google.gson.annotations.SerializedName

data class AtomPropertyJSON(
    @field:SerializedName("properties") val properties: Map<String, Property>,
) {
    data class Property(
        @field:SerializedName("appearance") val appearance: Map<String, String>,
    )
}
