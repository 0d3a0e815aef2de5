/*
 * Maps each cacheable result from the repository's photo frame flow into data models, and passes
 * fetch requests for a URL to the repository, whose results then arrive through that flow.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository

/**
 * コンテンツデータのAPIからの取得・キャッシュを操作するUseCase
 */
class YLPhotoFrameUseCase(private val repository: YLPhotoFrameRepository) {
    /**
     * コンテンツデータのFlow
     */
    val photoFrameData =
        repository.photoFrameData.map { result ->
            result.map { cacheable -> cacheable.map { data -> data.toDataModel() } }
        }

    /**
     * APIからコンテンツ一覧のJsonを取得する。
     */
    fun requestPhotoFrameData(url: String) {
        // Returns nothing; any fetched data shows up later on photoFrameData.
        repository.requestPhotoFrameJson(url)
    }
}
