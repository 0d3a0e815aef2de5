/*
 * Request body carrying the current member id, serialized as current_member_id and possibly null.
 */
package li.yapp.sdk.core.data.api

import com.google.gson.annotations.SerializedName

data class MemberIdRequestBody(
    @SerializedName("current_member_id")
    val currentMemberId: String?
)
