/*
 * Holds a federation's name and id as read by Gson; the nested enum lists one known name value.
 */
package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName

/**
 * ブートストラップから取得される連携先のdataクラス
 */

data class YLFederation (@SerializedName("Name")val name: String = "",
                         @SerializedName("Id")val id : String  = "")
{

    enum class Name(val value: String){
        KARTE("karte");
    }
}
