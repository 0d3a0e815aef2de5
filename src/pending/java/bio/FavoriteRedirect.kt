/*
 * Turns the link into a route through the fragment's redirect config, then awaits the redirect
 * from the fragment's activity. Only a successful FAVORITE action whose first extra is a Flow
 * leads to further work; every other outcome ends silently.
 */
package bio

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.model.gson.YLLink

// リンクへ遷移し、お気に入りアクションなら extras 先頭の Flow を収集する
suspend fun FavoriteRedirect(fragment: YLBioFragment, link: YLLink) {
    val config = YLRedirectConfig.from(fragment)
    val route = config.fakeEntry(link)
    // requireActivity throws if the fragment is detached.
    val activity = fragment.requireActivity()
    val result = route.suspendRedirect(activity)
    if (result is Router.RedirectResult.Success) {
        if (result.type is Router.RedirectResult.RedirectType.Action) {
            if ((result.type as Router.RedirectResult.RedirectType.Action).type == YLRouter.Action.FAVORITE) {
                // getOrNull keeps an empty extras list from throwing.
                val extra = (result.type as Router.RedirectResult.RedirectType.Action).extras.getOrNull(0)
                if (extra is Flow<*>) {
                    xc.k_2.j(xc.u_2(extra, 1), CoroutineElement(fragment, null))
                }
            }
        }
    }

}
