/*
 * Turns the slide and state events of the shop detail card's bottom sheet into layout changes on
 * YLShopMapFragment. onSlide reads the offset in three ranges. At 0 the sheet is collapsed.
 * Positive values run toward expanded and drive the detail ratio. Negative values run toward
 * hidden and scale the navigation bar, the card padding and the map's bottom padding.
 * onStateChanged does the work for each settled state. It compares against currentState, the last
 * settled state, to decide whether to send screen analytics and whether to show the map after
 * leaving hidden.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Handler
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class YLShopMapBottomSheetCallback(private val fragment: YLShopMapFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Only HIDDEN, EXPANDED and COLLAPSED update this, so while dragging or settling it still
     * holds the previously settled state.
     */
    var currentState = BottomSheetBehavior.STATE_HIDDEN
    override fun onSlide(bottomSheet: View, ratio: Float) {
        fragment.apply {
            when {
                ratio == 0F -> {
                    // collapsed時は元のサイズへ
                    restoreCollapsedState()
                }
                // collapsedとexpandedの間の状態だった場合
                ratio > 0F -> changeDetailState(ratio)
                // collapsedとhiddenの間の状態だった場合
                else -> {
                    changeShopMapNavigationBar()
                    // ratio lies between 0 and -1 here, so negating it gives 0..1, where 1 means
                    // fully hidden.
                    val positiveRatio = -ratio
                    changeVisibilityNavigationBarToRatio(positiveRatio)
                    changeDetailCardPadding(positiveRatio)
                    // Shrinks the map's bottom padding as the sheet leaves the screen, e.g.
                    // peekHeight 800 at ratio -0.25 gives 600, and at -1 gives 0.
                    bottomPadding = (peekHeight * (1f + ratio)).toInt()
                    googleMap?.setPadding(0, topPadding, 0, bottomPadding)
                }
            }
            // Checked after the branch above, so at -1 the hidden layout is applied first and then
            // the shop list slides back in.
            if (ratio == -1F) {
                animateShopList(true)
            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                fragment.apply {
                    changeShopMapNavigationBar()
                    changeVisibilityNavigationBarToRatio(1F)
                    changeDetailCardPadding(1F)
                    bottomPadding = 0
                    googleMap?.setPadding(0, topPadding, 0, bottomPadding)
                    // Only the Map transition type rebuilds the card: both the container and the
                    // old card are emptied before createDetailCard appends a fresh one, otherwise
                    // cards would stack.
                    if (getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                        binding.detailCard.removeAllViews()
                        detailCard?.removeAllViews()
                        detailCard = null
                        createDetailCard()
                    }
                    // Sends the non-expanded screen event only when leaving the expanded state,
                    // not when going from collapsed to hidden.
                    if (currentState == BottomSheetBehavior.STATE_EXPANDED) {
                        sendScreen(false)
                    }
                }
                // Assigned after the checks above so those comparisons see the previous settled
                // state.
                currentState = newState
            }
            BottomSheetBehavior.STATE_DRAGGING -> Unit
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.changeDetailState(1f)
                currentState = newState
                fragment.sendScreen(true)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.apply {
                    restoreCollapsedState()
                    moveCameraToCurrent()
                    if (currentState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Coming up from hidden, the map is shown 300 ms later through a posted
                        // Handler callback rather than immediately.
                        Handler().postDelayed({ showMap() }, 300)
                    }
                    if (currentState == BottomSheetBehavior.STATE_EXPANDED) {
                        sendScreen(false)
                    }
                }
                currentState = newState
            }
            BottomSheetBehavior.STATE_SETTLING -> Unit
        }
    }
}
