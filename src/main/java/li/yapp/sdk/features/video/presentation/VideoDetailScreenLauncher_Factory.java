/*
 * Supplies VideoDetailScreenLauncher instances and closes the chain that runs from the remote data
 * source through the repository and VideoDetailContentUseCase: get() pulls a use case from its
 * provider and hands it to the launcher constructor.
 */
package li.yapp.sdk.features.video.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;

public final class VideoDetailScreenLauncher_Factory implements Factory<VideoDetailScreenLauncher> {
  public final Provider<VideoDetailContentUseCase> useCaseProvider;

  public VideoDetailScreenLauncher_Factory(Provider<VideoDetailContentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VideoDetailScreenLauncher get() {
    // Each call yields a new launcher paired with whatever use case the provider returns at that
    // moment.
    return newInstance(useCaseProvider.get());
  }

  public static VideoDetailScreenLauncher_Factory create(
      Provider<VideoDetailContentUseCase> useCaseProvider) {
    return new VideoDetailScreenLauncher_Factory(useCaseProvider);
  }

  public static VideoDetailScreenLauncher newInstance(VideoDetailContentUseCase useCase) {
    return new VideoDetailScreenLauncher(useCase);
  }
}
