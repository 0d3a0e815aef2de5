/*
 * Holds an image's URI and an optional accessibility description.
 */
package li.yapp.sdk.features.atom.domain.entity.element

import android.net.Uri

data class Image constructor(
    val uri: Uri,
    val contentDescription: String?
) {
    companion object {
        /**
         * Shared instance built from Uri.EMPTY with a null description.
         */
        val EMPTY = Image(
            uri = Uri.EMPTY,
            contentDescription = null
        )
    }
}
