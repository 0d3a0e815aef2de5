/*
 * Scroll view whose height never exceeds maxHeight, done by rewriting the height spec before the
 * normal ScrollView measure.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import kotlin.math.min

class YLMaxHeightScrollView : ScrollView {
    // 最大の高さ
    var maxHeight = 0

    // コンストラクタ
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The parent's mode is kept, except UNSPECIFIED, which becomes AT_MOST maxHeight. With
     * maxHeight 500, EXACTLY 800 becomes EXACTLY 500 and AT_MOST 300 stays AT_MOST 300. With
     * maxHeight left at 0, every case caps the height at 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // 親から渡されてる高さ
        val boxHeight = MeasureSpec.getSize(heightMeasureSpec)
        val measureSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        // FILL_PARENTでもWRAP_CONTENTでもたぶん実測値の方が短くなる
        when (measureSpecMode) {
            MeasureSpec.UNSPECIFIED ->
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    MeasureSpec.AT_MOST
                )
            MeasureSpec.EXACTLY ->
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                min(boxHeight, maxHeight),
                MeasureSpec.EXACTLY
                )
            // MeasureSpec.AT_MOSTの場合
            else ->
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    min(boxHeight, maxHeight),
                    MeasureSpec.AT_MOST
                )
        }

        // The width spec passes through unchanged; only the height is capped.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
