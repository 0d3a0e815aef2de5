package li.yapp.sdk.features.shop.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [GPSCheckinJSON]のエントリを保持するデータクラスです。
 */
@Parcelize
data class CheckinShopData(
    val title: String,
    val transitionUrl: String,
    val address: String,
    val analytics: AnalyticsEvent
) : Parcelable {

    /**
     * アナリティクスイベントの設定値を保持するデータクラスです。
     *
     * @param category アナリティクスカテゴリ
     * @param action アナリティクスアクション
     * @param label アナリティクスラベル(オプショナル)
     * @param value アナリティクスバリュー(オプショナル)
     */
    @Parcelize
    data class AnalyticsEvent(
        val category: String,
        val action: String,
        val label: String?,
        val value: Long?
    ) :
        Parcelable
}
