/*
 * Holds the barcode reader screen's state as flows for the screen to collect. The reader state
 * follows the camera permission, and the torch flag follows what the camera reports. The first
 * decoded code is handed over through a conflated channel exposed as a flow. onScanResult only
 * records the latest value. onBarcodeRead delivers a value once and ignores every later call, so
 * repeated frames can't end the reader twice. getLightButtonInfo maps the torch flag to the app's
 * resource colors.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo

/**
 * State of the barcode reader screen: whether the camera may be used, the light, and the code that
 * was read.
 */
class YLBarcodeReaderViewModel(application: Application) : AndroidViewModel(application) {

    enum class State {
        /** The camera may not be used yet. */
        Init,

        /** The camera permission is granted; the camera is bound and codes are read. */
        BarcodeReaderReady,
    }

    /**
     * Starts at Init, so nothing is read until onCameraPermissionChanged(true) is called; a later
     * false call moves it back to Init.
     */
    private val _state = MutableStateFlow(State.Init)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _isOnLightButton = MutableStateFlow(false)

    /** Whether the camera's torch is on. */
    val isOnLightButton: StateFlow<Boolean> = _isOnLightButton.asStateFlow()

    /** The last value the scanner reported. */
    var lastScanResult: String? = null
        private set

    /**
     * CONFLATED keeps only the newest unreceived value, so trySend never suspends. receiveAsFlow
     * hands each value to one collector only.
     */
    private val readBarcodeChannel = Channel<String>(Channel.CONFLATED)

    /** The code that ends the reader; sent once. */
    val readBarcode: Flow<String> = readBarcodeChannel.receiveAsFlow()

    /**
     * Set by the first onBarcodeRead call and never cleared, so readBarcode emits at most one
     * value for the life of this view model.
     */
    private var isBarcodeRead = false

    /**
     * The reader starts once the camera permission is granted.
     */
    fun onCameraPermissionChanged(granted: Boolean) {
        _state.value = if (granted) State.BarcodeReaderReady else State.Init
    }

    internal fun getLightButtonInfo(isOn: Boolean): LightButtonInfo {
        val context = getApplication<Application>()
        return if (isOn) {
            LightButtonInfo(
                context.getColor(R.color.barcode_reader_light_on_icon_color),
                context.getColor(R.color.barcode_reader_light_on_icon_back_color),
                1f
            )
        } else {
            LightButtonInfo(
                context.getColor(R.color.barcode_reader_light_off_icon_color),
                context.getColor(R.color.barcode_reader_light_off_icon_back_color),
                1f
            )
        }
    }

    fun onScanResult(value: String) {
        Log.d(TAG, "[onScanResult] value=$value")
        lastScanResult = value
    }

    /**
     * Only the first code read counts; later frames are ignored.
     */
    fun onBarcodeRead(value: String) {
        if (isBarcodeRead) return
        isBarcodeRead = true
        // If no collector is running yet, the value waits in the channel until one starts.
        readBarcodeChannel.trySend(value)
    }

    /**
     * Follows the camera's torch, so the button shows the real light state.
     */
    fun onLightChanged(isOn: Boolean) {
        _isOnLightButton.value = isOn
    }

    companion object {
        private const val TAG = "YLBarcodeReaderViewModel"
    }
}
