package li.yapp.sdk.features.ecconnect.presentation.model

import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo

/**
 * 商品詳細画面 1 回分のデータ
 *
 * @property favoriteId この商品のお気に入り ID
 * @property cartUrl カート画面の URL
 * @property cartAddUrl カートに入れる URL
 * @property taxText 価格に添える税表示
 * @property variationList 関連商品
 */
data class YLEcConnectDetailData(
    val product: ProductDetailInfo,
    val favoriteId: String,
    val cartUrl: String,
    val cartAddUrl: String,
    val taxText: String,
    val colorVariationList: List<YLEcConnectVariationCell>,
    val sizeVariationList: List<YLEcConnectVariationCell>,
    val variationList: List<ProductSummaryInfo>,
)
