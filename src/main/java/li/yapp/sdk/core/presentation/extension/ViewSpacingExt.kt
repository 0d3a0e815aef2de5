package li.yapp.sdk.core.presentation.extension

import android.view.View
import li.yapp.sdk.core.domain.util.RectDp

/** The outer spacing of the view, in dp. */
var View.margin: RectDp
    get() = getMargin()
    set(value) = setMargin(value)

/** The inner spacing of the view, in dp. */
var View.padding: RectDp
    get() = getPadding()
    set(value) = setPadding(value)
