/*
 * Forwards every history-data emission from the search activity's view model to a
 * HistoryActionCollector for that activity.
 */
package app.news.detail

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

internal suspend fun searchHistoryCollectCoroutine(activity: YLPrSearchActivity) =
    activity.viewModel.historyData.collect(HistoryActionCollector(activity))
