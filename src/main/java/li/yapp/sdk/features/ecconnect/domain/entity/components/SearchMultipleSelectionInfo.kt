package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.constants.SearchDrillDownParameterType

/**
 * 複数選択の画面 (カラー・サイズ) に渡すもの
 *
 * @property section 選ぶ条件の種類
 * @property appearance 画面の見た目
 */
@Parcelize
data class SearchMultipleSelectionInfo(
    val section: SearchDrillDownParameterType,
    val appearance: SearchSelectionAppearance,
) : Parcelable
