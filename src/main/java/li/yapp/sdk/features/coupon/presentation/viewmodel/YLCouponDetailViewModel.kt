/*
 * Drives a coupon detail screen. It loads a coupon cell from requestUrl, publishes it and derived
 * text and colours through LiveData, flows and Compose state, and sends view-side work through
 * Callback. couponData is the shared centre: initViews fills it with a placeholder, reloadData
 * replaces it with the loaded cell, and the countdown, favorite, use and QR paths all read it. Two
 * timers run as viewModelScope jobs: one counts down a coupon's remaining time, the other
 * refreshes the countdown-coupon display each second. Using a coupon takes two taps (confirm, then
 * use), guarded by confirmationShown and useButtonEnabled.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.features.coupon.domain.RemainingTime
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLCouponDetailViewModel(
    application: Application,
    val couponUseCase: YLCouponDetailUseCase,
    val favoriteUseCase: FavoriteUseCase,
    val reviewUseCase: ReviewUseCase,
    val countdownUseCase: CountdownUseCase,
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
) : AndroidViewModel(application) {

    /**
     * Lazy, so observe() runs only on the first read of statusBarBackgroundColor, and every later
     * read returns that same mapped flow.
     */
    private val statusBarBackgroundColorLazy = lazy {
        getApplicationDesignSettingsUseCase.observe().map { it.statusBar.backgroundColor }
    }

    val statusBarBackgroundColor: Flow<Int>
        get() = statusBarBackgroundColorLazy.value

    companion object {
        const val TAG = "YLCouponDetailViewModel"
    }

    //behavior
    var requestUrl: String? = null
    var skipResume = false
    var callback: Callback? = null
    /**
     * End time for the countdown coupon, used only when initialCountdownSeconds is not positive;
     * null is read as -1, which counts as already expired.
     */
    var expirationTime: Date? = null
    /**
     * Seconds last shown by the countdown coupon; it decides whether another tick is scheduled and
     * is the base for decrementing initialCountdownSeconds.
     */
    var remainingSeconds = 0
    private var expirationJob: Job? = null
    /**
     * False until the first use tap shows the confirmation; while true the next use tap performs
     * the use, and onNotUseClick resets it.
     */
    private var confirmationShown = false
    var qrCouponMode = false
    /**
     * Set by useQrCoupon to "<coupon id>-<fragment>" and sent as the use-event label only in QR
     * mode.
     */
    private var useLabel: String = ""
    var feedTitle: String? = null
    var nowDate: Date? = null

    //brightness
    val needScreenBrightness: Flow<Boolean>
        get() = combine(
            couponData.asFlow(),
            barcodeShown,
            webLinkSheetShown
        ) { cell, isBarcodeShown, isWebLinkSheetShown ->
            val coupon = cell?.coupon
            // LiveData.asFlow emits nothing until couponData has a value, so combine emits nothing
            // before that; the result is true only with a coupon present and either the barcode or
            // the web-link sheet showing.
            coupon != null && (isBarcodeShown || isWebLinkSheetShown)
        }

    //use button
    var useButtonEnabled = true

    //views
    val couponData = MutableLiveData<YLCouponDetailCell>()
    val expirationDate = MutableLiveData<String>()
    val usedDate = MutableLiveData<String>()
    val countdownRemain = MutableLiveData<String>()
    private val closeVisibility = MutableLiveData<Int>()
    /**
     * Only View.VISIBLE maps to true; INVISIBLE and GONE both give false.
     */
    val isCloseVisible = closeVisibility.asFlow().map {
        it == View.VISIBLE
    }
    val expirationDateColor = MutableLiveData<Int?>()
    val countdownTimeColor = MutableLiveData<Int?>()
    /**
     * Toggled by onBarcodeClick and combined into needScreenBrightness.
     */
    private val barcodeShown = MutableStateFlow(false)
    /**
     * Set by the bottom-sheet shown/hidden handlers and combined into needScreenBrightness.
     */
    private val webLinkSheetShown = MutableStateFlow(false)
    /**
     * Compose state that reloadData sets true on entry and false in its finally block.
     */
    private val loading = mutableStateOf(false)
    val isLoading: State<Boolean>
        get() = loading

    val informationCells = MutableLiveData<List<YLCouponDetailCell>>()

    private var countdownJob: Job? = null

    //button
    var initialCountdownSeconds = 0
    /**
     * Selects the in-class useCoupon path instead of callback.useCoupon, and starts the countdown
     * after a reload or a successful use.
     */
    var countdownCoupon = false
    /**
     * When true, startCountdownCouponCountdown leaves the display and remainingSeconds untouched
     * but still reschedules itself from the last remainingSeconds.
     */
    var countdownSuspended = false

    suspend fun isFavorite(id: String): Boolean {
        // getOrThrow rethrows a failed lookup; in reloadData that is caught, logged and shown as the
        // error screen, and in onFavoriteClick it is logged by the coroutine's exception handler.
        return favoriteUseCase.getFavoriteIds().getOrThrow().get().contains(id)
    }

    /**
     * A missing cell sends empty strings for both id and title.
     */
    fun sendFavoriteEvent() {
        LogInstrumentation.d(TAG, "[sendFavoriteEvent]")
        callback?.sendFavoriteEvent(
            couponData.value?.coupon?.id ?: "",
            couponData.value?.title ?: ""
        )
    }

    fun sendUseEvent() {
        LogInstrumentation.d(TAG, "[sendUseEvent]")
        callback?.sendUseEvent(
            if (qrCouponMode) useLabel else null,
            couponData.value?.coupon?.id ?: "",
            couponData.value?.title ?: ""
        )
    }

    /**
     * Chooses the format by days: above zero uses the day string with the long-date colour,
     * otherwise hours/minutes/seconds with the short-date colour; postValue is used so this works
     * from any thread.
     */
    private fun showExpirationCountdown(days: Int, hours: Int, minutes: Int, seconds: Int) {
        if (days > 0) {
            expirationDate.postValue(
                getApplication<Application>().getString(
                    R.string.coupon_detail_remain_day, days, hours, minutes, seconds
                )
            )
            expirationDateColor.postValue(couponData.value?.designConfig?.expirationLongDateColor)
        } else {
            expirationDate.postValue(
                getApplication<Application>().getString(
                    R.string.coupon_remain_hours, hours, minutes, seconds
                )
            )
            expirationDateColor.postValue(couponData.value?.designConfig?.expirationShortDateColor)
        }
    }

    /**
     * The remaining time comes from initialCountdownSeconds when positive, otherwise from
     * expirationTime minus now. Once expired, it cancels the expiration job and returns without
     * scheduling another tick. Otherwise it shows days, or hours/minutes/seconds, cancels any
     * pending tick and may schedule itself again one second later.
     */
    fun startCountdownCouponCountdown() {
        LogInstrumentation.d(TAG, "[startCountdownCouponCountdown]")
        if (!countdownSuspended) {
            var remain = initialCountdownSeconds
            if (remain <= 0) {
                val now = Date().time
                val endTime = expirationTime?.time ?: -1L
                if (now >= endTime) {
                    stopExpirationCountdown()
                    return
                }
                // Integer division truncates, e.g. 7,250 ms left gives 7 seconds.
                remain = ((endTime - now) / 1000).toInt()
            }
            remainingSeconds = remain
            val (days, hours, minutes, seconds) = RemainingTime(remain)
            countdownRemain.value = if (days > 0) {
                String.format(
                    getApplication<Application>().getString(
                        R.string.coupon_detail_countdown_timer_days, days
                    )
                )
            } else {
                String.format(
                    getApplication<Application>().getString(
                        R.string.coupon_detail_countdown_timer_hours, hours, minutes, seconds
                    )
                )
            }
        }
        stopCountdownCouponCountdown()
        // 86,400 seconds per day, e.g. 90,000 remaining seconds gives 1; with
        // initialCountdownSeconds at -1 no tick is then scheduled and the day text stays fixed.
        val days = remainingSeconds / 86400
        // Without a fixed countdown length, tick only when less than a day remains
        if (initialCountdownSeconds != -1 || days <= 0) {
            // Each tick is a new job that reruns this method, so cancelling countdownJob stops the
            // whole chain.
            countdownJob = viewModelScope.launch {
                delay(1000L)
                // Counts a fixed-length countdown down by one, e.g. 5 becomes 4. Once it reaches 0
                // the next run falls back to expirationTime, and -1 is never changed.
                if (initialCountdownSeconds > 0) {
                    initialCountdownSeconds = remainingSeconds - 1
                }
                startCountdownCouponCountdown()
            }
        }
    }

    /**
     * Runs only for REMAIN coupons with a positive remain in milliseconds, truncated to whole
     * seconds. For example, 3,500 ms gives 3, so 3, 2 and 1 are shown one second apart before the
     * loop ends, leaving the last text in place.
     */
    suspend fun startExpirationCountdown() {
        LogInstrumentation.d(TAG, "[startExpirationCountdown]")
        stopExpirationCountdown()
        val coupon = couponData.value?.coupon
        if (coupon != null && coupon.type == YLCoupon.Type.REMAIN && coupon.remain > 0L) {
            val seconds = (coupon.remain / 1000L).toInt()
            expirationJob = viewModelScope.launch {
                var remain = seconds
                while (remain > 0) {
                    val (days, hours, minutes, secs) = RemainingTime(remain)
                    showExpirationCountdown(days, hours, minutes, secs)
                    delay(1000L)
                    remain--
                }
            }
        }
    }

    //カウントダウンクーポン制御クラスの停止
    fun stopCountdownCouponCountdown() {
        LogInstrumentation.d(TAG, "[stopCountdownCouponCountdown]")
        // A finished job is not active, so its reference is kept rather than cleared.
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
            countdownJob = null
            LogInstrumentation.d(TAG, "[stopCountdownCouponCountdown] cancelled")
        }
    }

    fun stopExpirationCountdown() {
        LogInstrumentation.d(TAG, "[stopExpirationCountdown]")
        // As with the countdown job, only an active job is cancelled and cleared.
        expirationJob?.let { job ->
            if (job.isActive) {
                job.cancel()
                expirationJob = null
                LogInstrumentation.d(TAG, "[stopExpirationCountdown] cancelled")
            }
        }
    }

    /**
     * Builds a provisional cell before the coupon loads. A non-empty imageUrl shows and downloads
     * the image. Otherwise a non-empty titleBackgroundUrl shows the text-only image, hides the
     * title and downloads that background. With neither, the transition animation starts at once.
     * The favorite switch is set only when favoriteVisibility is VISIBLE, with a null isFavorite
     * treated as false.
     */
    fun initViews(
        imageUrl: String?,
        titleBackgroundUrl: String?,
        imageTitleColor: Int?,
        titleBackgroundColor: Int?,
        title: String?,
        titleColor: Int?,
        isFavorite: Boolean?,
        favoriteVisibility: Int?,
        closeVisibility: Int
    ) {
        //title background, text
        var titleVisibility: Int = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        //image
        val imageVisibility: Int
        val textOnlyImageVisibility: Int
        if (!imageUrl.isNullOrEmpty() && imageUrl.isNotEmpty()) {
            imageVisibility = View.VISIBLE
            textOnlyImageVisibility = View.GONE
            callback?.downloadImage(imageUrl)
        } else {
            imageVisibility = View.GONE
            if (!titleBackgroundUrl.isNullOrEmpty() && titleBackgroundUrl.isNotEmpty()) {
                textOnlyImageVisibility = View.VISIBLE
                titleVisibility = View.GONE
                callback?.downloadTitleBackground(titleBackgroundUrl)
            } else {
                textOnlyImageVisibility = View.GONE
                callback?.startTransitionAnimation()
            }
        }

        // お気に入り
        if (favoriteVisibility != null && favoriteVisibility == View.VISIBLE) {
            val nonNullJustLikeIt = isFavorite ?: false
            if (nonNullJustLikeIt) {
                callback?.switchFavorite(true)
            } else {
                callback?.switchFavorite(false)
            }
        }

        // Placeholder coupon with an empty id; reloadData replaces the whole cell, and the
        // favorite, use and QR paths read this id until it does.
        couponData.value = YLCouponDetailCell(
            coupon = YLCoupon("", false, 0L, 0L, false),
            imageUrl = imageUrl ?: "",
            imageVisibility = imageVisibility,
            titleBackgroundUrl = titleBackgroundUrl ?: "",
            textOnlyImageVisibility = textOnlyImageVisibility,
            title = title ?: "",
            titleVisibility = titleVisibility,
            favoriteVisibility = favoriteVisibility ?: View.GONE,
            designConfig = YLCouponDetailCell.DesignConfig(
                titleNoImageColor = imageTitleColor ?: 0,
                titleBackgroundColor = titleBackgroundColor ?: 0,
                titleColor = titleColor ?: 0
            )
        )
        // Clears any text left from an earlier coupon.
        expirationDate.value = ""
        usedDate.value = ""
        countdownRemain.value = ""
        this.closeVisibility.value = closeVisibility
    }

    fun onBarcodeClick() {
        barcodeShown.value = !barcodeShown.value
    }

    fun onCloseClick() {
        LogInstrumentation.d(TAG, "[onCloseClick]")
        callback?.finish()
    }

    /**
     * Copies nothing when the cell or its coupon code is null.
     */
    fun onCopyClick() {
        LogInstrumentation.d(TAG, "[onCopyClick]")
        couponData.value?.couponCode?.let {
            YLStringUtil.copyToClipboard(getApplication(), it)
        }
    }

    /**
     * Cancels both timer jobs so neither keeps posting to views that are gone.
     */
    fun onDestroyView() {
        stopExpirationCountdown()
        stopCountdownCouponCountdown()
    }

    /**
     * Reads the stored state, flips it, saves it, then updates the view; only favoriting, not
     * unfavoriting, sends an analytics event. A failed lookup or save is logged by the handler,
     * and the view is left unchanged.
     */
    fun onFavoriteClick() {
        LogInstrumentation.d(TAG, "[onFavoriteClick]")
        couponData.value?.let { cell ->
            LogInstrumentation.d(TAG, "[switchFavorite] cell=$cell")
            viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                LogInstrumentation.w(TAG, "[onFavoriteClick]", e)
            }) {
                val id = cell.coupon?.id ?: return@launch
                val favorite = !isFavorite(id)
                if (favorite) {
                    favoriteUseCase.setFavorite(id, true)
                } else {
                    favoriteUseCase.setFavorite(id, false)
                }
                callback?.switchFavorite(favorite)
                if (favorite) {
                    sendFavoriteEvent()
                }
            }
        }
    }

    /**
     * Resets the two-step flow so the next use tap shows the confirmation again; useButtonEnabled
     * is not touched here.
     */
    fun onNotUseClick() {
        LogInstrumentation.d(TAG, "[onNotUseClick]")
        if (confirmationShown) { callback?.hideConfirmation() }
        confirmationShown = false
    }

    /**
     * The first accepted tap shows the confirmation, and the second uses the coupon through the QR
     * reader, the in-class API call for countdown coupons, or callback.useCoupon. Every accepted
     * tap sets useButtonEnabled to false, and within this class only useCoupon's finally block
     * sets it back to true.
     */
    fun onUseClick() {
        LogInstrumentation.d(TAG, "[onUseClick]")
        //タップ連打でAPIが多重に呼ばれないようにboolean変数で制御
        if (useButtonEnabled) {
            useButtonEnabled = false
            if (confirmationShown) {
                if (qrCouponMode) {
                    callback?.showQrCodeReader()
                } else if (countdownCoupon) {
                    LogInstrumentation.d(TAG, "[useCountdownCoupon]")
                    useCoupon()
                } else {
                    callback?.useCoupon()
                }
            } else {
                callback?.showConfirmation()
            }
            confirmationShown = true
        }
    }

    fun onWebLinkBottomSheetHidden() {
        webLinkSheetShown.value = false
    }

    fun onWebLinkBottomSheetShown() {
        webLinkSheetShown.value = true
    }

    /**
     * Missing id or title is sent as an empty string.
     */
    fun onWebLinkClick(activity: Activity, webLink: YLCouponDetailCell.WebLink) {
        val application = activity.application
        val id = couponData.value?.coupon?.id ?: ""
        val title = couponData.value?.title ?: ""
        AnalyticsManager.sendEventForCouponDetailWebLinkTapped(application, id, title, webLink.label)
    }

    /**
     * Does nothing beyond setting loading when requestUrl is null. The coupon and its favorite
     * state are fetched on Dispatchers.Default. On Main, couponData is set before createViews and
     * startExpirationCountdown because both read it. reviewUseCase.trigger runs only after a
     * successful load, and any exception becomes the error screen.
     */
    fun reloadData() {
        LogInstrumentation.d(TAG, "[reloadData]")
        loading.value = true
        requestUrl?.let { requestUrl ->
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    val cell = couponUseCase.reloadData(requestUrl).getOrThrow().get().couponData
                    // A cell without a coupon id counts as not favorite and skips the lookup.
                    val favorite = cell.coupon?.id?.let { isFavorite(it) } ?: false
                    withContext(Dispatchers.Main) {
                        feedTitle = cell.title
                        nowDate = Date()
                        couponData.value = cell
                        callback?.createViews()
                        callback?.switchFavorite(favorite)
                        startExpirationCountdown()
                        if (countdownCoupon) {
                            startCountdownCouponCountdown()
                        }
                    }
                    reviewUseCase.trigger()
                } catch (e: Exception) {
                    LogInstrumentation.w(TAG, "The coupon detail failed to load.", e)
                    withContext(Dispatchers.Main) { callback?.showErrorScreen(ErrorType.fromNetWorkError(e)) }
                } finally {
                    loading.value = false
                }
            }
        }
    }

    /**
     * Calls the use API for the current coupon id. On success, countdown coupons get
     * useCountdownCoupon and the countdown restarts, while other coupons get showUsedCoupon.
     * sendUseEvent then runs on the background dispatcher. Failures are only logged, and the
     * finally block always re-enables the use button.
     */
    fun useCoupon() {
        LogInstrumentation.d(TAG, "[useCoupon]")
        couponData.value?.coupon?.let { coupon ->
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    couponUseCase.useCoupon(coupon.id).getOrThrow()
                    withContext(Dispatchers.Main) {
                        if (countdownCoupon) {
                            callback?.useCountdownCoupon()
                            startCountdownCouponCountdown()
                        } else {
                            callback?.showUsedCoupon()
                        }
                    }
                    sendUseEvent()
                } catch (e: Exception) {
                    LogInstrumentation.w(TAG, "useCoupon#tap", e)
                } finally {
                    useButtonEnabled = true
                }
            }
        }
    }

    /**
     * Accepts a scanned URI only if it has a non-empty fragment and its path (leading slash
     * included) is a prefix of the current coupon id. For example, id "/shop/10" with path "/shop"
     * and fragment "77" gives useLabel "/shop/10-77". Any other URI shows the invalid-QR message.
     */
    fun useQrCoupon(url: String) {
        LogInstrumentation.d(TAG, "[useQrCoupon] url=$url")
        val uri = Uri.parse(url)
        val couponId = uri.fragment
        if (couponId.isNullOrEmpty()) {
            callback?.showInvalidQrMessage()
            return
        }
        val currentCouponId = couponData.value?.coupon?.id
        val path = uri.path
        if (path.isNullOrEmpty() || currentCouponId == null || !currentCouponId.startsWith(path)) {
            callback?.showInvalidQrMessage()
            return
        }
        useLabel = "$currentCouponId-$couponId"
        if (countdownCoupon) {
            LogInstrumentation.d(TAG, "[useCountdownCoupon]")
            useCoupon()
        } else {
            callback?.useCoupon()
        }
    }

    /**
     * Implemented by the view side; most calls come on the main thread, but sendUseEvent is
     * reached from useCoupon's Dispatchers.Default coroutine.
     */
    interface Callback {
        fun startTransitionAnimation()
        fun showErrorScreen(errorType: ErrorType)
        fun downloadTitleBackground(url: String)
        fun downloadImage(url: String)
        fun switchFavorite(isFavorite: Boolean)
        fun useCountdownCoupon()
        fun createViews()
        fun showUsedCoupon()
        fun showNetworkWarning()
        fun hideConfirmation()
        fun showConfirmation()
        fun finish()
        fun sendScreen(title: String, id: String)
        fun sendFavoriteEvent(couponId: String, couponTitle: String)
        fun useCoupon()
        fun showUseErrorMessage(errorType: ErrorType)
        fun showFavoriteErrorMessage(errorType: ErrorType)
        fun sendUseEvent(label: String?, couponId: String, couponTitle: String)
        fun showCountdownCoupon()
        fun showQrCodeReader()
        fun showInvalidQrMessage()
        fun showCacheError(errorType: ErrorType)
    }
}
