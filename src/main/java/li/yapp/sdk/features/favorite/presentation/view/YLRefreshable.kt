package li.yapp.sdk.features.favorite.presentation.view

/**
 * A screen whose contents can be loaded again on request.
 */
interface YLRefreshable {
    fun reloadData()
}
