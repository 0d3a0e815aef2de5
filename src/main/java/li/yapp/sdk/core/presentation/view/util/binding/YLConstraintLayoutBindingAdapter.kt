/*
 * Data binding adapters that each set one ConstraintLayout value on a View: they cast its
 * layoutParams to ConstraintLayout.LayoutParams, change one field and assign the params back, and
 * do nothing for any other params type.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

/**
 * Constraintを編集するためのbindingAdapter
 *  .. Viewに紐づいている layoutParams から ConstraintLayout.LayoutParams を取得し、そのパラメータを編集して
 *  view に反映している
 *  .. 取得するlayoutParams が ConstraintLayout以外だった場合は実行しない
 */
@BindingAdapter("app:layout_constraintVerticalBias")
fun View.setLayoutConstraintVerticalBias(value : Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
        params.verticalBias = value
        // Assigning the params back makes the view request a new layout, so the changed value is
        // applied.
        layoutParams = params
    }
}

@BindingAdapter("app:layout_constraintWidth_percent")
fun View.setLayoutConstraintWidthPercent(value : Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
        params.matchConstraintPercentWidth = value
        layoutParams = params
    }
}

@BindingAdapter("app:layout_goneMarginEnd")
fun View.setLayoutGoneMarginEnd(value : Int) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
        params.goneEndMargin = value
        layoutParams = params
    }
}
