/*
 * Carries a nullable member id, which Gson writes under the key current_member_id.
 */
package li.yapp.sdk.core.data.api.request

import com.google.gson.annotations.SerializedName
data class MemberIdRequestBody(
    @field:SerializedName("current_member_id")    val currentMemberId : String?
)
