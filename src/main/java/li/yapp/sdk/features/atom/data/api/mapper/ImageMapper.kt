/*
 * Builds an Image element from a data map, reading the URL and alt text from the keys mainImage
 * and mainImageAlt unless the caller passes other keys.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.element.Image

class ImageMapper() {

    fun mapToImage(
        dataMap: Map<String, String>,
        keyUrl: String = "mainImage",
        keyAlt: String = "mainImageAlt"
    ): Image {
        // An empty alt string becomes null, the same as a missing one.
        return Image(
            uri = Uri.parse(dataMap[keyUrl] ?: ""),
            contentDescription = dataMap[keyAlt]?.takeIf { it.isNotEmpty() }
        )
    }
}
