/*
 * Appearance of the filter screen: fixed header and footer parts plus an ordered list of condition
 * components. Each component is a subtype of a sealed class, so the screen can branch on Sort,
 * Toggle, Price or DrillDown. The whole tree is Parcelable and travels inside SearchInfo. A
 * DrillDown carries the complete SearchSelectionAppearance of the screen it opens, and
 * SearchDrillDownInfo and SearchMultipleSelectionInfo pass that on, so one value configures both
 * levels. Nothing here has a default, so every colour, size and style must be supplied when the
 * object is built.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.constants.SearchDrillDownParameterType

/**
 * 商品の絞り込み (検索) 画面の見た目
 *
 * @property title ヘッダーのタイトル
 * @property close ヘッダーの閉じるボタン
 * @property clearButton フッターのクリアボタン
 * @property searchButton フッターの検索ボタン
 * @property components 検索条件の並び (レイアウトの順)
 */
@Parcelize
data class SearchViewAppearance(
    val backgroundColor: Int,
    val borderColor: Int,
    val title: TextAppearance,
    val close: Close,
    val clearButton: SearchTextButtonAppearance,
    val searchButton: SearchTextButtonAppearance,
    val components: List<SearchParameterComponent>,
) : Parcelable {

    /**
     * Only the colour of the header close icon is configured here.
     */
    @Parcelize
    data class Close(
        val color: Int,
    ) : Parcelable

    /**
     * 検索条件 1 つ分の見た目。isHidden のものは表示しない。
     * 文字の大きさは sp、枠線の太さと角の丸みは dp。Weight は Typeface のスタイル。
     */
    sealed class SearchParameterComponent : Parcelable {
        /**
         * This is declared on the base type so callers can drop hidden components without checking
         * the subtype, for example with components.filterNot { it.isHidden }. Each subtype stores
         * a normal and a selected or active value for every styled property. It has no getter to
         * choose between them, so the caller picks by the condition's current state.
         */
        abstract val isHidden: Boolean

        /** 並び順 (ラジオボタン) */
        @Parcelize
        data class Sort(
            override val isHidden: Boolean,
            val titleColor: Int,
            val titleStyle: Int,
            val titleSize: Float,
            val unselectedButtonColor: Int,
            val unselectedTextColor: Int,
            val unselectedTextWeight: Int,
            val unselectedTextSize: Float,
            val selectedButtonColor: Int,
            val selectedTextColor: Int,
            val selectedTextWeight: Int,
            val selectedTextSize: Float,
        ) : SearchParameterComponent()

        /** オン・オフのボタン (セールなど) */
        @Parcelize
        data class Toggle(
            override val isHidden: Boolean,
            val unselectedBackgroundColor: Int,
            val unselectedBorderColor: Int,
            val unselectedTextSize: Float,
            val unselectedTextColor: Int,
            val unselectedTextWeight: Int,
            val selectedBackgroundColor: Int,
            val selectedBorderColor: Int,
            val selectedTextSize: Float,
            val selectedTextColor: Int,
            val selectedTextWeight: Int,
            val borderWidth: Float,
            val cornerRadius: Float,
        ) : SearchParameterComponent()

        /** 価格の範囲 */
        @Parcelize
        data class Price(
            override val isHidden: Boolean,
            val titleColor: Int,
            val titleStyle: Int,
            val titleSize: Float,
            val textBoxBackgroundColor: Int,
            val textBoxTextColor: Int,
            val textBoxTextStyle: Int,
            val textBoxTextSize: Float,
            val textBoxBorderColor: Int,
            val textBoxBorderWidth: Float,
            val textBoxCornerRadius: Float,
            val tildeColor: Int,
        ) : SearchParameterComponent()

        /**
         * 別画面に進んで選ぶ条件
         *
         * @property selectionAppearance 進んだ先の選択画面の見た目
         */
        @Parcelize
        data class DrillDown(
            val type: SearchDrillDownParameterType,
            override val isHidden: Boolean,
            val activeTitleColor: Int,
            val titleColor: Int,
            val activeTitleSize: Float,
            val titleSize: Float,
            val activeTitleStyle: Int,
            val titleStyle: Int,
            val activeTextColor: Int,
            val textColor: Int,
            val activeTextSize: Float,
            val textSize: Float,
            val activeTextStyle: Int,
            val textStyle: Int,
            val activeIconColor: Int,
            val iconColor: Int,
            val selectionAppearance: SearchSelectionAppearance,
        ) : SearchParameterComponent()
    }
}
