/*
 * Drives a photo frame camera screen: it turns the use case's frame data flow into a list of
 * cells, tracks the selected frame, and switches between camera and preview modes. User actions
 * are passed to the view through the nullable callBack, so they are dropped until the view sets
 * it. Selection state is shared: toCellData resets it on every successful emission, and
 * onSelectFrame changes it. The throttled buttons share one clicksEnabled flag, so one button's
 * lockout blocks the others too.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel

import android.app.Application
import android.os.Handler
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

@Instrumented
class YLPhotoFrameViewModel(application: Application, private val useCase: YLPhotoFrameUseCase) : AndroidViewModel(application), DefaultLifecycleObserver {

    companion object {
        private const val TAG = "YLPhotoFrameViewModel"
    }

    /**
     * Actions the view carries out. Every call site goes through callBack?, so nothing happens
     * while no view is attached.
     */
    interface CallBack {
        // カメラ関連
        fun changeCamera()
        fun takePicture(analytics: YLAnalyticsEvent)
        fun rotatePicture()

        // クリック後処理
        fun saveAndShare(message: String, analytics: YLAnalyticsEvent)
        fun showPhotoLibrary()

        fun scrollList(left: Int, right: Int)

        fun sendScreen(screenName: String, id: String?)
        fun changeMode(isOpen: Boolean)
        fun finishActivity()
        fun sendEventLibrary(analytics: YLAnalyticsEvent)

        fun showErrorScreen(errorType: ErrorType)
        fun showErrorSnackbar(errorType: ErrorType)
    }

    // Micon Css
    var isCameraMode = MutableLiveData<Boolean>()
    var changeCameraButtonVisibility = MutableLiveData<Int>()
    var frameVisibility = MutableLiveData<Int>()
    /**
     * getDimension converts the resource to pixels as a Float, and the result is stored once at
     * construction.
     */
    var previewIconLeftMargin = MutableLiveData<Float>().apply {
        val dimensionPixelSize = application.resources.getDimension(R.dimen.photo_frame_preview_icon_margin)
        value = dimensionPixelSize
    }

    // Flag
    private var frontCameraSupported = false

    /** カテゴリ */
    val cells: LiveData<List<YLPhotoFrameCell>?> = useCase.photoFrameData.asLiveData(Dispatchers.Default).map(::toCellData)

    /**
     * A success resets the selection to the first cell at index 0, so a reload discards the user's
     * choice. With an empty list, selectedCell becomes null while selectedIndex is still 0. A
     * failure returns null and leaves the selection as it was.
     */
    private fun toCellData(result: Result<Cacheable<YLPhotoFrameData>>): List<YLPhotoFrameCell>? {
        return result.map { cacheable ->
            val data = cacheable.get()
            selectedCell = data.cells.firstOrNull()
            selectedIndex = 0
            data.cells
        }.getOrNull()
    }

    private var selectedCell: YLPhotoFrameCell? = null
    private var selectedIndex: Int? = null

    /**
     * A rendezvous channel: each send suspends until a collector takes the index, and
     * receiveAsFlow hands each index to only one collector.
     */
    private val _itemChanged = Channel<Int>()
    val itemChanged = _itemChanged.receiveAsFlow()

    // 選択したフレームのURL
    var selectedFrameUrl = MutableLiveData<String>()

    // 連打防止用のクリック可否フラグ
    private var clicksEnabled = true

    // URL
    var requestUrl: String? = null

    var callBack: CallBack? = null

    /**
     * callBack is still null here, so changeMode only updates the LiveData and the button
     * visibility.
     */
    init {
        frameVisibility.value = View.INVISIBLE
        changeMode(true)
    }

    /**
     * The button is VISIBLE only when in camera mode and the front camera is supported. For
     * example, camera mode true with supported false gives GONE. If isCameraMode has no value yet,
     * the visibility is not touched.
     */
    fun updateFrontCameraSupported(frontCameraSupported: Boolean) {
        this.frontCameraSupported = frontCameraSupported
        isCameraMode.value?.let{
            if (it && frontCameraSupported) {
                changeCameraButtonVisibility.value = View.VISIBLE
            } else {
                changeCameraButtonVisibility.value = View.GONE
            }
        }

    }

    /**
     * The view is told first, then the mode is stored, and then button visibility is recomputed
     * from the stored front camera flag.
     */
    fun changeMode(isCameraMode: Boolean) {
        callBack?.changeMode(isCameraMode)
        this.isCameraMode.value = isCameraMode
        updateFrontCameraSupported(frontCameraSupported)
    }

    /**
     * Only the first emission is read. If it is a success with a screen name, the screen is
     * reported, and a failure is ignored.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            useCase.photoFrameData
                .first()
                .map { it.get() }
                .onSuccess { data ->
                    data.screenName?.let { callBack?.sendScreen(it, data.id) }
                }
        }
    }

    /**
     * 特定の時間クリックを無効にする
     * @param delay ms
     */
    private fun blockClicksFor(delay: Long) {
        // Callers check clicksEnabled first, so a new block cannot start while one is running.
        // Example: after the shutter at 0 ms, a library tap at 800 ms is ignored and clicks return
        // at 1000 ms.
        clicksEnabled = false
        Handler().postDelayed({
            clicksEnabled = true
        }, delay)
    }

    fun onClickCloseButton() {
        LogInstrumentation.d(TAG, "[onClickCloseButton]")
        callBack?.finishActivity()
    }

    /**
     * In preview mode, back returns to camera mode. In camera mode, or when the mode is unset, it
     * finishes the activity.
     */
    fun onKey(): Unit? = when {
        isCameraMode.value == false -> {
            changeMode(true)
        }
        else -> callBack?.finishActivity()
    }


    fun onClickBackButton() {
        LogInstrumentation.d(TAG, "[onClickBackButton]")
        changeMode(true)
    }

    fun onClickRotateButton() {
        LogInstrumentation.d(TAG, "[onClickRotateButton]")
        callBack?.rotatePicture()
    }

    /**
     * Reselecting the current index does nothing, not even a scroll. Otherwise the old and new
     * positions are sent so both rows can be redrawn. For example, moving from 0 to 3 sends 0 and
     * then 3. A null index clears the selection.
     */
    fun onSelectFrame(index: Int?, cell: YLPhotoFrameCell?, left: Int? = null, right: Int? = null) {
        LogInstrumentation.d(TAG, "[onClick]")
        if (selectedIndex != index) {
            if (left != null && right != null) callBack?.scrollList(left, right)
            selectedFrameUrl.value = cell?.url
            val prev = selectedIndex
            selectedIndex = index
            selectedCell = cell
            viewModelScope.launch {
                // 選択が外れた位置と新しく選択された位置を通知する
                prev?.let { _itemChanged.send(it) }
                index?.let { _itemChanged.send(it) }
            }
        }
    }

    fun onClickLibraryButton() {
        if (clicksEnabled) {
            LogInstrumentation.d(TAG, "[onClickLibraryButton]")
            blockClicksFor(1500L)
            // The analytics event needs a selected cell, but the library opens either way.
            selectedCell?.let {
                callBack?.sendEventLibrary(it.analytics)
            }
            callBack?.showPhotoLibrary()
        }
    }

    fun onChangeCameraButton() {
        if (clicksEnabled) {
            LogInstrumentation.d(TAG, "[onClickCloseButton]")
            blockClicksFor(500L)
            callBack?.changeCamera()
        }
    }

    fun onClickShutterButton() {
        if (clicksEnabled) {
            LogInstrumentation.d(TAG, "[onClickShutterButton]")
            // 連打防止のため1秒遅らせる
            blockClicksFor(1000L)
            // With no selected cell, no picture is taken, but clicks are still blocked for one
            // second.
            selectedCell?.let {
                callBack?.takePicture(it.analytics)
            }
        }
    }

    fun onClickSaveAndShareButton() {
        if (clicksEnabled) {
            LogInstrumentation.d(TAG, "[onClickSaveAndShareButton]")
            // 連打防止のため1.5秒遅らせる
            blockClicksFor(1500L)
            callBackSaveAndShare()
        }
    }

    /**
     * Being public, this can be called without going through the click throttle.
     */
    fun callBackSaveAndShare() {
        selectedCell?.let {
            callBack?.saveAndShare(it.shareMessage, it.analytics)
        }
    }

    fun isItemSelected(index: Int): Boolean {
        return selectedIndex == index
    }

    /**
     * Does nothing when requestUrl is null. The result arrives through the use case's flow, which
     * refreshes cells and resets the selection.
     */
    fun reloadData() {
        requestUrl?.let {
            viewModelScope.launch {
                useCase.requestPhotoFrameData(it)
            }
        }
    }

    class Factory(
        private val application: Application,
        private val userCase: YLPhotoFrameUseCase
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked, so the cast only holds when this view model's class is
         * requested.
         */
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return YLPhotoFrameViewModel(application, userCase) as T
        }
    }

}
