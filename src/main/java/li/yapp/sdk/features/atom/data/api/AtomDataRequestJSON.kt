/*
 * Gson request body naming the page and block whose data is fetched; latitude and longitude are
 * nullable strings.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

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
