/*
 * Drives the health care screen by combining a loading flow and an SDK status flow into one state
 * flow, and it exposes a navigation title read from saved state. reloadData passes this ViewModel
 * to a loader inside a coroutine. Toggling a target-step view reloads only when the use case
 * reports a change. Instances come from an assisted factory that supplies the id.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import android.health.connect.HealthConnectException
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.healthcare.HealthCareDataLoader
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState

class HealthCareViewModel @AssistedInject constructor(
    @Assisted internal val id: String,
    savedStateHandle: SavedStateHandle,
    internal val application: BaseApplication,
    internal val useCase: HealthCareUseCase
) : ViewModel() {

    /**
     * Seeded once with the use case's SDK status when the ViewModel is built.
     */
    internal val sdkState = MutableStateFlow(useCase.getSdkStatus())

    internal val loadingState = MutableStateFlow<LoadingState>(LoadingState.Initial)

    /**
     * Only the loading and SDK fields are filled here, so dataSourceType and viewData in the
     * emitted state stay null.
     */
    val healthCareState: StateFlow<HealthCareState> = combine(
        loadingState,
        sdkState
    ) { loadingState, sdkState ->
        HealthCareState(loadingState = loadingState, sdkState = sdkState)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(3_000),
            HealthCareState(LoadingState.Initial)
        )

    /**
     * This is null when saved state has no NAVIGATION_TITLE entry.
     */
    internal val _navigationTitle = MutableStateFlow(savedStateHandle.get<String>("NAVIGATION_TITLE"))

    val navigationTitle: Flow<String?>
        get() = _navigationTitle.asStateFlow()

    fun reloadData() {
        // A call made while a load is already in progress is dropped, so loads never overlap.
        if (loadingState.value == LoadingState.Loading) return
        viewModelScope.launch {
            // The loader sets Loading, re-reads the SDK status, then loads the layout and the
            // steps, ending in Loaded or Error.
            HealthCareDataLoader(this@HealthCareViewModel).load()
        }
    }

    fun targetStepViewClicked(id: String) {
        val feature = "Feature-$id"
        // The key is built from the id, so "42" becomes "Feature-42". A false result means nothing
        // changed and no reload happens.
        useCase.toggleDataSet(feature).also { changed ->
            if (changed) {
                reloadData()
            }
        }
    }

    // Health Connect wraps its own errors in an IllegalStateException; its rate limit error is treated as quota exceeded
    internal fun isApiQuotaExceededException(e: Throwable): Boolean {
        // HealthConnectException exists only from API 34, so on older devices this always returns
        // false.
        if (e is IllegalStateException && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val cause = e.cause as? HealthConnectException
            if (cause != null && cause.errorCode == HealthConnectException.ERROR_RATE_LIMIT_EXCEEDED) {
                return true
            }
        }
        return false
    }

    /**
     * Dagger generates this factory, and callers pass the id that the constructor cannot inject.
     */
    @AssistedFactory
    interface Factory {
        fun create(id: String): HealthCareViewModel
    }
}
