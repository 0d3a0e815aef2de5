package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品詳細画面に表示する商品
 *
 * @property salePrice セール価格 (セールでなければ null)
 * @property comment 商品の説明
 * @property caution 注意書き
 * @property color カラーの見出し
 * @property size サイズの見出し (空ならサイズ表を出さない)
 */
@Parcelize
data class ProductDetailInfo(
    val id: String,
    val name: String,
    val brandName: String,
    val price: ProductInfo.Price,
    val salePrice: ProductInfo.Price?,
    val status: ProductInfo.Status,
    val stock: ProductInfo.Stock,
    val images: List<ProductInfo.Image>,
    val comment: String,
    val caution: String,
    val color: String,
    val size: String,
) : Parcelable
