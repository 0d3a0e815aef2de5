package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.compositionLocalOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * Defaults to the built-in settings, so readers outside YappliTheme still get a value.
 */
val LocalApplicationDesignSettings = compositionLocalOf<ApplicationDesignSettings> {
    ApplicationDesignSettings.default
}
