/*
 * Sealed family of runtime values; its current-location case carries latitude and longitude as
 * doubles.
 */
package li.yapp.sdk.features.atom.domain.entity

sealed class RuntimeParameter {
    data class CurrentLocation(
        val latitude: Double,
        val longitude: Double,
    ) : RuntimeParameter()
}
