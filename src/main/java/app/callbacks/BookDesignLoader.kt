/*
 * Reads one value from the detail view model's design settings flow, suspending until it arrives,
 * and applies it to the fragment only when it is non-null.
 */
package app.callbacks

import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.ebook.domain.entity.BookDetailDesignSettings
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment

suspend fun loadBookDesign(fragment: YLBookDetailFragment) {
    val design: BookDetailDesignSettings? = fragment.viewModel.designSettings.first()
    if (design != null) {
        fragment.setInfoDesign(design)
    }
}
