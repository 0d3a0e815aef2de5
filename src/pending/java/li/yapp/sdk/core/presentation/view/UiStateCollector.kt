/*
 * Applies each UiState from the main view model to the activity's content and music player
 * containers. For Content it may close the software keyboard and sets bottom margins from the tab
 * bar height, scaled by its visibility ratio, plus the music player bar height when that bar is
 * shown; for every other state both containers are hidden.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.closeSoftwareKeyboard
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel

internal class UiStateCollector(
    private val activity: YLMainActivity,
    private val tabBarHeight: Int,
    private val musicPlayerBarHeight: Int,
) : FlowCollector<YLMainViewModel.UiState> {
    override suspend fun emit(value: YLMainViewModel.UiState) {
        when (value) {
            is YLMainViewModel.UiState.Content -> {
                // キーボードを閉じる
                if (!value.showSoftKeyboard) {
                    activity.closeSoftwareKeyboard()
                }
                // TabBarの現在の高さ
                val currentTabBarHeight = (tabBarHeight * value.tabBarVisibilityRatio).toInt()
                val musicPlayerBarAdditionalHeight = when (value.showMusicPlayerBar) {
                    true -> musicPlayerBarHeight
                    false -> 0
                }
                activity.binding.mainContentContainer.apply {
                    visibility = View.VISIBLE
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    // Leaves room for the visible tab bar and the player bar, e.g. 75 + 120 = 195.
                    params.bottomMargin = currentTabBarHeight + musicPlayerBarAdditionalHeight
                    // Assigning layoutParams back makes the view request a layout so the new
                    // margin takes effect.
                    layoutParams = params
                }

                activity.binding.musicPlayerContainer.apply {
                    visibility = View.VISIBLE
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    // Keeps the music player just above the visible part of the tab bar.
                    params.bottomMargin = currentTabBarHeight
                    layoutParams = params
                }
            }
            else -> {
                // GONE removes both containers from layout, so no stale margins show.
                activity.binding.mainContentContainer.visibility = View.GONE
                activity.binding.musicPlayerContainer.visibility = View.GONE
            }
        }
    }
}
