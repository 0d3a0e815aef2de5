package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 絞り込み画面のオン・オフの条件 (セールなど) のボタン
 *
 * チェックボックスの印は出さず、背景と文字の見た目だけでオン・オフを表す。
 */
class SearchSaleCheckButton(context: Context) : AppCompatCheckBox(context) {
    init {
        buttonDrawable = null
        gravity = Gravity.CENTER
    }
}
