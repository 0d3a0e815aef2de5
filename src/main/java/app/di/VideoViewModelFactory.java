/*
 * Builds a YLVideoViewModel for a uuid, constructing its whole data stack inline on each call. A
 * remote data source is built over the component's service, a repository over that data source,
 * and a use case over the repository. None of these three objects is shared between view models.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;

public final class VideoViewModelFactory implements YLVideoViewModel.Factory {
    public final ViewModelSwitchingProvider holder;

    public VideoViewModelFactory(
            ViewModelSwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public final YLVideoViewModel create(String uuid) {
        return new YLVideoViewModel(new YLVideoUseCase(new YLVideoRepository(new YLVideoRemoteDataSource(holder.viewModelComponent.singletonComponent.service.get()))), uuid);
    }

}
