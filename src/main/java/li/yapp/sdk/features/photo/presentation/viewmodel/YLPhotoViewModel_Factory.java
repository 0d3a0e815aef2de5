/*
 * Creates YLPhotoViewModel instances from an injected photo use case plus a photoName supplied by
 * the caller at creation time.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;

public final class YLPhotoViewModel_Factory {
  public final Provider<YLPhotoUseCase> useCaseProvider;

  public YLPhotoViewModel_Factory(Provider<YLPhotoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static YLPhotoViewModel_Factory create(Provider<YLPhotoUseCase> useCaseProvider) {
    return new YLPhotoViewModel_Factory(useCaseProvider);
  }

  public static YLPhotoViewModel newInstance(YLPhotoUseCase useCase, String photoName) {
    return new YLPhotoViewModel(useCase, photoName);
  }

  /**
   * Takes a use case from the provider on each call and pairs it with the given photoName.
   */
  public YLPhotoViewModel get(String photoName) {
    return newInstance(useCaseProvider.get(), photoName);
  }
}
