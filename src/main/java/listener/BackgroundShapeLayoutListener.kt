/*
 * Swaps a view's background between two shape appearances on global layout passes. It remembers
 * the last highlight state and size so it can skip passes that change neither. It also checks the
 * view tag that names the current listener and removes itself once another listener has taken its
 * place.
 */
package listener

import android.view.View
import android.view.ViewTreeObserver
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.presentation.view.util.binding.createDrawable

/**
 * Keeps a form view's background shape up to date: the tint shape while the view (or a view in
 * it) has focus or is activated, the plain shape otherwise. The drawable is made again only when
 * that state or the view's size changes. A listener that is no longer the view's current one
 * (see setBackgroundShape) removes itself.
 */
class BackgroundShapeLayoutListener(
    private val view: View,
    private val backgroundTintShapeAppearance: BackgroundShapeAppearance?,
    private val backgroundShapeAppearance: BackgroundShapeAppearance?,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Null, so the first pass always counts as a change and sets the background.
     */
    private var lastHighlighted: Boolean? = null
    private var lastWidth = -1
    private var lastHeight = -1

    override fun onGlobalLayout() {
        // Another object in the tag means this listener was replaced; an empty tag keeps it
        // running.
        if (view.getTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener) !== this &&
            view.getTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener) != null
        ) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        // hasFocus is true when the view or any child has focus, e.g. a text field inside a form
        // row.
        val highlighted = view.hasFocus() || view.isActivated
        if (highlighted == lastHighlighted && view.width == lastWidth && view.height == lastHeight) {
            return
        }
        lastHighlighted = highlighted
        lastWidth = view.width
        lastHeight = view.height
        // Each state falls back to the other shape when its own is null; when both are null the
        // background is cleared.
        val appearance = if (highlighted) {
            backgroundTintShapeAppearance ?: backgroundShapeAppearance
        } else {
            backgroundShapeAppearance ?: backgroundTintShapeAppearance
        }
        view.background = appearance?.let { createDrawable(it, view) }
    }
}
