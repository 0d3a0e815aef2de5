package li.yapp.sdk.core.data.api.response

import json.JsonName

/**
 * The JSON keys are lowercase with no separators, and each property maps to one by JsonName, so a
 * renamed property keeps the same key.
 */
data class ActivationJSON(
    @field:JsonName("applinks")             val appLinks: List<AppLink>,
    @field:JsonName("deeplinkallowlist")    val deeplinkAllowList: DeeplinkAllowList,
    @field:JsonName("introduction")         val introduction: Intoroduction,
    @field:JsonName("reviewdialog")         val reviewDialog: ReviewDialog
) {
    data class AppLink(
        @field:JsonName("name")             val name: String,
        @field:JsonName("uri")              val uri: String
    )

    /**
     * enabled is an Int flag from the JSON, not a Boolean, and list holds the allowed deeplink
     * entries.
     */
    data class DeeplinkAllowList(
        @field:JsonName("enabled")          val enabled: Int,
        @field:JsonName("list")             val list: List<String>
    )

    data class Intoroduction(
        @field:JsonName("items")            val items: List<Item>,
        @field:JsonName("permission")       val permission: List<Permission>
    ) {
        data class Item(
            @field:JsonName("href")         val href: String,
            @field:JsonName("rel")          val rel: String,
            @field:JsonName("type")         val type: String
        )

        data class Permission(
            @field:JsonName("href")         val href: String,
            @field:JsonName("types")        val types: List<String>
        )
    }

    data class ReviewDialog(
        @field:JsonName("mode")             val mode: String,
        @field:JsonName("trigger")          val trigger: List<Trigger>,
        @field:JsonName("updated")          val updated: String
    ) {
        /**
         * days and hours are nullable, so a trigger may give either, both or neither.
         */
        data class Trigger(
            @field:JsonName("function")     val function: String,
            @field:JsonName("days")         val days: Int?,
            @field:JsonName("hours")        val hours: Int?
        )
    }
}
