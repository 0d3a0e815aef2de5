/*
 * Response holding a nullable member_id and the is_sync_needed flag, mapped by SerializedName.
 */
package li.yapp.sdk.core.data.api

import com.google.gson.annotations.SerializedName

data class SDKMemberIdJSON(
    @SerializedName("member_id")
    val memberId: String?,
    @SerializedName("is_sync_needed")
    val isSyncNeeded: Boolean
)
