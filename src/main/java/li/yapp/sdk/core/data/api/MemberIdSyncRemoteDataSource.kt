/*
 * Sends the current member id to the service and wraps the outcome in a Result, so callers handle
 * failure without a try block.
 */
package li.yapp.sdk.core.data.api

import javax.inject.Inject
import li.yapp.sdk.core.data.api.request.MemberIdRequestBody
import li.yapp.sdk.core.data.api.response.SDKMemberIdJSON
import li.yapp.sdk.core.data.api.service.YLService

class MemberIdSyncRemoteDataSource @Inject constructor(private val service: YLService) {
    /**
     * @param currentMemberId 常に最新の member_id を与えてください。空の場合はリセットが行われるものとします。
     * @return member_id の同期が成功したら [Result.success] を返します。失敗すれば [Result.failure] を返します。
     */
    suspend fun syncMemberId(currentMemberId: String): Result<SDKMemberIdJSON> {
        // idが空文字の場合はnullを指定してリセットします。
        val memberId = currentMemberId.ifEmpty { null }
        // Any Exception, such as a network or parsing error, becomes a failure after its stack
        // trace is printed. An empty id is sent as null, for example "" becomes
        // MemberIdRequestBody(null).
        return try {
            Result.success(service.syncMemberId(MemberIdRequestBody(memberId)))
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
