/*
 * Feeds the view model's tab bar items into MainActivityFlowCollector.
 */
package li.yapp.sdk.core.presentation.view

internal suspend fun observeTabBarItems(activity: YLMainActivity) {
    activity.viewModel.tabBarItems.collect(
        MainActivityFlowCollector(activity)
    )
}
