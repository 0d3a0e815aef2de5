/*
 * Feeds the view model's search result data to a SearchActionCollector for the activity.
 */
package app.news.detail

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

internal suspend fun searchResultCollectCoroutine(activity: YLPrSearchActivity) =
    activity.viewModel.resultData.collect(SearchActionCollector(activity))
