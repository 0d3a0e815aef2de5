package li.yapp.sdk.features.news.data.api

import com.google.gson.annotations.SerializedName

/**
 * いいね/いいね解除の対象
 *
 * @param tabbarId タブのID
 * @param id アイテムのID
 */
data class LikeRequestBody(
    @SerializedName("tabbar_id")
    val tabbarId: String,
    @SerializedName("id")
    val id: String,
)
