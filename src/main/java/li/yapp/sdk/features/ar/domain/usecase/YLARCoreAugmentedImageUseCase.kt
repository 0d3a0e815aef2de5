package li.yapp.sdk.features.ar.domain.usecase

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository
import li.yapp.sdk.features.ar.presentation.viewmodel.ContentsEntity

/**
 * ARカメラ画面に表示するデータを取得する
 */
class YLARCoreAugmentedImageUseCase(
    private val repository: YLARCoreAugmentedImageRepository,
) {
    /** url の設定を取得し、そのフィードのエントリ(認識する画像とコンテンツ)を返す */
    suspend operator fun invoke(url: String): ContentsEntity =
        ContentsEntity(repository.getContents(url).feed.entry)
}
