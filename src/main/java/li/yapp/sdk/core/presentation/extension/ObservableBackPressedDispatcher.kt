/*
 * Wraps an OnBackPressedDispatcher so callers can observe whether back callbacks are enabled. Each
 * Callback relays its handlers through an inner OnBackPressedCallback registered on the wrapped
 * dispatcher. The wrapper keeps its own list and recomputes two flags when a callback is added,
 * when its owner is destroyed, and when it is toggled through isEnabled. hasEnabledCallbacks
 * covers only callbacks added here. hasAllEnabledCallbacks reflects the whole wrapped dispatcher.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ObservableBackPressedDispatcher(private val relayTarget: OnBackPressedDispatcher) {

    /**
     * Lazy because the state it wraps is declared below and would still be null while the
     * constructor runs.
     */
    val hasEnabledCallbacks: StateFlow<Boolean> by lazy {
        hasEnabledCallbacksState.asStateFlow()
    }
    private val hasEnabledCallbacksState = MutableStateFlow<Boolean>(false)

    val hasAllEnabledCallbacks: StateFlow<Boolean> by lazy {
        hasAllEnabledCallbacksState.asStateFlow()
    }
    private val hasAllEnabledCallbacksState = MutableStateFlow<Boolean>(false)

    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: Callback) {
        callbacks.add(onBackPressedCallback)
        relayTarget.addCallback(owner, onBackPressedCallback.relayTarget)
        // Runs after the wrapped dispatcher has the callback, so both flags include it.
        updateEnabledState()
        owner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    // The wrapped dispatcher drops the relay callback itself when the owner is
                    // destroyed; only the local list and the flags are handled here.
                    callbacks.remove(onBackPressedCallback)
                    updateEnabledState()
                }
            }
        )
    }

    fun createCallback(
        enabled: Boolean,
        handleOnBackPressed: () -> Unit,
        handleOnBackStarted: (backEvent: BackEventCompat) -> Unit = {},
        handleOnBackProgressed: (backEvent: BackEventCompat) -> Unit = {},
        handleOnBackCancelled: () -> Unit = {},
    ): Callback =
        Callback(
            enabled,
            handleOnBackPressed,
            handleOnBackStarted,
            handleOnBackProgressed,
            handleOnBackCancelled
        )

    private val callbacks: ArrayList<Callback> = arrayListOf()

    private fun updateEnabledState() {
        hasEnabledCallbacksState.value = callbacks.any { it.isEnabled }
        // The flags change only through this method, so they follow only changes made by
        // addCallback, owner destroy or Callback.isEnabled.
        hasAllEnabledCallbacksState.value = relayTarget.hasEnabledCallbacks()
    }

    /**
     * Inner so that isEnabled can refresh the outer dispatcher's flags.
     */
    inner class Callback(
        enabled: Boolean,
        handleOnBackPressed: () -> Unit,
        handleOnBackStarted: (backEvent: BackEventCompat) -> Unit = {},
        handleOnBackProgressed: (backEvent: BackEventCompat) -> Unit = {},
        handleOnBackCancelled: () -> Unit = {},
    ) {

        internal val relayTarget: OnBackPressedCallback = object : OnBackPressedCallback(enabled){
            override fun handleOnBackCancelled() {
                handleOnBackCancelled.invoke()
            }

            override fun handleOnBackPressed() {
                handleOnBackPressed.invoke()
            }

            override fun handleOnBackProgressed(backEvent: BackEventCompat) {
                handleOnBackProgressed.invoke(backEvent)
            }

            override fun handleOnBackStarted(backEvent: BackEventCompat) {
                handleOnBackStarted.invoke(backEvent)
            }
        }

        // Setting it changes the relay callback and then refreshes both flags.
        var isEnabled: Boolean
            get() = relayTarget.isEnabled
            set(value) {
                relayTarget.isEnabled = value
                updateEnabledState()
            }
    }
}
