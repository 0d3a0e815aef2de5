/*
 * Holds the six Compose colors used to draw coupon list items, plus two disabled-button colors
 * kept as resource ids; the companion builds the default instance by reading each color from app
 * resources during composition.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import li.yapp.sdk.R

data class ListViewAppearance(
    val titleColor: Color,
    val highlightTextColor: Color,
    val buttonBackgroundColor: Color,
    val buttonTextColor: Color,
    val labelBackgroundColor: Color,
    val labelTextColor: Color,
) {
    /**
     * These are resource ids, not Color values, so callers must resolve them before drawing; being
     * body properties, they are fixed and excluded from equals and copy.
     */
    val disableButtonTextColor: Int = R.color.coupon_disable_button_text_color
    val disableButtonBackgroundColor: Int = R.color.coupon_disable_button_background_color

    companion object {
        @Composable
        fun createDefaultForCompose(): ListViewAppearance {
            return ListViewAppearance(
                titleColor = colorResource(R.color.coupon_title_color),
                highlightTextColor = colorResource(R.color.coupon_highlight_text_color),
                buttonBackgroundColor = colorResource(R.color.coupon_button_background_color),
                buttonTextColor = colorResource(R.color.coupon_button_text_color),
                labelBackgroundColor = colorResource(R.color.coupon_label_background_color),
                labelTextColor = colorResource(R.color.coupon_label_text_color),
            )
        }
    }
}
