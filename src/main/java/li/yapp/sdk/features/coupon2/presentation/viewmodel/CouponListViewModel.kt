/*
 * Drives the coupon list screen. It loads the coupons for the tab given by the navigation
 * arguments, exposes them as a ListLoadingState StateFlow, and turns user actions into one-off
 * CouponListEvent emissions. As a lifecycle observer it starts the ticker and reloads on resume,
 * and stops the ticker on pause. Using a coupon first marks it used in the visible list, then
 * rebuilds the list from the UseCouponUseCase result. On failure the coupon is reverted and an
 * error dialog is attached. The barcode and QR flows depend on skipNextReload and
 * pendingMemberCouponId being set before the navigation event is emitted.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponListUseCase
import li.yapp.sdk.features.coupon2.domain.usecase.UseCouponUseCase
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId
import li.yapp.sdk.features.coupon2.presentation.CouponListViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.use
import li.yapp.sdk.features.coupon2.presentation.util.UiTicker

class CouponListViewModel(
    val application: BaseApplication,
    val savedStateHandle: SavedStateHandle,
    val getCouponListUseCase: GetCouponListUseCase,
    private val useCouponUseCase: UseCouponUseCase,
    val mapper: CouponListViewMapper,
    val analyticsManager: AnalyticsManager,
    val defaultManager: YLDefaultManager,
) : ViewModel(), DefaultLifecycleObserver {

    // ==================== State ====================
    val _loadingState = MutableStateFlow<ListLoadingState>(ListLoadingState.Initial)
    val loadingState: StateFlow<ListLoadingState> = _loadingState

    // ==================== Event ====================
    val _event = MutableSharedFlow<CouponListEvent>()
    /**
     * The flow has no replay. An event emitted while no collector is subscribed is not redelivered
     * later.
     */
    val event: SharedFlow<CouponListEvent> = _event.asSharedFlow()

    /**
     * Set just before navigating to the barcode screen. The onResume on returning then skips one
     * reload and keeps the locally updated list. That onResume clears the flag.
     */
    var skipNextReload: Boolean = false

    /**
     * The coupon waiting for a QR scan result. It is stored when scanning starts and is cleared by
     * onQrScanResult whatever the outcome.
     */
    var pendingMemberCouponId: String? = null

    /** The tab this list belongs to (navigation argument), empty when missing. */
    val tabbarId: String get() = savedStateHandle.get<String>("tabbarId").orEmpty()

    // ==================== Clock ====================
    val uiTicker = UiTicker(viewModelScope) { true }

    val clock: StateFlow<Long> = uiTicker.clock

    // saveStateHandleでタイトルが保存されているか判定
    val navigationTitle: Flow<String> = flowOf(
        savedStateHandle.get<String>("NAVIGATION_TITLE")
            ?.ifEmpty { null }
            ?: application.getString(R.string.mycoupon_list_title)
    )

    // ==================== Lifecycle ====================
    override fun onResume(owner: LifecycleOwner) {
        // The ticker runs only between onResume and onPause, matching the stop call below.
        uiTicker.start()

        // skipNextReload=true のときは一度だけリロードをスキップし、
        // それ以外はリロードを実行する
        if (skipNextReload) {
            skipNextReload = false
        } else {
            reloadData()
        }
    }

    override fun onPause(owner: LifecycleOwner) = uiTicker.stop()

    // ==================== Data Loading ====================
    fun reloadData() {
        // 読み込み中は多重に読み込まない
        if (loadingState.value == ListLoadingState.Loading) return
        viewModelScope.launch {
            _loadingState.value = ListLoadingState.Loading
            _loadingState.value = getCouponListUseCase(tabbarId).fold({ ListLoadingState.Loaded(mapper.map(it)) }, { ListLoadingState.Error })
        }
    }

    /**
     * Consumes the pending id first, so a second result without a new scan finds no coupon.
     */
    fun onQrScanResult(qrCode: String?) {
        viewModelScope.launch {
            val memberCouponId = pendingMemberCouponId
            pendingMemberCouponId = null
            val coupon = (loadingState.value as? ListLoadingState.Loaded)
                ?.listViewData?.coupons?.find { it.memberCouponId == memberCouponId }
            // Fails with an error haptic when the code is null or empty, the list is not loaded,
            // no id was pending, or the coupon is no longer in the list.
            if (qrCode.isNullOrEmpty() || coupon == null) {
                _event.emit(CouponListEvent.PerformErrorHaptic)
                return@launch
            }
            // The scan case uses the coupon with usage feedback shown, like a Type.USE coupon.
            useCoupon(tabbarId, coupon.memberCouponId, true)
        }
    }

    fun onDetailClick(coupon: ListCoupon) {
        viewModelScope.launch {
            analyticsManager.sendCouponDetailClickEvent(coupon.memberCouponId)
        }
    }

    fun onUseCouponClicked(coupon: ListCoupon) {
        viewModelScope.launch {
            when (coupon.type) {
                Type.USE -> useCoupon(tabbarId, coupon.memberCouponId, true)
                // On success this emits no usage feedback, because the barcode screen follows
                // instead.
                Type.SHOW_BARCODE -> {
                    // A coupon not used yet is used first (the user confirmed it); the barcode shows only once that succeeded.
                    if (!coupon.isUsed && !useCoupon(tabbarId, coupon.memberCouponId, false)) return@launch
                    skipNextReload = true
                    _event.emit(CouponListEvent.NavigateToShowBarcode(tabbarId, coupon.memberCouponId))
                }
                Type.SCAN_QR -> {
                    // The id must be stored before the scan screen opens, so the result can be
                    // matched in onQrScanResult.
                    pendingMemberCouponId = coupon.memberCouponId
                    _event.emit(CouponListEvent.NavigateToScanQr)
                }
            }
        }
    }
    // ==================== API ====================

    /**
     * クーポンを使用する。
     * 失敗時は対象クーポンの状態を戻し、エラーダイアログを表示する。
     *
     * @return 処理後の一覧で対象クーポンが使用済みなら true
     */
    suspend fun useCoupon(tabbarId: String, memberCouponId: String, showUsageFeedback: Boolean): Boolean {
        // Returns false, leaving the state untouched, when the list is not loaded or the id is not
        // in it. The snapshot in currentState is the base for both outcomes below, not the
        // optimistic list.
        val currentState = _loadingState.value
        if (currentState !is ListLoadingState.Loaded) return false

        currentState.listViewData.coupons.find { it.memberCouponId == memberCouponId }
            ?: return false

        // 楽観的に「使用済み」にマーク
        _loadingState.value = ListLoadingState.Loaded(
            currentState.listViewData.copy(
                coupons = currentState.listViewData.coupons.map {
                    // Only the target coupon changes, so the UI shows it as used while the request
                    // runs.
                    if (it.memberCouponId == memberCouponId) it.copy(isUsed = true) else it
                }
            )
        )

        // CouponId をドメイン Id に変換
        val domainMemberCouponId = MemberCouponId(memberCouponId)

        // クーポン使用
        val newState = useCouponUseCase(tabbarId, domainMemberCouponId).fold(
            onSuccess = {
                _event.emit(CouponListEvent.PerformSuccessHaptic)  // 振動
                if (showUsageFeedback) _event.emit(CouponListEvent.ShowUsageFeedback)

                ListLoadingState.Loaded(
                    currentState.listViewData.copy(
                        coupons = currentState.listViewData.coupons.map {
                            if (it.memberCouponId == memberCouponId) {
                                // On success the entity's use() is applied, and coupons that
                                // report shouldDeleteAfterUse are dropped from the list. Any
                                // dialog is cleared by passing null.
                                it.use()
                            } else {
                                it
                            }
                        }.filter { !it.shouldDeleteAfterUse() },  // 即座に除去
                    ),
                    null,
                )
            },
            onFailure = {
                _event.emit(CouponListEvent.PerformErrorHaptic)  // 振動 失敗
                ListLoadingState.Loaded(
                    currentState.listViewData.copy(
                        coupons = currentState.listViewData.coupons.map {
                            if (it.memberCouponId == memberCouponId) {
                                // On failure the coupon returns to unused and the error dialog
                                // carries its id and tab id.
                                it.copy(isUsed = false)
                            } else {
                                it
                            }
                        }
                    ),
                    ListLoadingState.Dialog.UseCouponErrorDialog(memberCouponId, tabbarId),
                )
            },
        )
        // Examples: a success that removed the coupon finds nothing, sees a null dialog and
        // returns true; a failure finds the coupon with isUsed false and returns false.
        _loadingState.value = newState
        // A coupon removed after use is not found; it counts as used when no error dialog was attached.
        return newState.listViewData.coupons.find { it.memberCouponId == memberCouponId }?.isUsed
            ?: (newState.dialog == null)
    }
    // ==================== Popup Dialog ====================
    fun showConfirmDialog(memberCouponId: String) {
        viewModelScope.launch {
            // update applies the change atomically and only to a Loaded state, so a confirm
            // request made before the list loads is dropped.
            _loadingState.update {
                if (it is ListLoadingState.Loaded) {
                    it.copy(dialog = ListLoadingState.Dialog.ConfirmDialog(memberCouponId))
                } else {
                    it
                }
            }
        }
    }

    fun dismissDialog() {
        // Clears any dialog, confirm or error, when the list is loaded. Any other state is left as
        // it is.
        _loadingState.update {
            if (it is ListLoadingState.Loaded) it.copy(dialog = null) else it
        }
    }

    /**
     * Cancelling viewModelScope stops any load, coupon use or event emission still running from
     * this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
