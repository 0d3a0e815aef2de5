/*
 * Saves history only when the view model's url and the url argument are both non-empty. It then
 * redirects to link if there is one; otherwise it sets the search text to url, or "" when url is
 * null, and shows the results.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import li.yapp.sdk.model.gson.YLLink

internal suspend fun YLPrSearchViewModel.saveHistory(
    url: String?,
    searchText: String?,
    link: YLLink?
) {
    this.url?.takeIf { it.isNotEmpty() && !url.isNullOrEmpty() }?.let {
        useCase.saveHistory(
            applicationUrl = it,
            title = url,
            keyword = searchText,
            link = link
        )
    }

    if (link != null) {
        callback?.redirect(link = link)
    } else {
        this@saveHistory._searchText.value = url ?: ""
        showSearchResult()
    }
}
