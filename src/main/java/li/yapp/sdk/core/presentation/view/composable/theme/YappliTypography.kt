/*
 * Builds two text styles from a default style and the design settings. Each takes its color from
 * the settings and a fixed 18 sp size, and both reach composables through localYappliTypography.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class YappliTypography(
    applicationDesignSettings: ApplicationDesignSettings,
    defaultTextStyle: TextStyle
) {
    val navigationBarTitle: TextStyle
    val listCellTitle: TextStyle

    init {
        navigationBarTitle = defaultTextStyle.copy(
            color = Color(applicationDesignSettings.navigationBar.titleColor),
            fontSize = 18.sp
        )
        listCellTitle = defaultTextStyle.copy(
            color = Color(applicationDesignSettings.list.titleColor),
            fontSize = 18.sp
        )
    }
}

/**
 * The type is nullable, yet with no provider the default still throws via error() rather than
 * yielding null.
 */
val localYappliTypography = compositionLocalOf<YappliTypography?> {
    error("LocalYappliTypography not given")
}
