/*
 * Loads one in-use coupon, identified by the "tabbarId" and "memberCouponId" navigation arguments
 * read from SavedStateHandle, and publishes the result as an InUseLoadingState StateFlow.
 * reloadData is the only writer of that state. It moves the state from Loading to either Loaded,
 * built through CouponInUseViewMapper, or Error. A UiTicker started on viewModelScope supplies the
 * clock flow and is stopped when the ViewModel is cleared. Button clicks are forwarded to
 * analytics.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponInUseUseCase
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId
import li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.util.UiTicker

class CouponInUseViewModel(
    val application: BaseApplication,
    val savedStateHandle: SavedStateHandle,
    val getCouponInUseUseCase: GetCouponInUseUseCase,
    val mapper: CouponInUseViewMapper,
    val analyticsManager: AnalyticsManager,
    val defaultManager: YLDefaultManager,
) : ViewModel() {

    // ==================== State ====================
    val _loadingState = MutableStateFlow<InUseLoadingState>(InUseLoadingState.Initial)
    /**
     * Read-only view of _loadingState for the UI, which starts at Initial until reloadData first
     * runs.
     */
    val loadingState: StateFlow<InUseLoadingState> = _loadingState

    // ==================== Clock ====================
    val uiTicker = UiTicker(viewModelScope) { true }

    val clock: StateFlow<Long> = uiTicker.clock

    // ==================== Data Loading ====================
    fun reloadData() {
        // 読み込み中は多重に読み込まない
        if (loadingState.value == InUseLoadingState.Loading) return
        viewModelScope.launch {
            _loadingState.value = InUseLoadingState.Loading
            // A missing argument becomes an empty string, not an exception. fold turns a success
            // into Loaded with the mapped data, and any failure into Error. This overwrites the
            // Loading value set just before it.
            _loadingState.value = getCouponInUseUseCase(savedStateHandle.get<String>("tabbarId").orEmpty(), MemberCouponId(savedStateHandle.get<String>("memberCouponId").orEmpty())).fold({ InUseLoadingState.Loaded(mapper.map(it)) }, { InUseLoadingState.Error })
        }
    }

    // ==================== Event Tracking ====================
    fun onButtonClick(buttonLabel: String?, masterCouponId: String) {
        // The event is sent inside viewModelScope, so a send still pending when the ViewModel is
        // cleared is cancelled.
        viewModelScope.launch {
            analyticsManager.sendCouponButtonClickEvent(buttonLabel, masterCouponId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        uiTicker.stop()  // ViewModelクリア時にTickerも停止
    }
}
