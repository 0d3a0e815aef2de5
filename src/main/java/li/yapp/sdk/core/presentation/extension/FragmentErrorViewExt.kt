/*
 * Shows and removes a full-screen Compose error view inside a fragment's root layout, or inside a
 * given parent. The view is found by a tag built from the binding class name, so showErrorView
 * first removes any existing one, and the other two functions look it up by that tag. Each
 * supported parent type gets layout params that make the error view fill it. A LinearLayout's
 * visible children are hidden and their indexes kept in its tag so hiding can restore them.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.ViewFragmentErrorBinding

/**
 * Tag that marks the error view; it is the qualified class name, so every call returns the same
 * string.
 */
private fun errorViewTag(): String? = ViewFragmentErrorBinding::class.qualifiedName

fun Fragment.hideErrorView(
    animated: Boolean = true,
    parentView: ViewGroup = view as? ViewGroup ?: throw InvalidParameterException()
) {
    // Returns quietly when no error view is present, so repeated calls do nothing more.
    val errorView = parentView.findViewWithTag<View?>(errorViewTag()) ?: return

    if(animated){
        TransitionManager.beginDelayedTransition(parentView)
    }

    parentView.removeView(errorView)
    // Shows again the children that showErrorView hid, using the indexes stored in the tag. The
    // stored indexes still match after removeView because the error view was added last.
    if(parentView is LinearLayout){
        (parentView.tag as? List<*>)?.filterIsInstance<Int>()
            ?.forEach { index ->
                parentView.getChildAt(index).visibility = View.VISIBLE
            }
    }
}

/**
 * Searches the whole hierarchy for the tag; a null parent or a root that is not a ViewGroup gives
 * false.
 */
fun Fragment.isErrorViewVisible(parentView: ViewGroup? = view as? ViewGroup): Boolean {
    return parentView?.findViewWithTag<View?>(errorViewTag()) != null
}

fun Fragment.showErrorView(
    errorType: ErrorType,
    action: ErrorActionType?,
    animated: Boolean = true,
    parentView: ViewGroup = view as? ViewGroup ?: throw InvalidParameterException()
): View {
    // Removes a previous error view first, so at most one is attached and a LinearLayout's hidden
    // children are restored before being recorded again.
    hideErrorView(parentView = parentView)

    val composeView = ComposeView(requireContext()).apply {
        setContent {
            ErrorView(
                errorType = errorType,
                action = action,
                isScreen = true
            )
        }

        tag = errorViewTag()
    }

    if(animated){
        TransitionManager.beginDelayedTransition(parentView)
    }

    when (parentView) {
        is FrameLayout -> {
            parentView.addView(
                composeView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        is ConstraintLayout -> {
            // ConstraintSet needs an id to attach constraints to; MATCH_CONSTRAINT plus the four
            // parent connections makes the view fill the layout.
            View.generateViewId().let { id ->
                composeView.id = id
                parentView.addView(
                    composeView,
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    )
                )
                ConstraintSet().apply {
                    // Cloning copies the existing children's constraints, so applyTo keeps them
                    // while adding the four new ones.
                    clone(parentView)
                    connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }.applyTo(parentView)
            }
        }
        is RelativeLayout -> {
            parentView.addView(
                composeView,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            )
        }
        is LinearLayout -> {
            // hide the visible children and remember their indexes so hideErrorView can restore them
            parentView.tag = parentView.children
                .filter { it.visibility == View.VISIBLE }
                .onEach { it.visibility = View.GONE }
                .map { parentView.indexOfChild(it) }
                .toList()

            // Zero size along the orientation with weight 1 takes all remaining space, which is
            // everything since the other children are GONE; across the orientation it matches the
            // parent.
            parentView.addView(
                composeView,
                LinearLayout.LayoutParams(
                    if(parentView.orientation == LinearLayout.VERTICAL){
                        LinearLayout.LayoutParams.MATCH_PARENT
                    }else{
                        0
                    },
                    if(parentView.orientation == LinearLayout.HORIZONTAL){
                        LinearLayout.LayoutParams.MATCH_PARENT
                    }else{
                        0
                    },
                    1f // use layout weight
                )
            )
        }
        else -> {
            // Any other parent type throws IllegalStateException.
            error("未対応のViewです")
        }
    }
    return composeView
}
