/*
 * Fetches the review settings from the CMS through YLService and converts the JSON into the domain
 * ReviewSetting with ReviewSettingMapper. Exceptions from the service call are not caught here.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.model.api.YLService

/**
 * CMSから取得するレビュー関連の設定値情報を扱うためのクラスです。
 */
class ReviewRemoteDataSource(private val service: YLService) {

    suspend fun cmsReviewSetting(): ReviewSetting {
        val json =
            service.reviewSetting() // TODO: 失敗時、キャッシュを返すことを検討（リポジトリ層で行うのが良さそう）
        return ReviewSettingMapper.mapFromReviewSettingJson(json)
    }
}
