package li.yapp.sdk.features.atom.data.api.response

import O8.b_2

/**
 * Each property maps from the snake_case JSON key named in its annotation, not from the Kotlin
 * name. Renaming a property is safe, but changing a key string changes which JSON field is read.
 */
data class AtomLayoutJSON(
    @b_2("layout")
    val layout: Layout,
    @b_2("properties_url")
    val propertiesUrl: String
) {
    data class Layout(
        @b_2("page")
        val page: Page,
    ) {
        data class Page(
            @b_2("id")
            val id: String,
            @b_2("type")
            val type: String,
            @b_2("title")
            val title: String,
            @b_2("spaces")
            val spaces: List<Space>,
        ) {
            data class Space(
                @b_2("id")
                val id: String,
                @b_2("type")
                val type: String,
                @b_2("groups")
                val groups: List<Group>,
                @b_2("analytics")
                val analytics: Analytics,
            ) {
                data class Analytics(
                    @b_2("screen_name")
                    val screenName: String,
                    @b_2("screen_name_id")
                    val screenNameId: String
                )
                data class Group(
                    @b_2("id")
                    val id: String,
                    @b_2("type")
                    val type: String,
                    @b_2("blocks")
                    val blocks: List<Block>,
                ) {
                    data class Block(
                        @b_2("id")
                        val id: String,
                        @b_2("type")
                        val type: String,
                        @b_2("item")
                        val item: Item,
                        @b_2("datasource")
                        val datasource: DataSource,
                        @b_2("analytics")
                        val analytics: Analytics? = null
                    ) {
                        /**
                         * This is a separate type from Space.Analytics with the same simple name.
                         * Inside Block, the bare name Analytics resolves to this one.
                         */
                        data class Analytics(
                            @b_2("event_target_id")
                            val eventTargetId: String
                        )
                        /**
                         * Every field here has a default, so a datasource object that omits keys
                         * still maps, as long as the deserializer applies Kotlin defaults. An
                         * absent url becomes an empty string rather than null, and
                         * emptyStateEnabled is true unless the payload sets it false.
                         */
                        data class DataSource(
                            @b_2("embedded")
                            val embedded: Map<String, String> = emptyMap(),

                            @b_2("embedded_records")
                            val embeddedRecords: List<AtomDataJSON.Item> = emptyList(),

                            @b_2("url")
                            val url: String = "",

                            @b_2("use_geolocation")
                            val useGeolocation: Boolean = false,
                            @b_2("empty_state_enabled")
                            val emptyStateEnabled: Boolean = true,
                        )
                        data class Item(
                            @b_2("id")
                            val id: String,
                            @b_2("type")
                            val type: String,
                        )
                    }
                }
            }
        }
    }
}
