/*
 * Keeps whether the tab's web view can go back or forward as two state flows. Both start false and
 * change only through the update methods.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class TabWebViewViewModel : ViewModel() {

    private val canGoBackState = MutableStateFlow(false)
    /**
     * Typed as StateFlow, so readers of this property get no setter.
     */
    val canGoBack: StateFlow<Boolean> = canGoBackState
    private val canGoForwardState = MutableStateFlow(false)
    val canGoForward: StateFlow<Boolean> = canGoForwardState

    fun updateCanGoBack(currentGoBackState: Boolean) {
        canGoBackState.value = currentGoBackState
    }

    fun updateCanGoForward(currentGoForwardState: Boolean) {
        canGoForwardState.value = currentGoForwardState
    }
}
