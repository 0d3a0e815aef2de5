/*
 * Pairs the sort options with their appearance and picks each text style from one flag: the
 * selected style when isSelected is true, the unselected style otherwise.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance

/**
 * 絞り込み画面の並び順の項目
 *
 * @property sorts 並び順の選択肢 (選ばれているものは defaultFlg が true)
 */
@Parcelize
data class SearchSortInfo(
    val sorts: List<QueryParamInfo.Sort>,
    val appearance: SearchViewAppearance.SearchParameterComponent.Sort,
) : Parcelable {
    /**
     * Returns a color Int taken straight from appearance; nothing is computed here.
     */
    fun getSortTextColor(isSelected: Boolean): Int =
        if (isSelected) appearance.selectedTextColor else appearance.unselectedTextColor

    /**
     * The weight is passed through unchanged from appearance.
     */
    fun getSortTextWeight(isSelected: Boolean): Int =
        if (isSelected) appearance.selectedTextWeight else appearance.unselectedTextWeight

    /** 文字の大きさ (sp) */
    fun getSortTextSize(isSelected: Boolean): Float =
        if (isSelected) appearance.selectedTextSize else appearance.unselectedTextSize
}
