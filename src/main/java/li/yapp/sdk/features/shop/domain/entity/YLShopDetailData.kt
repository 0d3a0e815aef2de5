package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/**
 * 店舗詳細画面の表示に紐づくデータクラスです。
 *
 * @property id 店舗ID
 * @property name 店舗名
 * @property summary 店舗概要
 * @property description 店舗詳細
 * @property address 住所
 * @property showFavorite この店舗をお気に入りに設定可能か
 * @property isFavorite お気に入りに設定されているか
 * @property latLng LatLng
 * @property locationDistance 現在地から店舗までの距離
 * @property detailApiLink 詳細APIリンク
 * @property cells 店舗詳細画面内に表示するアイテムのリスト
 * @property images 画像リンクのリスト
 * @property analyticsScreen Analytics 画面ビューイベント用パラメータ
 * @property analyticsEvent Analytics 画面ビューイベント用パラメータ
 * @property marker マップマーカー
 * @property placeId Google Map の Place ID
 */
data class YLShopDetailData(
    val id:                 String,
    val name:               String,
    val summary:            String,
    val description:        String,
    val address:            String,
    val showFavorite:       Boolean,
    var isFavorite:         Boolean,
    val latLng:             LatLng?,
    val locationDistance:   LocationDistance?,
    val detailApiLink:      String?,
    val cells:              List<YLShopJSON.Entry>,
    val images:             List<YLLink>,
    val analyticsScreen:    YLAnalyticsScreen?,
    val analyticsEvent:     YLAnalyticsEvent?,
    var marker:             Marker?,
    var placeId:            String?,
) {
    /**
     * convertCell builds detail data from a list cell, which carries no summary, entry cells,
     * images, screen analytics or marker. Those are filled with empty strings, empty lists or
     * null, so screens must handle them blank. The cell's event becomes analyticsEvent.
     * isFavorite, marker and placeId are var so they can be set later without copying.
     */
    companion object {
        /**
         * [YLShopCell] を [YLShopDetailData] に変換します。
         */
        fun convertCell(shopCell: YLShopCell) = YLShopDetailData(
            id                  = shopCell.id,
            name                = shopCell.name,
            summary             = "",
            description         = shopCell.description,
            address             = shopCell.address,
            showFavorite        = shopCell.showFavorite,
            isFavorite          = shopCell.isFavorite,
            latLng              = shopCell.latLng,
            locationDistance    = shopCell.locationDistance,
            detailApiLink       = shopCell.detailApiLink,
            cells               = listOf(),
            images              = listOf(),
            analyticsScreen     = null,
            analyticsEvent      = shopCell.event,
            marker              = null,
            placeId             = shopCell.placeId,
        )
    }
}
