/*
 * Gson model of a data-source response: a list of rows, each a string-to-string map under "item".
 */
package li.yapp.sdk.features.atom.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * データソースのレスポンス型
 */
data class AtomDataJSON(
    @SerializedName("items")
    val items: List<AtomDataJSON.Item>,
) {
    data class Item(
        @SerializedName("item")
        val item: Map<String, String>,
    )
}
