package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName

/**
 * Bootstrap 用のJSONクラス
 */

data class YLBootstrapJSON (
        @SerializedName("AppDeviceId") val appDeviceId: String = "",
        @SerializedName("Udid") val udid : String = "",
        @SerializedName("Federations")val federations : List<YLFederation> = listOf())
