package li.yapp.sdk.core.data.api.request

import json.JsonName

data class MemberIdRequestBody(
    @field:JsonName("current_member_id")    val currentMemberId : String?
)
