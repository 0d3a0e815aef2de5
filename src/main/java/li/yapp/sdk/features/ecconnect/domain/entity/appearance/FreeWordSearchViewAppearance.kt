package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * フリーワード検索画面の見た目
 *
 * @property background 画面の背景
 * @property history 検索履歴の行
 */
@Parcelize
data class FreeWordSearchViewAppearance(
    val background: Background,
    val history: History,
) : Parcelable {

    /**
     * @property color 背景色 ("#RRGGBB")
     */
    @Parcelize
    data class Background(
        val color: String,
    ) : Parcelable

    /**
     * @property textColor 履歴の文字の色
     */
    @Parcelize
    data class History(
        val textColor: Int,
    ) : Parcelable
}
