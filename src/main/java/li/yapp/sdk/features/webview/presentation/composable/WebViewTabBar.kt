/*
 * Draws a bottom bar for a WebView screen with four icon buttons: back, forward, reload and close.
 * The composable holds no state. The caller supplies both the callbacks and the enabled flags, and
 * each button is enabled only by its own flag.
 */
package li.yapp.sdk.features.webview.presentation.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors

/**
 * WebView用のカスタムタブバー
 */
@Composable
fun WebViewTabBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    canGoBack: Boolean,
    onFront: () -> Unit,
    canGoForward: Boolean,
    onClose: () -> Unit,
    canClose: Boolean,
    onReload: () -> Unit,
    canReload: Boolean
) {
    val colors = LocalYappliColors.current
    // Zero content padding lets the buttons sit flush with the bar's edges. The background is the
    // WebView navigation bar color from the current LocalYappliColors theme.
    BottomAppBar(
        modifier = modifier,
        containerColor = colors.webViewNavigationBarBackgroundColor,
        contentPadding = PaddingValues(0.dp)
    ) {
        IconButton(onClick = onBack, enabled = canGoBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        // The on-screen order differs from the parameter order, because reload is drawn before
        // close even though the close parameters are declared first.
        IconButton(onClick = onFront, enabled = canGoForward) {
            Icon(Icons.Filled.ArrowForward, contentDescription = null)
        }
        IconButton(onClick = onReload, enabled = canReload) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
        IconButton(onClick = onClose, enabled = canClose) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
