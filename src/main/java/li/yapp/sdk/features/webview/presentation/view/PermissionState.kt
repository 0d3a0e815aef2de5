/*
 * Three-valued answer to a page's camera request, starting at NotChecked.
 */
package li.yapp.sdk.features.webview.presentation.view

/**
 * Answer to a page's camera request, kept by the chrome client so the user is asked only once.
 * The order matters: TabWebChromeClient switches on the ordinal.
 */
enum class PermissionState {
    NotChecked,
    Granted,
    Denied,
}
