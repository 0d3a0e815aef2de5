/*
 * Models the tab bar feed that Gson reads, adding a 'more' item, settings with a deep-link allow
 * list and permission entries to the shared YLFeed entries and contributors. Permission entries
 * can be sent through a Parcel and turned into PermissionManager values. Lookup helpers filter
 * contributors by name and pick the first right navigation button entry.
 */
package li.yapp.sdk.model.gson.fragmented

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
* JSONを変換するためのクラス
*/
data class YLTabbarJSON(
    val feed: Feed = Feed()
) {
    class Entry : YLEntry()

    data class Feed(
            val more: More = More(),
            val setting: Setting = Setting(),
            val permission: List<Permission> = listOf()
    ) : YLFeed<Entry>() {

        /**
         * Returns every contributor whose name equals the argument exactly, or an empty list when
         * none match.
         */
        fun contributorByName(name: String) = contributor.filter {
            it.name == name
        }

        /**
         * Returns the first entry that has a category whose scheme contains the right navigation
         * bar marker and whose term is "1", or null if there is none.
         */
        fun getFirstRightButtonEntry() = entry.firstOrNull {
            it.category.any {
                it.scheme.contains("navigationbar?right") && it.term == "1"
            }
        }

        data class More(
                val title: String = "",
                val content: YLContent = YLContent()
        )

        data class Permission(
                @SerializedName("_href") val href: String = "",
                @SerializedName("_term") val term: List<String> = listOf(),
        ): Parcelable{

            /**
             * Maps each term string to a permission and drops unknown strings, so ["push",
             * "camera"] gives only PUSH; repeated terms stay repeated.
             */
            fun getPermissionList() : List<PermissionManager.Permissions> {
                return term.mapNotNull {
                    when(it){
                        "tangerine" -> PermissionManager.Permissions.TANGERINE
                        "push" -> PermissionManager.Permissions.PUSH
                        "location" -> PermissionManager.Permissions.GEO_PUSH_LOCATION
                        else -> null
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes href and then term, and createFromParcel reads them back in this same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(href)
                dest.writeStringList(term)
            }

            companion object CREATOR : Parcelable.Creator<Permission> {
                override fun createFromParcel(parcel: Parcel): Permission {
                    // A null href or term in the parcel makes these non-null assertions throw a
                    // NullPointerException.
                    val href = parcel.readString()!!
                    val term = parcel.createStringArrayList()!!
                    return Permission(href, term)
                }

                override fun newArray(size: Int): Array<Permission?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Setting(
                @SerializedName("deeplinkallowlist") val deepLinkAllowList: DeepLinkAllowList = DeepLinkAllowList()
        ) {
            data class DeepLinkAllowList(
                    val enabled: String = "",
                    val list: List<String> = listOf()
            )
        }
    }
}
