/*
 * Shows its content in landscape: the constructors rotate the layout 270° about its top-left
 * corner, and onMeasure swaps the size specs and shifts the view back into place.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * レイアウトを左上を軸に 270 度回転させ、横向きに表示します。
 */
class YLPointCardLandscapeLayout : ConstraintLayout {
    constructor(context: Context) : super(context) { applyLandscapeRotation() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { applyLandscapeRotation() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { applyLandscapeRotation() }

    private fun applyLandscapeRotation() {
        pivotX = 0f
        pivotY = 0f
        rotation = 270f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // The rotation moves the content above the top edge: measured at 600x300, it ends up at y
        // -600..0, and shifting by 600 returns it to 0..600.
        translationY = measuredWidth.toFloat()
    }
}
