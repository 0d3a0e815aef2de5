/*
 * Photo detail view data: the feed id, title, cells and square styling flag.
 */
package li.yapp.sdk.features.photo.domain.entity

data class YLPhotoDetailInfo (
    val id : String,
    val title: String,
    val cells : List<YLPhotoDetailCell>,
    val isSquare : Boolean
)
