/*
 * Sends the locally stored external member ID to the server, and overwrites it with the server's
 * value when the server reports that a sync is needed.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource

class MemberIdSyncRepository(
    private val remoteDataSource: MemberIdSyncRemoteDataSource,
    private val defaultManager: YLDefaultManager,
) {
    /**
     * サーバーと通信して、外部会員IDを同期します。
     * 同期が必要な場合は、YLDefaultManagerを通じてローカルに保存されているIDを更新します。
     *
     * メソッドは中断関数（suspending function）であるため、
     * コルーチン内で呼び出す必要があります。
     */
    suspend fun updateMemberId() {
        val yid = defaultManager.externalMemberId
        // A failed sync, or a response that needs no sync, leaves the stored ID unchanged.
        remoteDataSource.syncMemberId(yid)
            .getOrNull()
            ?.let {
                if (it.isSyncNeeded) {
                    // memberId が null の場合は空文字をセットする
                    defaultManager.externalMemberId = it.memberId ?: ""
                }
            }
    }
}
