/*
 * Suspends while applying every main view model UiState through UiStateCollector with the given
 * bar heights.
 */
package li.yapp.sdk.core.presentation.view

internal suspend fun observeUiState(
    activity: YLMainActivity,
    tabBarHeight: Int,
    musicPlayerBarHeight: Int
) {
    activity.viewModel.uiState.collect(
        UiStateCollector(
            activity,
            tabBarHeight,
            musicPlayerBarHeight,
        )
    )
}
