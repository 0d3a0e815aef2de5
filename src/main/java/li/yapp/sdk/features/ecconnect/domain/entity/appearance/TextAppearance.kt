/*
 * Holds the text colour, style and size for the normal and active states plus visibility, and
 * applies the normal state to a TextView.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.widget.TextView
import kotlinx.parcelize.Parcelize

/**
 * 文字の見た目 (通常時と選択時)
 *
 * @property fontSize 文字の大きさ (sp)
 * @property fontStyle Typeface のスタイル (NORMAL / BOLD)
 * @property isVisible 表示するか
 */
@Parcelize
data class TextAppearance(
    val fontColor: Int = Color.BLACK,
    val fontStyle: Int = Typeface.NORMAL,
    val fontSize: Float = 14f,
    val activeFontColor: Int = Color.BLACK,
    val activeFontStyle: Int = Typeface.BOLD,
    val activeFontSize: Float = 14f,
    val isVisible: Boolean = true,
) : Parcelable {

    /**
     * 通常時の色・スタイル・大きさを [textView] に当てる。
     *
     * @param keepTextSize true なら大きさはレイアウトのまま (価格に添える税表示など)
     */
    fun attachAppearance(textView: TextView, keepTextSize: Boolean = false) {
        textView.setTextColor(fontColor)
        // A null typeface with a style lets the TextView use its default font in that style.
        textView.setTypeface(null, fontStyle)
        if (!keepTextSize) {
            // The TextView size setter takes sp, matching fontSize. The active values are never
            // applied by this method.
            textView.textSize = fontSize
        }
    }
}
