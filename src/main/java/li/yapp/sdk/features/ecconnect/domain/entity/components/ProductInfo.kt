/*
 * Groups small Parcelable value types shared by product detail and product summary data: images,
 * price text, status flags and stock.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * EcConnect の商品情報に共通する部品
 */
object ProductInfo {
    /**
     * 商品画像
     *
     * @property priority 表示順 (小さいほど先)
     */
    @Parcelize
    data class Image(
        val url: String,
        val priority: Int,
    ) : Parcelable

    /** 価格の表示文字列 */
    @Parcelize
    data class Price(
        val text: String,
    ) : Parcelable

    /**
     * isNew and isSale are separate flags, so a product can be both new and on sale.
     */
    @Parcelize
    data class Status(
        val isNew: Boolean,
        val isSale: Boolean,
    ) : Parcelable

    /** 在庫数 (0 以下は在庫切れ) */
    @Parcelize
    data class Stock(
        val quantity: Int,
    ) : Parcelable
}
