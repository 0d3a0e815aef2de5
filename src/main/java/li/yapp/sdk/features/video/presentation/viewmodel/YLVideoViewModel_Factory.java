/*
 * Builds video view models from a use case and an app id. The use case comes from a provider and
 * the app id is given per call. get resolves the provider on every call and passes both values to
 * newInstance, which only calls the constructor.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;

public final class YLVideoViewModel_Factory {
  public final Provider<YLVideoUseCase> ylVideoUseCaseProvider;

  public YLVideoViewModel_Factory(Provider<YLVideoUseCase> ylVideoUseCaseProvider) {
    this.ylVideoUseCaseProvider = ylVideoUseCaseProvider;
  }

  public static YLVideoViewModel_Factory create(Provider<YLVideoUseCase> ylVideoUseCaseProvider) {
    return new YLVideoViewModel_Factory(ylVideoUseCaseProvider);
  }

  public static YLVideoViewModel newInstance(YLVideoUseCase ylVideoUseCase, String appId) {
    return new YLVideoViewModel(ylVideoUseCase, appId);
  }

  public YLVideoViewModel get(String appId) {
    return newInstance(ylVideoUseCaseProvider.get(), appId);
  }
}
