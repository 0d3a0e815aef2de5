/*
 * Adapts a drawable callback into setting a TextView's start or end compound icon. Every call
 * clears the other three slots, and the bounds come from the drawable's intrinsic size.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * TextView のアイコン領域に画像をセットする
 *
 * @param position アイコンの位置(開始、終了)
 */
class TextViewIconSetter(
    private val view: TextView,
    private val position: ImageLoader.TextViewIconPosition
) : (Drawable) -> Unit {
    override fun invoke(icon: Drawable) {
        val start = icon.takeIf { position == ImageLoader.TextViewIconPosition.Start }
        val end = icon.takeIf { position == ImageLoader.TextViewIconPosition.End }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null)
    }
}
