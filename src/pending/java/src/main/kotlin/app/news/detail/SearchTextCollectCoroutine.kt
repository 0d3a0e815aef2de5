/*
 * Feeds the view model's search text to a SearchUiCollector built with code 1.
 */
package app.news.detail

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

internal suspend fun searchTextCollectCoroutine(activity: YLPrSearchActivity) =
    activity.viewModel.searchText.collect(SearchUiCollector(activity,1))
