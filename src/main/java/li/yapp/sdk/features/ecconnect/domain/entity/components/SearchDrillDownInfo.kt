package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.constants.SearchDrillDownParameterType

/**
 * 絞り込み画面の、別画面に進んで選ぶ項目 (カテゴリ・ブランド・カラー・サイズ)
 */
@Parcelize
data class SearchDrillDownInfo(
    val type: SearchDrillDownParameterType,
    val appearance: SearchViewAppearance.SearchParameterComponent.DrillDown,
) : Parcelable {

    /**
     * 選択肢 1 つ
     *
     * @property itemId 検索クエリに使う ID
     * @property label 表示名
     */
    @Parcelize
    data class ListItem(
        val itemId: String = "",
        val label: String = "",
    ) : Parcelable
}
