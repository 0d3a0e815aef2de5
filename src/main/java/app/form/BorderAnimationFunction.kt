/*
 * Carries out one of two jobs, chosen by `kind`. For kinds 0 and 1 it takes a Boolean, sets it as
 * the enabled state of a LinearLayout target and animates the view's vertical position. For any
 * other kind it takes a DrawScope and draws a Border target as a rounded ring. `offset` is the
 * slide distance in the first case and the corner radius, in dp, in the second.
 */
package app.form

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.view.composable.extension.drawDoubleRoundRect
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

class BorderAnimationFunction(private val offset: Float, private val kind: Int, private val target: Any) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> {
                val enabled = p1 as Boolean
                val view: View = target as LinearLayout
                // The view is changed and animated only when the state really changes, so repeated
                // equal values do not restart the 600 ms animation.
                if (view.isEnabled != enabled) {
                    view.isEnabled = enabled
                    // Slides the view out by the offset while disabled
                    view.animate().setDuration(600L).translationY(if (!enabled) offset else 0f)
                }
            }
            else -> {
                // The casts throw ClassCastException if `p1` or `target` does not match the job
                // that `kind` selects.
                val drawScope = p1 as DrawScope
                val border = target as Border
                // The inner rect's size is the canvas size minus both border widths on each axis.
                // For example, a width of 200 px with left and right borders of 2 dp each, at
                // density 2, gives an inner width of 200 - 8 = 192 px.
                with(drawScope) {
                    // Outer rounded rect covers the canvas, inner one is inset by the border widths
                    drawDoubleRoundRect(
                        Color(border.color),
                        Offset.Zero,
                        size,
                        CornerRadius(Dp(offset).composeDp.toPx(), Dp(offset).composeDp.toPx()),
                        Offset(border.width.left.composeDp.toPx(), border.width.top.composeDp.toPx()),
                        Size(
                            size.width - (border.width.left + border.width.right).composeDp.toPx(),
                            size.height - (border.width.top + border.width.bottom).composeDp.toPx()
                        )
                    )
                }
            }
        }
    }
}
