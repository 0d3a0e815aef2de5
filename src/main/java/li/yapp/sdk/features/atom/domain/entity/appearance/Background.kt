/*
 * Pairs a background colour, held as an Int, with an image URI.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri

data class Background(
    val color: Int,
    val imageUri: Uri,
)
