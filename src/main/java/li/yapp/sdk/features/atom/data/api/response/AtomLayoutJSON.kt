/*
 * Gson-mapped data classes that model a layout response as a nested tree: one page holds spaces,
 * each space holds groups, and each group holds blocks. Each block pairs an item reference with a
 * data source. Parsing fills the whole tree in one pass from the root. No class holds behaviour or
 * shared state.
 */
package li.yapp.sdk.features.atom.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Root of the response: the layout tree plus a properties_url string kept beside it.
 */
data class AtomLayoutJSON(
    @SerializedName("layout")
    val layout: Layout,
    @SerializedName("properties_url")
    val propertiesUrl: String
) {
    data class Layout(
        @SerializedName("page")
        val page: Page,
    ) {
        data class Page(
            @SerializedName("id")
            val id: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("spaces")
            val spaces: List<Space>,
        ) {
            /**
             * Analytics is non-nullable here, unlike Block.analytics, which defaults to null.
             */
            data class Space(
                @SerializedName("id")
                val id: String,
                @SerializedName("type")
                val type: String,
                @SerializedName("groups")
                val groups: List<Group>,
                @SerializedName("analytics")
                val analytics: Analytics,
            ) {
                /**
                 * Distinct from Block.Analytics despite the same simple name: this one carries
                 * screen naming, the block one an event target id.
                 */
                data class Analytics(
                    @SerializedName("screen_name")
                    val screenName: String,
                    @SerializedName("screen_name_id")
                    val screenNameId: String
                )
                data class Group(
                    @SerializedName("id")
                    val id: String,
                    @SerializedName("type")
                    val type: String,
                    @SerializedName("blocks")
                    val blocks: List<Block>,
                ) {
                    /**
                     * Only analytics has a default; every other field is expected in the JSON.
                     */
                    data class Block(
                        @SerializedName("id")
                        val id: String,
                        @SerializedName("type")
                        val type: String,
                        @SerializedName("item")
                        val item: Item,
                        @SerializedName("datasource")
                        val datasource: DataSource,
                        @SerializedName("analytics")
                        val analytics: Analytics? = null
                    ) {
                        data class Analytics(
                            @SerializedName("event_target_id")
                            val eventTargetId: String
                        )
                        /**
                         * Every parameter has a default, so Kotlin emits a no-argument constructor
                         * and Gson can start from these values. Keys absent from the JSON keep
                         * them: a missing empty_state_enabled stays true, a missing
                         * use_geolocation stays false.
                         */
                        data class DataSource(
                            @SerializedName("embedded")
                            val embedded: Map<String, String> = emptyMap(),

                            @SerializedName("embedded_records")
                            val embeddedRecords: List<AtomDataJSON.Item> = emptyList(),

                            @SerializedName("url")
                            val url: String = "",

                            @SerializedName("use_geolocation")
                            val useGeolocation: Boolean = false,
                            @SerializedName("empty_state_enabled")
                            val emptyStateEnabled: Boolean = true,
                        )
                        /**
                         * Holds only an id and type pair.
                         */
                        data class Item(
                            @SerializedName("id")
                            val id: String,
                            @SerializedName("type")
                            val type: String,
                        )
                    }
                }
            }
        }
    }
}
