/*
 * Collects the view model's icon-color flow into a PhotoAssetStateCollector with code 1,
 * suspending while collection runs.
 */
package app.photo

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment

suspend fun observeIconColor(fragment: YLPhotoAssetFragment) {
    fragment.run {
        viewModel.iconColor.collect(PhotoAssetStateCollector(this, 1))
    }
}
