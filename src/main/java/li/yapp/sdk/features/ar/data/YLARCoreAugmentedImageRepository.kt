/*
 * Passes each request straight to the remote data source, so every call fetches again and any
 * failure reaches the caller unchanged.
 */
package li.yapp.sdk.features.ar.data

import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON

/**
 * ARカメラ画面の設定のリポジトリ (キャッシュせず毎回取得する)
 */
class YLARCoreAugmentedImageRepository(
    private val remoteDataSource: YLARCoreAugmentedImageRemoteDataSource,
) {
    suspend fun getContents(url: String): YLARCoreAugmentedImageJSON =
        remoteDataSource.requestContents(url)
}
