/*
 * Appearance of the screen for choosing a category, brand, colour or size. The clear, enter and
 * loading parts are optional and are null where the screen lacks them. The List part keeps paired
 * normal and selected values, and its getters take the row's selection state and return the
 * matching one, so a list adapter only has to pass isSelected for each row. getTitleSize also
 * converts sp to px through the display metrics, so 14 sp at a scaled density of 2 returns 28 px.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.content.res.Resources
import android.graphics.Color
import android.os.Parcelable
import android.util.TypedValue
import kotlinx.parcelize.Parcelize

/**
 * 検索条件を選ぶ画面 (カテゴリ・ブランド・カラー・サイズ) の見た目
 *
 * @property clearButton 選択を解除するボタン (複数選択の画面だけ)
 * @property enterButton 選択を確定するボタン (複数選択の画面だけ)
 * @property loading 読み込み中の表示 (複数選択の画面だけ)
 */
@Parcelize
data class SearchSelectionAppearance(
    val background: Background,
    val title: Title,
    val back: Back,
    val list: List,
    val clearButton: SearchTextButtonAppearance? = null,
    val enterButton: SearchTextButtonAppearance? = null,
    val loading: Loading? = null,
) : Parcelable {

    /**
     * Screen background as a colour int; unlike the list rows, it has no selected variant.
     */
    @Parcelize
    data class Background(
        val color: Int,
    ) : Parcelable

    /**
     * 画面上部のタイトル
     *
     * @property size 文字の大きさ (sp)
     * @property borderWidth 下線の太さ (dp)
     */
    @Parcelize
    data class Title(
        val color: Int,
        val style: Int,
        val size: Float,
        val borderColor: Int,
        val borderWidth: Float,
    ) : Parcelable

    /** 戻るアイコン */
    @Parcelize
    data class Back(
        val color: Int,
    ) : Parcelable

    /**
     * 選択肢の行 (通常時と選択時)
     *
     * @property titleSize 文字の大きさ (sp)
     * @property accessoryArrowIconColor 下の階層がある行の矢印の色
     * @property accessoryCheckIconColor 選んだ行のチェックの色
     */
    @Parcelize
    data class List(
        val selectedBackgroundColor: Int,
        val titleColor: Int,
        val selectedTitleColor: Int,
        val titleStyle: Int,
        val selectedTitleStyle: Int,
        val titleSize: Float,
        val selectedTitleSize: Float,
        val accessoryArrowIconColor: Int,
        val accessoryCheckIconColor: Int,
        val borderWidth: Float,
        val borderColor: Int,
    ) : Parcelable {
        /**
         * Unselected rows are always transparent; only the selected state has a stored colour.
         */
        fun getBackgroundColor(isSelected: Boolean): Int =
            if (isSelected) selectedBackgroundColor else Color.TRANSPARENT

        /**
         * The selected state returns selectedTitleColor and any other state returns titleColor,
         * the same choice the style and size getters make.
         */
        fun getTitleColor(isSelected: Boolean): Int =
            if (isSelected) selectedTitleColor else titleColor

        /** 文字の大きさを px で返す */
        fun getTitleSize(resources: Resources, isSelected: Boolean): Float =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                if (isSelected) selectedTitleSize else titleSize,
                resources.displayMetrics,
            )

        /**
         * Returns the Typeface style int for the row's state, to be passed with the row's
         * typeface.
         */
        fun getTitleStyle(isSelected: Boolean): Int =
            if (isSelected) selectedTitleStyle else titleStyle
    }

    /** 読み込み中のアニメーションの色 */
    @Parcelize
    data class Loading(
        val color: Int,
    ) : Parcelable
}
