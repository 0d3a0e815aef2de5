/*
 * Maps each Form2ViewModel state onto the form's views. The plain and blurred progress indicators
 * are recomputed from the state type on every change, so leaving a loading or sending state hides
 * them again. The when block then handles the states that need more than visibility.
 */
package callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Shows the form's loading and sending states: a progress indicator while the layout loads, an
 * error view with a retry when it could not be loaded, and a blurred progress while the values
 * are sent, with the server's message when sending failed.
 */
class StateObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
    private val view: View,
) : Observer<Form2ViewModel.State> {
    override fun onChanged(value: Form2ViewModel.State) {
        binding.progressBar.isVisible = value is Form2ViewModel.State.LayoutLoading
        val sending = value is Form2ViewModel.State.InputValueSending
        // Both blur views follow the sending flag together, so the overlay and its bar always show
        // and hide as one.
        binding.progressBlur.isVisible = sending
        binding.progressBarBlur.isVisible = sending
        when (value) {
            is Form2ViewModel.State.LayoutLoadError -> {
                // Every layout load failure is shown as a network error.
                val errorType = ErrorType.NetworkError
                fragment.showErrorView(
                    errorType,
                    ErrorActionType.fromErrorType(
                        errorType,
                        {
                            // Hides the error view before asking for the retry, so it is already
                            // gone when the next state arrives.
                            fragment.hideErrorView()
                            fragment.viewModel.retryLoadingLayout()
                        },
                    ),
                )
            }
            is Form2ViewModel.State.LayoutLoaded -> fragment.hideErrorView()
            is Form2ViewModel.State.InputValueSendError -> {
                // A plain dialog whose OK button only dismisses it; each send-error state opens a
                // new dialog.
                AlertDialog.Builder(view.context)
                    .setMessage(value.errorMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
            else -> {}
        }
    }
}
