/*
 * Builds oval "zabuton" background drawables tinted with a base color at a chosen opacity.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import li.yapp.sdk.R

object IconUtil {

    /**
     * ベースカラーをもとにズブトンを生成
     *
     * @param alpha ベースカラーのアルファ値(0～1.0)
     * @return ズブトン
     */
    fun createZabuton(context: Context, alpha: Float, baseColor: Int = context.getColor(R.color.zabuton_base_background_color)): Drawable {
        val drawable = ShapeDrawable()
        drawable.shape = OvalShape()
        // Alpha is scaled from 0–1.0 to 0–255 and truncated, so 0.5 gives 127 and 1.0 gives 255;
        // the base color's own alpha is ignored.
        val zabutonColor = Color.argb(
                (alpha * 255).toInt(),
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
        )
        // SRC_IN paints the opaque oval with the filter color, so the result is a solid oval in
        // zabutonColor at the computed alpha.
        drawable.colorFilter = PorterDuffColorFilter(
                zabutonColor,
                PorterDuff.Mode.SRC_IN
        )
        return drawable
    }
}
