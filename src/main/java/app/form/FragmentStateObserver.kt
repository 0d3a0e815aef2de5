/*
 * Reacts to LiveData changes in one of three ways, chosen by `kind`, with `target` and `owner`
 * cast to match. Kind 0 moves the form input pager to the page of an Input screen. Kind 1 drives
 * the point card's MotionLayout through its loading, loaded and error states and styles the
 * fragment. Any other kind turns form layout info into the first screen, publishes it and tracks
 * the screen name.
 */
package app.form

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.navigationController
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerAdapter
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu

class FragmentStateObserver(private val kind: Int, private val target: Any, private val owner: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as Form2ViewModel.Screen
                // Screens other than Input are ignored.
                if (state is Form2ViewModel.Screen.Input) {
                    val binding = target as FragmentForm2InputPagerBinding
                    // A safe cast: with no Form2InputPagerAdapter set, the unselect step is
                    // skipped but the pager is still moved.
                    val adapter = binding.viewPager.adapter as? Form2InputPagerAdapter
                    if (adapter != null) {
                        val selectedPosition = adapter.selectedPosition
                        // -1 means no page is selected, so there is nothing to unselect.
                        if (selectedPosition != -1) {
                            // The stored reference can yield null, in which case `onUnselected` is
                            // skipped.
                            val fragment = adapter.fragmentRefs[selectedPosition].get() as Form2InputPageFragment?
                            fragment?.onUnselected()
                        }
                    }
                    // The page change animates only while the owner fragment is resumed; otherwise
                    // it jumps.
                    binding.viewPager.setCurrentItem(state.index, (owner as Form2InputPagerFragment).isResumed)
                    // The indicator is kept on the same index as the pager.
                    binding.pageIndicator.selectIndex = state.index
                }
            }
            1 -> {
                val state = value as YLPointCardViewModel.State
                when (state) {
                    // Initial needs no UI change.
                    YLPointCardViewModel.State.Initial -> {}
                    YLPointCardViewModel.State.Loading -> {
                        val binding = target as FragmentPointCardBinding
                        // Resetting the progress to 0 puts the open transition back at its start.
                        binding.root.progress = 0f
                        binding.root.setTransition(R.id.start_open, R.id.end_open)
                    }
                    is YLPointCardViewModel.State.Loaded -> {
                        val binding = target as FragmentPointCardBinding
                        val fragment = owner as YLPointCardFragment
                        fragment.updateNavigationTitle(state.info.screenTracking.name)
                        fragment.setupBackground(state.info.appearance)
                        binding.close.setColorFilter(state.info.closeButton.appearance.color)
                        binding.cardContentContainer.requestLayout()
                        // The open transition is set again here, so the card animates to its end
                        // state even if Loading was never observed.
                        binding.root.setTransition(R.id.start_open, R.id.end_open)
                        binding.root.transitionToEnd()
                        // Only a portrait card inside a scroll menu gets a 300:380 width-to-height
                        // ratio.
                        if (fragment.isInScrollMenu() && state.info.entry.cardDesign == CardDesign.PORTRAIT) {
                            // The ratio is written into every constraint set of the layout, so all
                            // states keep the same card shape.
                            for (id in binding.root.constraintSetIds) {
                                val constraintSet = binding.root.getConstraintSet(id)
                                if (constraintSet != null) {
                                    constraintSet.getConstraint(binding.card.id).layout.dimensionRatio = "300:380"
                                    constraintSet.getConstraint(binding.cardSpace.id).layout.dimensionRatio = "300:380"
                                    constraintSet.applyTo(binding.root)
                                }
                            }
                        }
                        // Inside YLMainActivity the close transition is disabled and the close
                        // button hidden.
                        if (fragment.activity is YLMainActivity) {
                            binding.root.getTransition(R.id.point_card_close).setEnabled(false)
                            binding.close.visibility = View.GONE
                        }
                    }
                    is YLPointCardViewModel.State.Error -> {
                        val binding = target as FragmentPointCardBinding
                        val fragment = owner as YLPointCardFragment
                        // Transitions from the open start state to the error state.
                        binding.root.setTransition(R.id.start_open, R.id.error)
                        binding.root.transitionToEnd()
                        fragment.setupBackground(state.info.appearance)
                        binding.close.setColorFilter(state.info.closeButton.appearance.color)
                        // Here the button is only hidden; no transition is disabled.
                        if (fragment.activity is YLMainActivity) {
                            binding.close.visibility = View.GONE
                        }
                        // The error snackbar needs the navigation controller, its view and an
                        // activity; if any of them is null, no message is shown.
                        val navigationController = fragment.navigationController
                        if (navigationController != null) {
                            val view = navigationController.view
                            if (view != null) {
                                val activity = fragment.activity
                                if (activity != null) {
                                    activity.makeErrorMessageSnackbar(view, state.errorType)?.show()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val layoutInfo = value as FormLayoutInfo
                // When `showList` is set, the list screen comes first; otherwise the input screen
                // starts at page 0 with null as its third argument.
                val screen = if (layoutInfo.appearance.showList) {
                    Form2ViewModel.Screen.List(layoutInfo.appearance.list)
                } else {
                    Form2ViewModel.Screen.Input(layoutInfo.appearance.input, 0, null)
                }
                (target as MutableLiveData<Form2ViewModel.Screen>).value = screen
                (owner as Form2ViewModel).trackScreen(layoutInfo.trackingScreenName)
            }
        }
    }
}
