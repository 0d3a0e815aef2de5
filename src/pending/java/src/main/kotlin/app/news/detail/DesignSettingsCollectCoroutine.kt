/*
 * Forwards every design-settings value from the search activity's view model to a
 * DesignSettingsCollector bound to that activity.
 */
package app.news.detail

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

internal suspend fun designSettingsCollectCoroutine(activity: YLPrSearchActivity) =
    activity.viewModel.designSettings.collect(DesignSettingsCollector(activity))
