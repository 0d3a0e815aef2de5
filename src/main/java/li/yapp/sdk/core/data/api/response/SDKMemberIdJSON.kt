/*
 * Gson reads member_id, which may be null, together with the is_sync_needed flag.
 */
package li.yapp.sdk.core.data.api.response

import com.google.gson.annotations.SerializedName
data class SDKMemberIdJSON(
    @field:SerializedName("member_id")           val memberId: String?,
    @field:SerializedName("is_sync_needed")      val isSyncNeeded: Boolean,
)
