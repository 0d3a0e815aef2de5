package li.yapp.sdk.features.photoframe.domain.usecase

import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

/**
 * フォトフレームのフィードを画面のデータにする
 *
 * エントリ1件がフレーム1枚: 画像はコンテンツのsrc、共有時の文言はsummary
 */
internal fun YLPhotoFrameJSON.Feed.toDataModel(): YLPhotoFrameData =
    YLPhotoFrameData(
        id = id,
        screenName = analytics.screenName,
        cells = entry.map { entry ->
            YLPhotoFrameCell(
                title = entry.title,
                url = entry.content?.src ?: "",
                shareMessage = entry.summary,
                analytics = entry.analytics,
            )
        },
    )
