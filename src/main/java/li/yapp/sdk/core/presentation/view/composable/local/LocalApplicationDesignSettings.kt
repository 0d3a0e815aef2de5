package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.compositionLocalOf

/**
 * Defaults to null, so readers must handle the case where no provider is set.
 */
val LocalApplicationDesignSettings = compositionLocalOf<Any?> {
    null
}
