package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance

/**
 * 絞り込み画面の価格の項目
 *
 * @property minPrice 入力済みの下限 (null は未入力)
 * @property maxPrice 入力済みの上限 (null は未入力)
 */
@Parcelize
data class SearchPriceInfo(
    val minPrice: String?,
    val maxPrice: String?,
    val appearance: SearchViewAppearance.SearchParameterComponent.Price,
) : Parcelable
