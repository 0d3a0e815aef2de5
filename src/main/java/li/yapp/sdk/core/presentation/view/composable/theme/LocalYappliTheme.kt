package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The colors that YappliTheme provides. */
val LocalYappliColors: ProvidableCompositionLocal<YappliColors>
    get() = localYappliColors

/**
 * The text styles that YappliTheme provides. The local's default throws, so a value read from it
 * is never null.
 */
@Suppress("UNCHECKED_CAST")
val LocalYappliTypography: ProvidableCompositionLocal<YappliTypography>
    get() = localYappliTypography as ProvidableCompositionLocal<YappliTypography>
