/*
 * Carries what the catalog list screen needs: the entries to show, the layout style, and the
 * category name and id used for tracking. items, title and id are read-only aliases that return
 * the constructor values unchanged.
 */
package li.yapp.sdk.features.catalog.domain.entity

import li.yapp.sdk.features.catalog.data.api.CatalogJSON

/**
 * カタログ一覧画面のデータ
 *
 * @param uiDataList 一覧に並べる商品
 * @param style 一覧の表示形式
 * @param trackingData 計測に使うカテゴリ (フィード) の名前とID
 */
data class CatalogData(
    val uiDataList: List<CatalogJSON.Entry>,
    val style: Style,
    val trackingData: TrackingData,
) {
    /** 一覧に並べる商品 */
    val items: List<CatalogJSON.Entry>
        get() = uiDataList

    enum class Style {
        /** 正方形のタイル */
        TILE_SQUARE,

        /** リスト */
        LIST,

        /** 長方形のタイル */
        TILE_RECTANGLE,
    }

    data class TrackingData(
        val categoryName: String,
        val categoryId: String,
    ) {
        val title: String
            get() = categoryName

        val id: String
            get() = categoryId
    }
}
