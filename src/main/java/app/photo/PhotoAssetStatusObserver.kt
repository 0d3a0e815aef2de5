/*
 * Collects the view model's status flow into a PhotoAssetStatusCollector, suspending while
 * collection runs, so each emission updates the fragment.
 */
package app.photo

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment

suspend fun observePhotoAssetStatus(fragment: YLPhotoAssetFragment) {
    fragment.run {
        viewModel.status.collect(PhotoAssetStatusCollector(this))
    }
}
