/*
 * Builds view backgrounds from a BackgroundShapeAppearance. The shape is a GradientDrawable with a
 * fill, an optional border and corner radii, and it can be layered with a bottom underline.
 * Percent radii wait for the observed view's layout, because they depend on its size.
 * setBackgroundShape attaches a layout listener to a view and keeps it in a view tag.
 */
package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.view.doOnLayout
import java.util.EnumSet
import kotlin.math.min
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance.Corner
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance.CornerRadius
import listener.BackgroundShapeLayoutListener

fun createDrawable(
    appearance: BackgroundShapeAppearance,
    observeLayoutChanges: View,
): Drawable {
    val drawable = GradientDrawable().also { drawable ->
        drawable.setColor(ColorStateList.valueOf(appearance.color))
        // A border is drawn only when it has a positive width and a colour that is not
        // transparent.
        if (appearance.border.width > 0 && appearance.border.color != Color.TRANSPARENT) {
            drawable.setStroke(appearance.border.width, appearance.border.color)
        }
        if (appearance.cornerRadius.isSet) {
            when (val cornerRadius = appearance.cornerRadius) {
                is CornerRadius.Pixel -> drawable.applyCornerRadius(
                    appearance.corners,
                    cornerRadius.value,
                )
                is CornerRadius.Percent -> {
                    // サイズが確定してから角丸を計算する
                    observeLayoutChanges.doOnLayout {
                        // The maths is done in integers before the multiply: a 100x60 view with
                        // border 4 and value 0.5 gives (60 - 4) / 2 * 0.5 = 14.
                        drawable.applyCornerRadius(
                            appearance.corners,
                            (min(observeLayoutChanges.height, observeLayoutChanges.width) - appearance.border.width).div(2) * cornerRadius.value,
                        )
                    }
                }
            }
        }
    }
    // Like the border, the underline needs a positive width and a colour that is not transparent;
    // otherwise the plain shape is returned.
    return if (appearance.underline.width > 0 && appearance.underline.color != Color.TRANSPARENT) {
        LayerDrawable(
            listOf(
                drawable,
                GradientDrawable().also {
                    it.setStroke(appearance.underline.width, appearance.underline.color)
                },
            ).toTypedArray(),
        ).also {
            // Layer 0, the shape, is raised off the bottom by the underline width to leave room
            // for the line.
            it.setLayerInset(0, 0, 0, 0, appearance.underline.width)
            // Layer 1 holds only a stroke. Negative left, top and right insets push those sides
            // outward by the underline width, so its bottom edge lines up as the underline.
            it.setLayerInset(1, -appearance.underline.width, -appearance.underline.width, -appearance.underline.width, 0)
        }
    } else drawable
}

fun GradientDrawable.applyCornerRadius(
    corners: EnumSet<Corner>,
    cornerRadius: Float,
) {
    // When all four corners are selected they share one radius. Otherwise the radii go in x/y
    // pairs in the order top-left, top-right, bottom-right, bottom-left, with 0 for each corner
    // that is not selected.
    if (corners.containsAll(EnumSet.allOf(Corner::class.java))) {
        this.cornerRadius = cornerRadius
    } else {
        setCornerRadii(floatArrayOf(
            if (corners.contains(Corner.TopLeft)) cornerRadius else 0f,
            if (corners.contains(Corner.TopLeft)) cornerRadius else 0f,
            if (corners.contains(Corner.TopRight)) cornerRadius else 0f,
            if (corners.contains(Corner.TopRight)) cornerRadius else 0f,
            if (corners.contains(Corner.BottomRight)) cornerRadius else 0f,
            if (corners.contains(Corner.BottomRight)) cornerRadius else 0f,
            if (corners.contains(Corner.BottomLeft)) cornerRadius else 0f,
            if (corners.contains(Corner.BottomLeft)) cornerRadius else 0f,
        ))
    }
}


fun View.setBackgroundShape(
    backgroundShapeAppearance: BackgroundShapeAppearance? = null,
    backgroundTintShapeAppearance: BackgroundShapeAppearance? = null,
) {
    // 一旦前回分を削除
    setTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener, null)
    // When both appearances are null, the background is removed and no listener is registered.
    if (backgroundShapeAppearance == null && backgroundTintShapeAppearance == null) {
        background = null
    } else {
        BackgroundShapeLayoutListener(
            this@setBackgroundShape,
            backgroundTintShapeAppearance,
            backgroundShapeAppearance
        ).also {
            // The listener is registered on the tree observer and stored under the tag. It is then
            // run once, so the first shape shows without waiting for a layout pass.
            viewTreeObserver.addOnGlobalLayoutListener(it)
            setTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener, it)
            // 初回分をすぐに適用する
            it.onGlobalLayout()
        }
    }
}
