package li.yapp.sdk.features.ar.presentation.viewmodel

import li.yapp.sdk.model.gson.YLEntry

/**
 * ARカメラ画面に表示するデータ
 *
 * @param entries 認識する画像と、その上に表示するコンテンツのエントリ
 */
data class ContentsEntity(
    val entries: List<YLEntry>,
)
