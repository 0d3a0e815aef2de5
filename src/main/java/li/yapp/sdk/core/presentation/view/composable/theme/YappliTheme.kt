/*
 * Wraps content in MaterialTheme after supplying design settings, colors and typography through
 * composition locals. At runtime the settings come from a use case flow reached through a Hilt
 * entry point, and in preview they come from a fixed default. Colors and typography are derived
 * states that rebuild whenever the settings state changes, while the loading background is chosen
 * once from whether the view is in a popup fragment.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import android.graphics.Color as AndroidColor
import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import dagger.hilt.EntryPoints
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.dialog.isInPopup

/**
 * Preview-only settings: the defaults, with the list title and body text forced to black and the
 * list background forced to white.
 */
private val defaultApplicationDesignSettings = ApplicationDesignSettings.default.run {
    copy(
        list = list.copy(
            titleColor = AndroidColor.BLACK,
            bodyTextColor = AndroidColor.BLACK,
            backgroundColor = AndroidColor.WHITE
        )
    )
}

/**
 * colors defaults to the current MaterialTheme colors with primary replaced by the primary_color
 * resource.
 */
@Composable
fun YappliTheme(
    colors: Colors = MaterialTheme.colors.copy(primary = Color(LocalContext.current.getColor(R.color.primary_color))),
    content: @Composable() () -> Unit
) {
    // In inspection mode EntryPoints is not called, and a remembered state holds the preview
    // defaults instead. Both branches yield a State, so the code below reads designSettings.value
    // the same way.
    val designSettings = if (LocalInspectionMode.current) {
        remember { mutableStateOf(defaultApplicationDesignSettings) }
    } else {
        // The flow is collected as state. Until its first emission
        // ApplicationDesignSettings.default is used, so the first frame can show the plain
        // defaults.
        EntryPoints.get(LocalContext.current.applicationContext, ApplicationEntryPoint::class.java)
            .applicationDesignSettingsUseCase
            .observe()
            .collectAsState(ApplicationDesignSettings.default)
    }

    val textStyle = LocalTextStyle.current
    // remember has no keys, so textStyle is captured from the first composition only.
    // derivedStateOf then rebuilds the typography only when designSettings.value changes.
    val localTypography = remember {
        derivedStateOf { YappliTypography(designSettings.value, textStyle) }
    }

    val view = LocalView.current
    // Also unkeyed: the popup check and the loading background run once, while the colors are
    // rebuilt on each settings change.
    val localColor = remember {
        //ComposeView が FragmentManager top の fragment の直下にあるか判定できればよいので findFragment を用いる
        //Popup内での ComposeView の子は Popup に紐づけられている PopupParentView が親に設定される
        val currentFragment = try {
            // findFragment throws when no fragment owns the view. The catch turns that into null,
            // which falls through to the gray background.
            view.findFragment<Fragment>()
        } catch (e: Exception) {
            null
        }
        // Inside a popup fragment the loading screen is transparent; anywhere else it is gray at
        // 0.4 alpha.
        val loadingScreenBackground = if (currentFragment?.isInPopup == true) {
            Color.Transparent
        } else {
            Color.Gray.copy(0.4f)
        }
        derivedStateOf {
            YappliColors(
                applicationDesignSettings = designSettings.value,
                loadingScreenBackground = loadingScreenBackground
            )
        }
    }

    // The locals are provided outside MaterialTheme, so both the theme and content see them.
    // Passing .value means a settings change recomposes this provider with new objects.
    CompositionLocalProvider(
        LocalApplicationDesignSettings provides designSettings.value,
        localYappliColors provides localColor.value,
        localYappliTypography provides localTypography.value,
    ) {
        MaterialTheme(colors = colors, content = content)
    }
}
