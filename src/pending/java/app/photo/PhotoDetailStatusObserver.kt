/*
 * Collects the detail view model's status flow into a PhotoDetailStatusCollector, suspending while
 * collection runs.
 */
package app.photo

import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment

suspend fun observePhotoDetailStatus(fragment: YLPhotoDetailFragment) {
    fragment.run {
        viewModel.status.collect(PhotoDetailStatusCollector(this))
    }
}
