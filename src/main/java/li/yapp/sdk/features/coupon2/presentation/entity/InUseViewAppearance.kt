/*
 * Holds the five colors for drawing a coupon that is in use, and builds a default set from the
 * app's color resources.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import li.yapp.sdk.R

data class InUseViewAppearance(
    val highlightTextColor: Color,
    val buttonBackgroundColor: Color,
    val buttonTextColor : Color,
    val usageBackgroundColor: Color,
    val usageTextColor : Color,
) {

    companion object {
        /**
         * colorResource reads the current Compose context, so the default can only be built inside
         * a composable; other callers must pass the colors to the constructor.
         */
        @Composable
        fun createDefaultForCompose(): InUseViewAppearance {
            return InUseViewAppearance(
                highlightTextColor = colorResource(id = R.color.coupon_highlight_text_color),
                buttonBackgroundColor = colorResource(id = R.color.coupon_button_background_color),
                buttonTextColor = colorResource(id = R.color.coupon_button_text_color),
                usageBackgroundColor = colorResource(id = R.color.coupon_usage_background_color),
                usageTextColor = colorResource(id = R.color.coupon_usage_text_color),
            )
        }
    }
}
