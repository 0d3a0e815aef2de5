package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName

/**
 * ADID 取得用の GSON model
 */

data class YLBigBangJSON(@SerializedName("ADID") val adid: String = "")
