/*
 * Shows the image-recognition AR screen. newInstance() puts the settings URL in the arguments,
 * definitionId reads it back on first use, and viewModel is built with that id through the
 * assisted Factory carried in the creation extras. The close button finishes the activity, and the
 * insets listener pushes it below the status bar. Errors from viewModel.error are collected while
 * the view is at least STARTED, and each one opens a dialog whose OK also finishes the activity.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBinding
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel
import javax.inject.Inject

/**
 * ARカメラ(画像認識)画面: [BUNDLE_REQUEST_URL]の設定を読み込み、認識する画像とコンテンツを表示する
 */
@AndroidEntryPoint
class YLARCoreAugmentedImageFragment : Hilt_YLARCoreAugmentedImageFragment() {

    companion object {
        const val TAG = "YLARCoreAugmentedImageFragment"

        fun newInstance(requestUrl: String): YLARCoreAugmentedImageFragment {
            return YLARCoreAugmentedImageFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_REQUEST_URL, requestUrl)
                }
            }
        }
    }

    @Inject
    lateinit var activationManager: ActivationManager

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var _binding: FragmentArcoreAugmentedImageBinding? = null

    /** The settings URL this screen was opened with; a fragment started without one fails. */
    val definitionId: String by lazy {
        arguments?.getString(BUNDLE_REQUEST_URL)
            ?: throw IllegalArgumentException("requestUrlが設定されていません")
    }

    /**
     * The Factory, and with it definitionId, is reached only when the view model is first created,
     * so a missing URL throws at that point; a view model that survives recreation keeps the id it
     * was first given.
     */
    val viewModel: YLARCoreAugmentedImageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLARCoreAugmentedImageViewModel.Factory> { factory ->
                factory.create(definitionId)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentArcoreAugmentedImageBinding.inflate(inflater, container, false)
        _binding = binding
        binding.closeButton.setOnClickListener {
            LogInstrumentation.d(TAG, "[onCloseClick]")
            activity?.finish()
        }
        // The close button sits below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Reads _binding instead of the captured binding, so a callback that comes after
            // onDestroyView changes nothing. Both values are pixels: a 72 px status bar sets
            // topMargin to 72 and replaces the margin from the layout.
            _binding?.closeButton?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBarHeight
            }
            // Returned unconsumed so that child views still receive the insets.
            insets
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on the next
            // start, so no dialog is added while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.error.collect { error ->
                    showErrorWithErrorType(ErrorType.fromNetWorkError(error), R.string.common_message_no_data_found_error)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment, which can outlive its view, from holding the
        // destroyed views.
        _binding = null
    }

    /**
     * A new Config for the session carries the default settings; nothing else is set on it here.
     */
    override fun getSessionConfiguration(session: Session): Config? {
        return Config(session)
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    /**
     * Shows the failure and closes the screen on OK: a lost connection says so, any other failure
     * shows [messageId].
     */
    fun showErrorWithErrorType(errorType: ErrorType, @StringRes messageId: Int) {
        // Only NetworkError uses the type's own message; any other type shows messageId, which
        // onViewCreated passes as the no-data message.
        val message = if (errorType == ErrorType.NetworkError) {
            getString(errorType.messageResId)
        } else {
            getString(messageId)
        }
        val dialog = YLMessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(android.R.string.ok)
        )
        // OK closes the screen after any error. The dialog goes to childFragmentManager, so it
        // belongs to this fragment.
        dialog.positiveClickListener = View.OnClickListener { activity?.finish() }
        dialog.show(childFragmentManager, DIALOG_TAG_MESSAGE)
    }
}
