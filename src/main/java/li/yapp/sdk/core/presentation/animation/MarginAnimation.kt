/*
 * Animates a view's margins linearly from the start offsets to the end offsets, shifting it by x
 * and y while the right and bottom margins get the negated values; reverse builds the mirrored
 * animation with the same duration.
 */
package li.yapp.sdk.core.presentation.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

internal class MarginAnimation(
  val view: View,
  val startX: Int,
  val endX: Int,
  val startY: Int,
  val endY: Int,
) : Animation() {
  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    // With startX 0, endX 100 and interpolatedTime 0.5, x becomes 50.
    val x = ((endX - startX) * interpolatedTime + startX).toInt()
    val y = ((endY - startY) * interpolatedTime + startY).toInt()

    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(x, y, -x, -y)
    view.layoutParams = layoutParams
    view.requestLayout()
  }

  override fun willChangeBounds(): Boolean = true

  fun reverse(): MarginAnimation =
    MarginAnimation(
      view,
      endX,
      startX,
      endY,
      startY
    ).also {
      it.duration = duration
    }
}
