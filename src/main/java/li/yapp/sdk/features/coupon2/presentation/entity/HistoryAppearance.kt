/*
 * Holds the three colors used to draw a history coupon entry, and builds a default set from the
 * app's color resources.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import li.yapp.sdk.R

data class HistoryAppearance(
    /**
     * タイトルの色
     */
    val titleColor: Color,
    /**
     * ラベルの背景色
     */
    val labelBackgroundColor: Color,
    /**
     * ラベルのテキストの色
     */
    val labelTextColor: Color
){
    companion object {
        /**
         * This must run inside a composable, because colorResource resolves each color against the
         * current composition's resources.
         */
        @Composable
        fun createDefaultForCompose(): HistoryAppearance =
            HistoryAppearance(
                titleColor = colorResource(id = R.color.coupon_title_color),
                labelBackgroundColor = colorResource(id = R.color.coupon_label_background_color),
                labelTextColor = colorResource(id = R.color.coupon_label_text_color)
            )
    }
}
