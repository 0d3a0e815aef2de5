/*
 * Collects the view model's cache-error flow into a PhotoAssetStateCollector with code 0,
 * suspending while collection runs.
 */
package app.photo

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment

suspend fun observeCacheError(fragment: YLPhotoAssetFragment) {
    fragment.run {
        viewModel.showCacheError.collect(PhotoAssetStateCollector(this, 0))
    }
}
