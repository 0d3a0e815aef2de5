/*
 * Holds the state of the star-rating dialog. The view sets stars through updateStarCount, calls
 * sendReview, cancelReview or closeReview, and observes starCount, isLoading and state. Sending
 * and declining both go through ReviewUseCase on viewModelScope, with the lowercased trigger type
 * name as the event action. The dialog reacts to the final state: Sent, Error, Cancel or Close.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase

/**
 * The app's own review dialog: the user picks 1 to 5 stars and sends them, or declines.
 */
@HiltViewModel(assistedFactory = YappliReviewDialogViewModel.ViewModelAssistedFactory::class)
class YappliReviewDialogViewModel @AssistedInject constructor(
    private val reviewUseCase: ReviewUseCase,
    @Assisted private val triggerType: ReviewTrigger.Type,
) : ViewModel() {

    /**
     * The state is Initial until the user acts. Sending lasts while the use case runs. Cancel
     * comes only after the decline call, while Close is set directly.
     */
    sealed interface State {
        data object Initial : State
        data object Sending : State
        data object Sent : State
        data object Cancel : State
        data object Close : State
        data class Error(val throwable: Throwable) : State
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        /**
         * The caller supplies the trigger type when it creates the view model; Hilt injects
         * ReviewUseCase.
         */
        fun create(triggerType: ReviewTrigger.Type): YappliReviewDialogViewModel
    }

    /**
     * Zero means no star has been chosen yet, and sendReview refuses to send it.
     */
    private val _starCount = MutableStateFlow(0)
    val starCount: StateFlow<Int> = _starCount.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state.asStateFlow()

    /** The event action that says what asked for the review. */
    private val screenName: String
        get() = triggerType.name.lowercase()

    /** Only the user's own changes count; the bar set from [starCount] is ignored. */
    fun updateStarCount(rating: Float, fromUser: Boolean) {
        if (fromUser) {
            // toInt truncates, so a bar reporting 3.5 stores 3.
            _starCount.value = rating.toInt()
        }
    }

    fun sendReview() {
        // Does nothing while a send is running or before any star is picked.
        if (_isLoading.value || _starCount.value <= 0) {
            return
        }
        viewModelScope.launch {
            _isLoading.value = true
            _state.value = State.Sending
            // runCatching turns a thrown failure into State.Error, so the isLoading reset below
            // runs after either outcome.
            _state.value = runCatching { reviewUseCase.sendReview(_starCount.value, screenName) }
                .fold(onSuccess = { State.Sent }, onFailure = { State.Error(it) })
            _isLoading.value = false
        }
    }

    /** The user declined to rate; this is recorded before the dialog closes. */
    fun cancelReview() {
        viewModelScope.launch {
            // A failed decline call is swallowed, so the dialog still reaches Cancel.
            runCatching { reviewUseCase.sendReviewWithNonAnswer(screenName) }
            _state.value = State.Cancel
        }
    }

    fun closeReview() {
        // Closes without calling the use case, unlike cancelReview.
        _state.value = State.Close
    }
}
