/*
 * Shows a star rating dialog whose state lives in YappliReviewDialogViewModel. Taps and rating
 * changes go to the view model, and its starCount, isLoading and state flows drive the views back.
 * The view model is built through an assisted factory that receives the trigger type read from the
 * arguments, which newInstance stores as the enum's name. When state reaches Sent, the rating pane
 * gives way to the thanks pane; Cancel and Close cancel the dialog.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

/**
 * Asks the user to rate the app with stars, then thanks them.
 */
@AndroidEntryPoint
class YappliReviewDialogFragment : Hilt_YappliReviewDialogFragment() {

    @Inject
    lateinit var assistedFactory: YappliReviewDialogViewModel.ViewModelAssistedFactory

    /**
     * requireArguments throws when there are no arguments, so the fragment must come from
     * newInstance; a missing or unknown name becomes NOTHING.
     */
    private val triggerType: ReviewTrigger.Type
        get() = requireArguments().getString(ARG_TRIGGER_TYPE)
            ?.let { name -> ReviewTrigger.Type.entries.firstOrNull { it.name == name } }
            ?: ReviewTrigger.Type.NOTHING

    /**
     * Created lazily on first access, when the creation callback hands triggerType to the assisted
     * factory.
     */
    val viewModel: YappliReviewDialogViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<YappliReviewDialogViewModel.ViewModelAssistedFactory> { it.create(triggerType) }
    })

    lateinit var binding: FragmentYappliReviewDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentYappliReviewDialogBinding.inflate(inflater, container, false)
        val icon = requireContext().applicationInfo.loadIcon(requireContext().packageManager)
        // The same app icon is shown on both the rating pane and the thanks pane.
        binding.appIcon.setImageDrawable(icon)
        binding.thanksAppIcon.setImageDrawable(icon)
        // fromUser is passed on because the starCount collector below also sets the rating, and
        // that programmatic change reaches this listener with fromUser false.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            viewModel.updateStarCount(rating, fromUser)
        }
        binding.reviewCancelButton.setOnClickListener { viewModel.cancelReview() }
        binding.reviewSendButton.setOnClickListener { viewModel.sendReview() }
        binding.closeButton.setOnClickListener { viewModel.closeReview() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view's lifecycle, restarted at each start and cancelled at
        // stop, so binding is not written after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.starCount.collect { binding.ratingBar.rating = it.toFloat() }
                }
                launch {
                    // Only the cancel button is disabled while loading; the close button stays
                    // usable.
                    viewModel.isLoading.collect { isLoading ->
                        binding.reviewCancelButton.isEnabled = !isLoading
                        binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // Example: 3 stars while not loading enables send; 0 stars, or any loading,
                    // disables it.
                    combine(viewModel.starCount, viewModel.isLoading) { count, isLoading -> !isLoading && count > 0 }
                        .collect { binding.reviewSendButton.isEnabled = it }
                }
                launch {
                    viewModel.state.collect { state ->
                        when (state) {
                            YappliReviewDialogViewModel.State.Cancel,
                            YappliReviewDialogViewModel.State.Close -> dialog?.cancel()
                            YappliReviewDialogViewModel.State.Sent -> {
                                binding.rating.visibility = View.GONE
                                binding.thanks.visibility = View.VISIBLE
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_TRIGGER_TYPE = "ARG_TRIGGER_TYPE"

        fun newInstance(trigger: ReviewTrigger): YappliReviewDialogFragment =
            YappliReviewDialogFragment().apply {
                // Only the type's name is stored; triggerType maps it back by comparing names.
                arguments = bundleOf(ARG_TRIGGER_TYPE to trigger.type.name)
            }
    }
}
