/*
 * Suspends collecting showCacheError, passing each emitted error to the fragment's reload-error
 * snackbar.
 */
package app.scrollmenu.callbacks

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

suspend fun observeCacheError(fragment: YLScrollMenuFragment) {
    with(fragment.viewModel.showCacheError) { collect(ScrollMenuEventCollector(fragment, 0)) }
}
