package li.yapp.sdk.core.data.api.response

import json.JsonName

/**
 * memberId may be null, and isSyncNeeded is a non-null Boolean.
 */
data class SDKMemberIdJSON(
    @field:JsonName("member_id")           val memberId: String?,
    @field:JsonName("is_sync_needed")      val isSyncNeeded: Boolean,
)
