package li.yapp.sdk.features.point2.domain.entity

/**
 * Look of the area that holds the barcode; cornerRadius is a percent of its width.
 */
data class BarcodeAppearance(
    val cornerRadius: Float = 0f,
)
