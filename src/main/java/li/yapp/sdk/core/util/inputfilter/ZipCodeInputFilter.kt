/*
 * Filters postal-code input: it stops input once eight characters are present and accepts a hyphen
 * only at the fourth position, adding one there when needed.
 */
package li.yapp.sdk.core.util.inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 *
 * 郵便番号欄のフィルター
 *
 * */

class ZipCodeInputFilter : InputFilter {
    /**
     * Example: for dest "123", typing "4" at dstart 3 returns "-4", which gives "123-4". Typing
     * "-" at dstart 5 returns "" and is dropped.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 入力済みが8文字以上であればこれ以上入力させない
        if ((dest?.length ?: 0) < 8) {
            // ハイフンのみの入力は4文字目の位置でのみ受け付ける
            if (source == "-") return if (dstart != 3) "" else source
            // ハイフン以外が入力されていれば、4文字目であれば先頭にハイフンを追加して返す
            return if (dstart != 3 || source.isNullOrEmpty()) source else "-$source"
        }
        return ""
    }
}
