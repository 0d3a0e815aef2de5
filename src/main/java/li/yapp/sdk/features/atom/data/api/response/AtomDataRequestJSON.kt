package li.yapp.sdk.features.atom.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * データソースへのリクエストボディ
 */
data class AtomDataRequestJSON(
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("block_id")
    val blockId: String,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
)
