/*
 * Result of a router redirect: success, or an error carrying a message.
 */
package li.yapp.sdk.config

import li.yapp.sdk.core.domain.entity.MessageString

sealed class YLRouterRedirectResult {
    data object Success : YLRouterRedirectResult()
    data class Error(val errorMessage: MessageString) : YLRouterRedirectResult()
}
