/*
 * Base Groupie item for form components that sizes each item in a grid by converting the
 * component's width percentage into a number of spans; subclasses can override the scroll-down
 * hook.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import kotlin.math.ceil

/**
 * Form2のコンポーネントを表示するItemの基底クラス
 *
 */
abstract class BaseComponentItem<T: ViewBinding>(
        private val componentInfo: ComponentInfo
) : BindableItem<T>() {
    /**
     * listがscroll downされた時に実行する処理
     *
     * 必要に応じてoverrideすること
     */
    open fun onVisibleWhenListScrollDown() {
    }


    /**
     * widthPercentからSpanSizeを算出
     */
    final override fun getSpanSize(spanCount: Int, position: Int): Int {
        val unitPercent = 1f / spanCount
        // The percentage is divided by the share of the row one span covers and rounded up, so
        // spanCount 4 and widthPercent 0.3 give ceil(1.2) = 2 spans.
        return ceil(componentInfo.widthPercent / unitPercent).toInt()
    }
}
