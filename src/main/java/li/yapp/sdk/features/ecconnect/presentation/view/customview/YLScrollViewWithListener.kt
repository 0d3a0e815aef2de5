/*
 * A ScrollView that passes each scroll position change to a single optional listener. The callback
 * runs after ScrollView's own handling. When listener is null, scrolling works as usual and
 * nothing is reported.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 独自に定義したリスナーを持つScrollView
 * onScrollChangedをオーバーライドして、ScrollViewの値を取れるようにするもの
 */
class YLScrollViewWithListener : ScrollView {
    var listener: OnScrollChangeListener? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The values are passed through unchanged: the new x and y, then the previous x and y, in
        // that order.
        listener?.onScrollChanged(l, t, oldl, oldt)
    }

    interface OnScrollChangeListener {
        fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int)
    }
}
