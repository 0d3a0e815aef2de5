package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * One photo of a photo album's detail: its image, id, title, summary and link.
 */
data class YLPhotoDetailCell(
    val content : YLContent,
    val id : String,
    val title : String,
    val summary : String,
    val link : YLLink
)
