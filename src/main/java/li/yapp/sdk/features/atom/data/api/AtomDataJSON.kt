/*
 * Gson model of an atom data response: a list of items, each a flat string-to-string map.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

data class AtomDataJSON(
    @SerializedName("items")
    val items: List<Item>,
) {
    data class Item(
        @SerializedName("item")
        val item: Map<String, String>,
    )
}
