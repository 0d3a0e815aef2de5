/*
 * Builds a YLPhotoViewModel for a single uuid. The photo use case from the singleton component
 * goes first in the constructor, followed by the uuid.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

public final class PhotoViewModelFactory implements YLPhotoViewModel.Factory {
    public final ViewModelSwitchingProvider holder;

    public PhotoViewModelFactory(
            ViewModelSwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public final YLPhotoViewModel create(String uuid) {
        return new YLPhotoViewModel(holder.singletonComponent.ylPhotoUseCase.get(), uuid);
    }

}
