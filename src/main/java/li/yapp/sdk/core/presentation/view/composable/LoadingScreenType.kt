/*
 * Maps each loading screen placement onto the LoadingIndicatorSize entry of the same name, read
 * through indicatorSize.
 */
package li.yapp.sdk.core.presentation.view.composable

/**
 * Where a loading screen is shown; a screen under a navigation bar gets the smaller indicator.
 */
enum class LoadingScreenType(val indicatorSize: LoadingIndicatorSize) {
    FullScreen(LoadingIndicatorSize.FullScreen),
    ScreenWithNavigationBar(LoadingIndicatorSize.ScreenWithNavigationBar),
}
