/*
 * Builds and styles the legacy navigation bar: createRightNavigationButtonsView makes a row of
 * tinted icon buttons, and draw colors the bar and places that row. Colors come from the
 * application's design settings, read anew on each access, so calling draw again picks up changed
 * settings.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.support.YLPreviewBar

/**
 * Draws the navigation bar of the legacy screens in the colors of the app's design settings.
 */
class YLNavigationBar(private val activity: Activity) {

    /**
     * A button of the bar: what a tap does, a name for accessibility, and its icon.
     */
    data class NavigationBarButtonData(
        val clickListener: () -> Unit,
        val name: String,
        @DrawableRes val iconImageId: Int,
    )

    /**
     * Falls back to the default settings when the application is not a BaseApplication or the use
     * case gives null.
     */
    private val designSettings: ApplicationDesignSettings
        get() = (activity.application as? BaseApplication)
            ?.applicationDesignSettingsUseCase
            ?.getOrNull()
            ?: ApplicationDesignSettings.default

    /**
     * A row of icon buttons for the right end of the bar; null when there are none.
     */
    fun createRightNavigationButtonsView(buttons: List<NavigationBarButtonData>): View? {
        // An empty list yields no container at all, so draw gets null and leaves the right end
        // empty.
        if (buttons.isEmpty()) {
            return null
        }
        // Each button is a square whose side is the bar's content height.
        val size = activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_content_height)
        val iconColor = designSettings.navigationBar.iconColor
        return LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            buttons.forEach { button ->
                addView(
                    ImageButton(activity).apply {
                        setImageResource(button.iconImageId)
                        imageTintList = ColorStateList.valueOf(iconColor)
                        // Dropping the background leaves only the tinted icon visible.
                        background = null
                        contentDescription = button.name
                        setOnClickListener { button.clickListener() }
                    },
                    LinearLayout.LayoutParams(size, size),
                )
            }
        }
    }

    /**
     * Colors the bar and puts [rightButtonsView] at its right end.
     */
    fun draw(navigationBarBinding: NavigationBarBinding, rightButtonsView: View? = null) {
        val settings = designSettings.navigationBar
        navigationBarBinding.root.setBackgroundColor(settings.backgroundColor)
        navigationBarBinding.title.setTextColor(settings.titleColor)
        // Clearing first keeps repeated draws from stacking buttons.
        navigationBarBinding.rightButtonsContainer.removeAllViews()
        if (rightButtonsView != null) {
            (rightButtonsView.parent as? ViewGroup)?.removeView(rightButtonsView)
            navigationBarBinding.rightButtonsContainer.addView(
                rightButtonsView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                ),
            )
        }
        YLPreviewBar.settingDebugButton(activity, navigationBarBinding, settings.iconColor)
    }
}
