/*
 * Sends the link's href to the router, with the fragment as the origin of the redirect.
 */
package app.weldetor

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment
import li.yapp.sdk.model.gson.YLLink

suspend fun redirectLinkCoroutine(fragment: YLWeldetorFragment, link: YLLink){
    YLRouter.redirectToUrl(fragment, link.href)
}
