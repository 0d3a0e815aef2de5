/*
 * Reads bottom sheet actions from a channel and moves a MotionLayout bottom sheet to the expanded
 * or collapsed state each action names. An action's non-empty message is shown as a short
 * snackbar. When a transition had to start, the snackbar waits until that transition completes;
 * otherwise it shows at once. `collect` suspends on the caller's coroutine for as long as the
 * channel stays open.
 */
package app.form

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.channels.ReceiveChannel
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class BottomSheetActionCollector(private val actions: ReceiveChannel<Form2ViewModel.BottomSheet.Action>, private val binding: FragmentForm2InputPagerBinding, private val fragment: Form2InputPagerFragment) {

    suspend fun collect() {
        val iterator = actions.iterator()
        // `hasNext` suspends until the next action arrives, and the loop ends once the channel is
        // closed.
        while (iterator.hasNext()) {
            val action = iterator.next()
            val targetState = when (action) {
                is Form2ViewModel.BottomSheet.Action.Expand -> R.id.bottom_sheet_expanded
                is Form2ViewModel.BottomSheet.Action.Collapse -> R.id.bottom_sheet_collapsed
            }
            // If the sheet is already in the target state, no transition starts and any message is
            // shown immediately.
            val isTransition = binding.bottomSheet.currentState != targetState
            if (isTransition) {
                binding.bottomSheet.transitionToState(targetState)
            }
            // An empty message shows nothing.
            if (action.message.length > 0) {
                val showMessage = {
                    // If the fragment is no longer attached to an activity no snackbar is shown.
                    fragment.activity?.makeSnackbar(fragment.requireView(), action.message, Snackbar.LENGTH_SHORT)?.show()
                }
                // Shows the message once the running transition has finished
                if (isTransition) {
                    // The listener fires on the next completed transition of the sheet and then
                    // removes itself.
                    binding.bottomSheet.addTransitionListener(object : TransitionAdapter() {
                        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                            // Removing the listener first makes it one-shot, so later transitions
                            // do not show this message again.
                            binding.bottomSheet.removeTransitionListener(this)
                            showMessage.invoke()
                        }
                    })
                } else {
                    showMessage.invoke()
                }
            }
        }
    }
}
