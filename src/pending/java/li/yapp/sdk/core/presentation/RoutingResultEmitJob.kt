/*
 * Publishes a redirect result into the router's result flow for its collectors.
 */
package li.yapp.sdk.core.presentation

internal suspend fun emitRoutingResult(router: Router, redirectResult: Router.RedirectResult) {
    router.routingResultFlow.emit(redirectResult)
}
