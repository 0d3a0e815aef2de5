package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 絞り込み画面に並べる項目
 *
 * @property items レイアウトの順の項目。それぞれ [SearchSortInfo] / [SearchSaleInfo] /
 * [SearchPriceInfo] / [SearchDrillDownInfo] のどれか
 */
@Parcelize
data class SearchItemInfo(
    val items: List<Parcelable>,
) : Parcelable
