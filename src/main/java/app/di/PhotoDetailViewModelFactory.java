/*
 * Builds a YLPhotoDetailViewModel for an original uuid and a detail uuid. It combines them with
 * the photo use case and the application design settings use case from the singleton component,
 * passing the photo use case first, ahead of both ids.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

public final class PhotoDetailViewModelFactory implements YLPhotoDetailViewModel.Factory {
    public final ViewModelSwitchingProvider holder;

    public PhotoDetailViewModelFactory(
            ViewModelSwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public final YLPhotoDetailViewModel create(String originalUuid, String detailUuid) {
        return new YLPhotoDetailViewModel(holder.singletonComponent.ylPhotoUseCase.get(), originalUuid, detailUuid, holder.singletonComponent.getApplicationDesignSettingsUseCase.get());
    }

}
