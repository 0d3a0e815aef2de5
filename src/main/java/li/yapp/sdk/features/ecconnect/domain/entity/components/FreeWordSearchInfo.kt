package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance

/**
 * フリーワード検索画面に渡すもの
 *
 * @property searchParam 開いたときの検索条件
 * @property freeWordSearchAppearance 画面の見た目
 */
@Parcelize
data class FreeWordSearchInfo(
    val searchParam: SearchParam,
    val freeWordSearchAppearance: FreeWordSearchViewAppearance,
) : Parcelable
