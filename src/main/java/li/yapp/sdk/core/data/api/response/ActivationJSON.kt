/*
 * Models the activation response as nested data classes that Gson fills field by field, each
 * property bound to its JSON key through SerializedName. The top level holds four sections: app
 * links, a deep link allow list, introduction items with permissions, and review dialog settings
 * with triggers.
 */
package li.yapp.sdk.core.data.api.response

import com.google.gson.annotations.SerializedName
data class ActivationJSON(
    @field:SerializedName("applinks")             val appLinks: List<AppLink>,
    @field:SerializedName("deeplinkallowlist")    val deeplinkAllowList: DeeplinkAllowList,
    @field:SerializedName("introduction")         val introduction: Intoroduction,
    @field:SerializedName("reviewdialog")         val reviewDialog: ReviewDialog
) {
    data class AppLink(
        @field:SerializedName("name")             val name: String,
        @field:SerializedName("uri")              val uri: String
    )

    /**
     * The enabled flag arrives as an integer rather than a boolean, alongside a list of strings.
     */
    data class DeeplinkAllowList(
        @field:SerializedName("enabled")          val enabled: Int,
        @field:SerializedName("list")             val list: List<String>
    )

    data class Intoroduction(
        @field:SerializedName("items")            val items: List<Item>,
        @field:SerializedName("permission")       val permission: List<Permission>
    ) {
        data class Item(
            @field:SerializedName("href")         val href: String,
            @field:SerializedName("rel")          val rel: String,
            @field:SerializedName("type")         val type: String
        )

        data class Permission(
            @field:SerializedName("href")         val href: String,
            @field:SerializedName("types")        val types: List<String>
        )
    }

    /**
     * Mode and updated stay as raw strings, and nothing here parses them.
     */
    data class ReviewDialog(
        @field:SerializedName("mode")             val mode: String,
        @field:SerializedName("trigger")          val trigger: List<Trigger>,
        @field:SerializedName("updated")          val updated: String
    ) {
        /**
         * Days and hours are nullable, so a trigger may carry either, both or neither.
         */
        data class Trigger(
            @field:SerializedName("function")     val function: String,
            @field:SerializedName("days")         val days: Int?,
            @field:SerializedName("hours")        val hours: Int?
        )
    }
}
