/*
 * Each card entry carries one value, and the point card view model turns it into a Layout of the
 * same name.
 */
package li.yapp.sdk.features.point2.domain.value

/**
 * Shape of the point card: upright, sideways, or sideways with the barcode on its own face.
 */
enum class CardDesign {
    PORTRAIT,
    LANDSCAPE,
    HYBRID,
}
