package li.yapp.sdk.features.atom.data.api.response

import O8.b_2

/**
 * Maps each property key to its appearance settings; the "properties" name on the field sets the
 * JSON key it is read from.
 */
data class AtomPropertyJSON(
    @field:b_2("properties") val properties: Map<String, Property>,
) {
    data class Property(
        @field:b_2("appearance") val appearance: Map<String, String>,
    )
}
