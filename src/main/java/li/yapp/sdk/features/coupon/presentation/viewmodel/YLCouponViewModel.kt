/*
 * Holds the coupon list screen's state for the UI and forwards user actions to a host Callback.
 * Loading progress lives in a State flow: reloadData needs requestUrl set, switches the state to
 * Loading at once and launches the reload, and isLoading is derived from that state. Cell lists
 * travel through a shared flow, and design colours come from the design-settings use case. Expiry
 * countdowns run as children of one job kept in countdownJob, so stopAllExpirationCountdown can
 * cancel them all together.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.util.Pair
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

@Instrumented
class YLCouponViewModel(
    application: Application,
    val useCase: YLCouponUseCase,
    val favoriteUseCase: FavoriteUseCase,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val countdownUseCase: CountdownUseCase,
) : AndroidViewModel(application) {
    /**
     * Public mutable backing flow; state is its read-only view, and isLoading is true only while
     * the value is State.Loading.
     */
    val _state = MutableStateFlow<State>(State.Initial)
    val state = _state.asStateFlow()
    val isLoading = state.map { it is State.Loading }
    /**
     * With one extra buffer slot and DROP_OLDEST, emitting never suspends: a slow collector skips
     * older lists and receives only the newest one.
     */
    val mutableCellsFlow = MutableSharedFlow<List<YLCouponCell>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val cellsFlow: Flow<List<YLCouponCell>> = mutableCellsFlow
    /**
     * Set to GONE in init, so observers always get a value on their first read.
     */
    val noCouponVisibility = MutableLiveData<Int>()
    val emptyMessageColor = applicationDesignSettingsUseCase.observe().map { it.list.titleColor }
    val backgroundColor = applicationDesignSettingsUseCase.observe().map { it.list.backgroundColor }
    /**
     * While this is null, reloadData does nothing.
     */
    var requestUrl: String? = null
    var callback: Callback? = null
    /**
     * Set true by onCouponClick when a transition starts and never reset in this class, so later
     * coupon clicks are ignored until another caller clears it.
     */
    var inAnimation = false
    private var countdownJob: Job? = null

    init {
        this.noCouponVisibility.value = View.GONE
        // Launched in viewModelScope, so the collector runs until the ViewModel is cleared.
        viewModelScope.launch { FavoriteSavedEventCollector() }
    }

    suspend fun startExpirationCountdown(couponCell: YLCouponCell) {
        LogInstrumentation.d(TAG, "[startExpirationCountdown]")
        // remain is in milliseconds and the division truncates: 2500 ms becomes 2 seconds.
        // countdownTime is used as given.
        val remainSeconds = when {
            couponCell.coupon.type == YLCoupon.Type.REMAIN -> (couponCell.coupon.remain / 1000).toInt()
            couponCell.isCountdownCoupon && couponCell.isCountdownCouponStarted -> couponCell.countdownTime
            else -> 0
        }
        if (couponCell.coupon.type == YLCoupon.Type.REMAIN
            || (couponCell.isCountdownCoupon && couponCell.isCountdownCouponStarted)
        ) {
            // A REMAIN coupon with 900 ms left yields 0, so no countdown runs. collect suspends
            // the caller until the countdown flow completes.
            if (remainSeconds > 0) {
                countdownUseCase.getFlow(remainSeconds).collect(CouponCountdownCellCollector(this, couponCell))
            }
        }
    }

    fun stopAllExpirationCountdown() {
        LogInstrumentation.d(TAG, "[stopAllExpirationCountdown]")
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
            countdownJob = null
            LogInstrumentation.d(TAG, "[stopAllExpirationCountdown] cancelled")
        }
    }

    /**
     * Marks the coupon used in memory first and formats the timestamp with the pattern from
     * resources. A use task is then launched on IO only for coupons that are not countdown
     * coupons.
     */
    fun useCoupon(ylCouponCell: YLCouponCell) {
        LogInstrumentation.d(TAG, "[useCoupon] cell=$ylCouponCell")
        val date = Date()
        ylCouponCell.coupon.isUsed = true
        ylCouponCell.coupon.lastusedDate = date
        val format = SimpleDateFormat(
            getApplication<Application>().getString(R.string.coupon_used_date_format)
        ).format(date)
        ylCouponCell.updateUsedDate(
            format,
            ylCouponCell.expiredText,
            ylCouponCell.controlColors.maskUsedColor
        )
        if (!ylCouponCell.isCountdownCoupon) {
            viewModelScope.launch(Dispatchers.IO) {
                CouponUseTask(ylCouponCell)
            }
        }
    }

    fun onCouponClick(view: View?, ylCouponCell: YLCouponCell) {
        LogInstrumentation.d(TAG, "[onCouponClick] v=$view, cell=$ylCouponCell")
        // The registration check comes first, so a coupon that needs registration opens
        // registration for an unregistered user even when it has a link. The transition runs only
        // with a non-null view and a non-empty href; otherwise the click does nothing.
        if (!inAnimation) {
            if (ylCouponCell.needsRegistration && !YLDefaultManager(getApplication()).getRegistered()) {
                callback?.startRegistrationActivity(ylCouponCell)
            } else if (view != null && ylCouponCell.link.href.isNotEmpty()) {
                inAnimation = true
                callback?.startTransitionAnimation(view, ylCouponCell)
            }
        }
    }

    fun onDestroyView() {
    }

    fun onFavoriteClick(ylCouponCell: YLCouponCell) {
        LogInstrumentation.d(TAG, "[switchFavorite] cell=$ylCouponCell")
        viewModelScope.launch {
            CouponListFavoriteToggle(ylCouponCell)
        }
    }

    fun reloadData() {
        val url = requestUrl ?: return
        // Loading is set synchronously, before the launch, so isLoading turns true before the
        // reload coroutine starts.
        _state.value = State.Loading

        viewModelScope.launch {
            CouponListReload(url)
        }
    }

    // Runs the per-cell countdowns on the caller's dispatcher, tracked by countdownJob.
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun startExpirationCountdownForEach(list: List<YLCouponCell>) {
        LogInstrumentation.d(TAG, "[startExpirationCountdownForEach]")
        // The caller's coroutine context must contain a dispatcher, otherwise this throws. The job
        // is launched in viewModelScope rather than the caller's scope, so it outlives the caller.
        // Each cell that has showCountdownTime gets its own child coroutine.
        val requiredContext = currentCoroutineContext()[CoroutineDispatcher]
            ?: throw IllegalStateException("Required value was null.")
        val job = viewModelScope.launch(requiredContext) {
            list.filter { it.showCountdownTime }.forEach { launch { ExpirationCountdownStarter(it) } }
        }
        job.invokeOnCompletion { }
        countdownJob = job
    }

    companion object {
        val TAG = "YLCouponViewModel"
    }

    sealed class State {
        data object Initial : State()
        data object Loading : State()
        data class Loaded(val title: String, val data: List<YLCouponCell>) : State()
        data class Error(val errorType: ErrorType) : State()
    }

    /**
     * Every call from this ViewModel uses ?., so nothing happens while no callback is attached.
     */
    interface Callback {
        fun startTransitionAnimation(view: View, cell: YLCouponCell)
        fun startRegistrationActivity(cell: YLCouponCell)
        fun sendScreen(title: String, id: String)
        fun showCacheWarning(errorType: ErrorType)
        fun showFavoriteErrorMessage(errorType: ErrorType)
        fun showCouponDetail(cell: YLCouponCell, vararg initialPair: Pair<View, String>)
        fun sendFavoriteEvent(couponId: String, couponTitle: String)
    }
}
