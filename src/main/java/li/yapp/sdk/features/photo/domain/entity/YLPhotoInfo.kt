/*
 * Album view data from a photo feed, with fields that default to empty.
 */
package li.yapp.sdk.features.photo.domain.entity

data class YLPhotoInfo(
    val id : String = "",
    val title : String = "",
    val cells : List<YLPhotoCell> = listOf()
)
