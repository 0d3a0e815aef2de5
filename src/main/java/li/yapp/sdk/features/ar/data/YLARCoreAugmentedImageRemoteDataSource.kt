package li.yapp.sdk.features.ar.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON

/**
 * ARカメラ画面の設定をAPIから取得する
 */
class YLARCoreAugmentedImageRemoteDataSource(
    private val service: YLService,
) {
    /** 追加のクエリなしで url の設定を取得する。失敗は例外として呼び出し元へ伝わる */
    suspend fun requestContents(url: String): YLARCoreAugmentedImageJSON =
        service.requestARCoreAugmentedImageContents(url, emptyMap())
}
