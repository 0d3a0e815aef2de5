/*
 * Holds the catalog detail toolbar's background color as a color int.
 */
package li.yapp.sdk.features.catalog.domain.entity

import androidx.annotation.ColorInt

data class CatalogDetailDesignSettings(
    @ColorInt val toolbarBackgroundColor: Int
)
