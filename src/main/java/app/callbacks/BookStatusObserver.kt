/*
 * Suspends while collecting the view model status, handing each value to BookStatusCollector.
 */
package app.callbacks

import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

suspend fun observeBookStatus(fragment: YLBookFragment) {
    fragment.viewModel.status.collect(BookStatusCollector(fragment))
}
