/*
 * Drives the coupon detail screen. reloadData reads the tab bar and member coupon ids from the
 * saved state, fetches the detail and publishes Initial, Loading, Loaded or Error through
 * loadingState. Coupon use goes through useCoupon, which marks the Loaded state busy, calls the
 * use case and writes back the result with an optional error dialog. One-off haptic, feedback and
 * navigation signals go out on event. The ticker is started and stopped only through lifecycle
 * callbacks, so this object must be added as an observer of the screen's lifecycle.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponDetailUseCase
import li.yapp.sdk.features.coupon2.domain.usecase.UseCouponUseCase
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId
import li.yapp.sdk.features.coupon2.presentation.CouponDetailViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.use
import li.yapp.sdk.features.coupon2.presentation.util.UiTicker

internal class CouponDetailViewModel(
    val application: BaseApplication,
    val savedStateHandle: SavedStateHandle,
    private val getCouponDetailUseCase: GetCouponDetailUseCase,
    private val useCouponUseCase: UseCouponUseCase,
    private val mapper: CouponDetailViewMapper,
    val analyticsManager: AnalyticsManager,
    val defaultManager: YLDefaultManager
) : ViewModel(), DefaultLifecycleObserver {

    internal var pendingQrCode: String? = null

    /**
     * Starts as Initial; reloadData moves it to Loading and then Loaded or Error, while the use
     * and dialog methods only change a Loaded value.
     */
    val _loadingState = MutableStateFlow<DetailLoadingState>(DetailLoadingState.Initial)
    val loadingState: StateFlow<DetailLoadingState> = _loadingState

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the event, and events sent while nothing collects are lost.
     */
    val _event = MutableSharedFlow<CouponDetailEvent>()
    val event: SharedFlow<CouponDetailEvent> = _event.asSharedFlow()

    // ============================
    // UiTicker の StateFlow
    // ============================
    val uiTicker: UiTicker = UiTicker(scope = viewModelScope) {
        true
    }
    val clock: StateFlow<Long> = uiTicker.clock

    // ============================
    // ライフサイクル
    // ============================
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Resuming starts the ticker and pausing stops it, so it runs only while the observed
     * lifecycle is resumed.
     */
    override fun onResume(owner: LifecycleOwner) {
        uiTicker.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        uiTicker.stop()
    }

    // ============================
    // イベントハンドラ
    // ============================

    fun reloadData() {
        // 進行中の処理があるなら実行しない
        if (loadingState.value is DetailLoadingState.Loading) return
        viewModelScope.launch {
            _loadingState.value = DetailLoadingState.Loading
            val tabbarId = savedStateHandle.get<String>("tabbarId").orEmpty()
            val couponId = savedStateHandle.get<String>("memberCouponId").orEmpty()
            // The third argument is true unless isFromList is saved as true: a missing key gives
            // null, and null != true is true.
            getCouponDetailUseCase(tabbarId, couponId, savedStateHandle.get<Boolean>("isFromList") != true)
                .onSuccess {
                    _loadingState.value = DetailLoadingState.Loaded(
                        detailViewData = mapper.map(tabbarId, it)
                    )
                }
                .onFailure {
                    _loadingState.value = DetailLoadingState.Error
                }
        }
    }

    /** 「クーポンを利用する」をタップしたとき */
    fun onUseCouponClicked(
        detailViewData: DetailViewData
    ) {
        viewModelScope.launch {
            val tabbarId = savedStateHandle.get<String>("tabbarId").orEmpty()
            val memberCouponId = detailViewData.coupon.memberCouponId
            // USE, and SHOW_BARCODE not used yet, change the coupon here (the barcode shows only once
            // its use is recorded); SCAN_QR hands off to the scanner, which comes back through onQrScanResult.
            when (detailViewData.coupon.type) {
                Type.USE -> useCoupon(tabbarId, memberCouponId, true)
                // An already used barcode coupon navigates at once; otherwise useCoupon runs
                // without usage feedback and navigation follows only if it returns true, so a
                // failed request leaves just the error dialog.
                Type.SHOW_BARCODE -> if (detailViewData.coupon.isUsed || useCoupon(tabbarId, memberCouponId, false)) _event.emit(
                    CouponDetailEvent.NavigateToShowBarcode(tabbarId, memberCouponId)
                )
                Type.SCAN_QR -> _event.emit(CouponDetailEvent.NavigateToScanQr)
            }
        }
    }

    /**
     * Returns false at once if the check below fails; otherwise returns isUsed of the coupon
     * written back, the value from use() on success or the unchanged coupon on failure. Success
     * always emits PerformSuccessHaptic, and ShowUsageFeedback only when needTriggerHaptics is
     * true.
     */
    suspend fun useCoupon(
        tabbarId: String,
        memberCouponId: String,
        needTriggerHaptics: Boolean
    ): Boolean {
        // The call is ignored unless a coupon is loaded, its id matches the one given and no use
        // request is running. This stops a late callback from using a different coupon.
        val currentState = loadingState.value
        if (currentState !is DetailLoadingState.Loaded
            || currentState.detailViewData.coupon.memberCouponId != memberCouponId
            || currentState.detailViewData.isUsingCoupon
        ) {
            return false
        }

        // ローディング中の状態へ
        _loadingState.update {
            // Any call arriving while the request runs sees isUsingCoupon and is ignored, which
            // blocks double submissions.
            DetailLoadingState.Loaded(
                detailViewData = currentState.detailViewData.copy(
                    isUsingCoupon = true
                )
            )
        }

        // Both outcomes become a Loaded state built from the snapshot taken before the request,
        // with isUsingCoupon cleared; failure adds UseCouponErrorDialog for this tab bar id.
        // Events are emitted before the state is written.
        val resultState = useCouponUseCase(tabbarId, MemberCouponId(memberCouponId)).fold(
            onSuccess = {
                // 成功時
                _event.emit(CouponDetailEvent.PerformSuccessHaptic)
                if (needTriggerHaptics) _event.emit(CouponDetailEvent.ShowUsageFeedback)
                DetailLoadingState.Loaded(
                    detailViewData = currentState.detailViewData.copy(
                        coupon = currentState.detailViewData.coupon.use(),
                        isUsingCoupon = false
                    ),
                    dialog = null
                )
            },
            onFailure = {
                // ハプティクス
                _event.emit(CouponDetailEvent.PerformErrorHaptic)
                // エラー状態へ
                DetailLoadingState.Loaded(
                    detailViewData = currentState.detailViewData.copy(
                        isUsingCoupon = false
                    ),
                    dialog = DetailLoadingState.Dialog.UseCouponErrorDialog(tabbarId)
                )
            }
        )
        // Replaces the whole state, so a dialog set while the request ran is dropped.
        _loadingState.update { resultState }
        return resultState.detailViewData.coupon.isUsed
    }

    fun onQrScanResult(qrCode: String) {
        viewModelScope.launch {
            // Without a Loaded state there is no coupon id to use, so the scan result is ignored.
            val loaded = loadingState.value as? DetailLoadingState.Loaded ?: return@launch
            val tabbarId = savedStateHandle.get<String>("tabbarId").orEmpty()
            pendingQrCode = qrCode
            // Passes the loaded coupon's own id, so the id check in useCoupon passes unless the
            // state changed in between.
            useCoupon(tabbarId, loaded.detailViewData.coupon.memberCouponId, true)
        }
    }

    fun showConfirmDialog() {
        viewModelScope.launch {
            // Only a Loaded state gets the confirm dialog; Initial, Loading and Error stay as they
            // are.
            _loadingState.update {
                when (it) {
                    is DetailLoadingState.Loaded -> it.copy(dialog = DetailLoadingState.Dialog.ConfirmDialog)
                    else -> it
                }
            }
        }
    }

    /** ダイアログのリセット */
    fun dismissDialog() {
        // Runs synchronously, unlike showConfirmDialog, and clears whichever dialog is set.
        _loadingState.update {
            when (it) {
                is DetailLoadingState.Loaded -> it.copy(dialog = null)
                else -> it
            }
        }
    }
}
