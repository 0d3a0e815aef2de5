/*
 * Pairs the toggle conditions shown as on/off buttons with their appearance, and builds a button
 * background drawable for the checked or unchecked state.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.TypedValue
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance

/**
 * 絞り込み画面のオン・オフの項目 (セールなど)
 */
@Parcelize
data class SearchSaleInfo(
    val toggles: List<QueryParamInfo.Toggle>,
    val appearance: SearchViewAppearance.SearchParameterComponent.Toggle,
) : Parcelable {
    /** ボタンの背景 (枠線と角の丸みつき) */
    fun getBackgroundDrawable(resources: Resources, isChecked: Boolean): Drawable {
        // Converts dp to px with the display density, so a 4 dp corner radius at density 2 becomes
        // 8 px.
        fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
        // Each call returns a new GradientDrawable, so the checked and unchecked backgrounds never
        // share one instance.
        return GradientDrawable().apply {
            cornerRadius = dp(appearance.cornerRadius)
            setColor(if (isChecked) appearance.selectedBackgroundColor else appearance.unselectedBackgroundColor)
            // The stroke width is cut to an int, so 0.5 dp at density 3 is 1.5 px and becomes 1
            // px.
            setStroke(
                dp(appearance.borderWidth).toInt(),
                if (isChecked) appearance.selectedBorderColor else appearance.unselectedBorderColor,
            )
        }
    }
}
