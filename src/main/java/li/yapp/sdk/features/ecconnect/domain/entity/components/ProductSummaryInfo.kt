package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 関連商品など、一覧に並べる商品の概要
 *
 * @property salePrice セール価格 (セールでなければ null)
 */
@Parcelize
data class ProductSummaryInfo(
    val id: String,
    val name: String,
    val thumbnail: String?,
    val price: ProductInfo.Price,
    val salePrice: ProductInfo.Price?,
    val status: ProductInfo.Status,
) : Parcelable
