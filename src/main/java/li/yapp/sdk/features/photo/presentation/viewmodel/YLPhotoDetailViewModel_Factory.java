/*
 * Builds YLPhotoDetailViewModel instances that combine injected dependencies with two strings
 * given by the caller. The stored providers supply the photo use case and the design-settings use
 * case, while get takes photoId and photoKey at call time and passes all four to newInstance.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;

public final class YLPhotoDetailViewModel_Factory {
  public final Provider<YLPhotoUseCase> useCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLPhotoDetailViewModel_Factory(Provider<YLPhotoUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static YLPhotoDetailViewModel_Factory create(
      Provider<YLPhotoUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLPhotoDetailViewModel_Factory(useCaseProvider, designSettingsUseCaseProvider);
  }

  public static YLPhotoDetailViewModel newInstance(YLPhotoUseCase useCase, String photoId,
      String photoKey, GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    return new YLPhotoDetailViewModel(useCase, photoId, photoKey, designSettingsUseCase);
  }

  /**
   * Calls each provider once per invocation, so each view model gets whatever the providers return
   * at that moment. Arguments reach the constructor in the order use case, photoId, photoKey,
   * design settings.
   */
  public YLPhotoDetailViewModel get(String photoId, String photoKey) {
    return newInstance(useCaseProvider.get(), photoId, photoKey, designSettingsUseCaseProvider.get());
  }
}
