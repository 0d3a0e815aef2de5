/*
 * Nested immutable data: a setting holds items, each pairing a target URL with key/value fields.
 */
package li.yapp.sdk.core.domain.entity

data class WebFormAutoCompleteSetting(
    val items: List<Item>
) {
    data class Item(
        val targetUrl: String,
        val fields: List<Field>
    ) {
        data class Field(
            val itemKey: String,
            val value: String,
        )
    }
}
