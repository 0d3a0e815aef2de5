/*
 * Loads the coupon history for the tab bar id kept in the saved state and publishes it through
 * loadingState as Initial, Loading, Loaded or Error. Nothing loads until reloadData is called, and
 * a Loaded value holds the result after the mapper converts it.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponHistoryUseCase
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState

internal class CouponHistoryViewModel(
    val application: Application,
    val savedStateHandle: SavedStateHandle,
    private val useCase: GetCouponHistoryUseCase,
    private val mapper: CouponHistoryViewMapper,
    val analyticsManager: AnalyticsManager,
    val defaultManager: YLDefaultManager
) : ViewModel() {

    val _loadingState =
        MutableStateFlow<HistoryLoadingState>(HistoryLoadingState.Initial)
    val loadingState: StateFlow<HistoryLoadingState> = _loadingState


    fun reloadData() {
        // 進行中の処理があるなら実行しない
        if (loadingState.value is HistoryLoadingState.Loading) return
        viewModelScope.launch {
            _loadingState.value = HistoryLoadingState.Loading
            // A missing tabbarId becomes an empty string, which is passed to the use case as is.
            val tabbarId = savedStateHandle.get<String>("tabbarId").orEmpty()
            useCase(tabbarId)
                .onSuccess {
                    _loadingState.value = HistoryLoadingState.Loaded(mapper.map(it))
                }
                .onFailure {
                    // The failure cause is dropped; callers only see Error, and since the guard
                    // blocks only Loading, reloadData can be called again.
                    _loadingState.value = HistoryLoadingState.Error
                }
        }
    }
}
