package li.yapp.sdk.features.ecconnect.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * 絞り込み画面に渡すもの
 *
 * @property entryUrl API のベース URL
 * @property tabBarId EcConnect タブの ID
 * @property queryParamInfo 選べる検索条件
 * @property searchParam 開いたときの検索条件
 * @property searchViewAppearance 画面の見た目
 */
@Parcelize
data class SearchInfo(
    val entryUrl: String,
    val tabBarId: String,
    val queryParamInfo: QueryParamInfo,
    val searchParam: SearchParam,
    val searchViewAppearance: SearchViewAppearance,
) : Parcelable
