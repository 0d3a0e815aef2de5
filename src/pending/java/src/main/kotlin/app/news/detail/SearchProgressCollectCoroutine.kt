/*
 * Feeds the view model's progress flag to a SearchUiCollector built with code 0.
 */
package app.news.detail

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

internal suspend fun searchProgressCollectCoroutine(activity: YLPrSearchActivity) =
    activity.viewModel.isProgress.collect(SearchUiCollector(activity,0))
