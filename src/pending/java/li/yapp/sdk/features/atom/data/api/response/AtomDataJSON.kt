package li.yapp.sdk.features.atom.data.api.response

import O8.b_2

/**
 * データソースのレスポンス型
 */
internal data class AtomDataJSON(
    @b_2("items")
    val items: List<AtomDataJSON.Item>,
) {
    /**
     * One row of data, keyed by field name; these are the rowData maps given to item creators.
     */
    data class Item(
        @b_2("item")
        val item: Map<String, String>,
    )
}
