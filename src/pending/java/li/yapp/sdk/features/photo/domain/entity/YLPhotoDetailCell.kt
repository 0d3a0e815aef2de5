package li.yapp.sdk.features.photo.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * Parcelable so detail cells can be passed in a Bundle.
 */
@Parcelize
data class YLPhotoDetailCell(
    val content : YLContent,
    val id : String,
    val title : String,
    val summary : String,
    val link : YLLink
) : Parcelable
