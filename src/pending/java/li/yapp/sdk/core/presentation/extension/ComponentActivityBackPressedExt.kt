package li.yapp.sdk.core.presentation.extension

import androidx.activity.ComponentActivity
import java.util.WeakHashMap

/**
 * One wrapper per activity, so every caller adds its callbacks to the same wrapper and observes
 * the same state; an activity that is gone drops its wrapper with it.
 */
private val observableBackPressedDispatchers = WeakHashMap<ComponentActivity, ObservableBackPressedDispatcher>()

/**
 * The activity's back-press dispatcher wrapped so that callers can observe whether a callback is
 * enabled. Made on first use.
 */
val ComponentActivity.observableBackPressedDispatcher: ObservableBackPressedDispatcher
    get() = synchronized(observableBackPressedDispatchers) {
        observableBackPressedDispatchers.getOrPut(this) {
            ObservableBackPressedDispatcher(onBackPressedDispatcher)
        }
    }
