/*
 * Holds a distance as two Float values and a String form.
 */
package li.yapp.sdk.features.shop.domain.entity

data class LocationDistance(val distanceM: Float, val distanceKM : Float, val distanceString : String)
