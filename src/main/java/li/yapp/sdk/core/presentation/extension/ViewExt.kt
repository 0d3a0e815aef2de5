/*
 * Extension functions that read and change a View's layout parameters, padding, focus listener and
 * outline, and search its parent chain. Margin and padding move between RectDp values and pixel
 * ints, converted through the view's resources in both directions, so a RectDp read back by
 * getMargin or getPadding can be passed to setMargin or setPadding. Setters that change layout
 * params assign them back to layoutParams so the view sees the change. The RectDp setMargin also
 * handles views that have no layout params yet by waiting until the view is attached to a window.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import kotlin.reflect.KClass

/**
 * 特定の種類あるいは特定の種類の継承クラスに一致する最も近い親Viewを取得する。
 * 初めてのものを返す。
 */
fun <T : View> View.findParentByClass(clazz: KClass<T>): T? {
    // The search starts at the direct parent, so this view itself is never matched. The walk
    // climbs ViewParent links, which at the top may be a non-View root; isInstance simply fails
    // there until parent becomes null.
    var currentView = parent

    while (currentView != null) {
        if (clazz.java.isInstance(currentView)) {
            @Suppress("UNCHECKED_CAST")
            return currentView as T
        }
        currentView = currentView.parent
    }
    return null
}


/**
 * View の フォーカス状態が変化する度に呼ばれるリスナーを設定する
 */
fun View.setFocusChanedListener(listener: View.OnFocusChangeListener?) {
    onFocusChangeListener = listener
}

fun View.setWidth(width: Int) {
    layoutParams?.width = width
}

fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    (params as ViewGroup.LayoutParams).height = height
    // Reassigning the same params object is what makes the view request layout again; changing the
    // height field alone would not.
    layoutParams = params
}



/**
 * 子要素としてのレイアウト時の配置方向を設定する。<br/>
 * 子要素が [FrameLayout] 、 [LinearLayout] のどちらでもない場合は無視する。
 *
 * @param gravity 適用する配置方向
 */
fun View.setLayoutGravity(gravity: Int) {
    layoutParams?.also {
        // Any other params type is left unchanged, so the call does nothing under other kinds of
        // parent.
        when (it) {
            is FrameLayout.LayoutParams -> it.gravity = gravity
            is LinearLayout.LayoutParams -> it.gravity = gravity
        }
    }
}

/**
 * 外側の余白を設定する
 */
fun View.setMargin(value: RectDp) {
    val params = layoutParams
    // There are three routes: edit existing margin params in place, wrap non-margin params in a
    // new MarginLayoutParams copy, or, when there are no params at all, defer until the view is
    // attached.
    when {
        params is ViewGroup.MarginLayoutParams -> {
            params.apply {
                leftMargin = value.left.toPixel(resources)
                topMargin = value.top.toPixel(resources)
                rightMargin = value.right.toPixel(resources)
                bottomMargin = value.bottom.toPixel(resources)
            }
            layoutParams = params
        }

        params != null -> {
            // The copy keeps the width and height of the old params but drops any parent-specific
            // fields such as gravity.
            layoutParams = ViewGroup.MarginLayoutParams(layoutParams).apply {
                leftMargin = value.left.toPixel(resources)
                topMargin = value.top.toPixel(resources)
                rightMargin = value.right.toPixel(resources)
                bottomMargin = value.bottom.toPixel(resources)
            }
        }

        isAttachedToWindow -> {
            setMargin(value)
        }

        else -> {
            // Addされるまで待機
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself first so it runs only once, even if the view is
                    // attached again later.
                    removeOnAttachStateChangeListener(this)
                    setMargin(value)
                }

                override fun onViewDetachedFromWindow(view: View) {}
            })
        }
    }

}

/**
 * Each null argument keeps the current pixel margin, so setMargin(null, 16, null, null) changes
 * only the top. Unlike the RectDp overload, the values are raw pixels, and views without margin
 * params are ignored.
 */
fun View.setMargin(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(
                left ?: it.leftMargin,
                top ?: it.topMargin,
                right ?: it.rightMargin,
                bottom ?: it.bottomMargin
            )
            layoutParams = it
        }
    }
}

/**
 * 内側の余白を設定する
 */
fun View.setPadding(value: RectDp) {
    setPadding(
        value.left.toPixel(resources),
        value.top.toPixel(resources),
        value.right.toPixel(resources),
        value.bottom.toPixel(resources),
    )
}

/**
 * 余白を取得する
 */
fun View.getMargin(): RectDp = RectDp(
    Dp.fromPixel(
        resources,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    ),
    Dp.fromPixel(
        resources,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    ),
    Dp.fromPixel(
        resources,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    ),
    Dp.fromPixel(
        resources,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ),
)

/**
 * 内側の余白を取得する
 */
fun View.getPadding(): RectDp = RectDp(
    Dp.fromPixel(
        resources,
        paddingLeft
    ),
    Dp.fromPixel(
        resources,
        paddingTop
    ),
    Dp.fromPixel(
        resources,
        paddingRight
    ),
    Dp.fromPixel(
        resources,
        paddingBottom
    )
)

/**
 * View を角丸で clip する。
 */
fun View.clipToRoundedCorner(radius: Float) {
    this.outlineProvider = object : ViewOutlineProvider() {
        // The size is read from the view each time the outline is requested rather than captured
        // now, so the rounded rectangle follows the view's current bounds.
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                Rect(0, 0, view.width, view.height), radius
            )
        }
    }
    // Without this flag the outline would only shape shadows, and the content drawing would not be
    // clipped.
    this.clipToOutline = true
}
