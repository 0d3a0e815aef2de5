package li.yapp.sdk.features.shop.domain.entity

/**
 * 店舗一覧セクションに表示するアイテムのデータクラスです。
 *
 * @property section セクション名
 */
data class YLShopSectionCell(
    val section: String,
)
