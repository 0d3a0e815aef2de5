/*
 * Gives composables a HapticFeedbackPerformer for the current LocalView, created again only when
 * that view changes.
 */
@file:JvmName("HapticFeedbackUtilKt")

package li.yapp.sdk.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun rememberHapticFeedback(): HapticFeedbackPerformer {
    val view = LocalView.current
    return remember(view) { HapticFeedbackPerformer(view) }
}
