/*
 * Builds YLARCoreAugmentedImageViewModel objects from two injected dependencies plus a JSON string
 * given at call time. The use case and application providers are stored once, then resolved again
 * on each get call, while the string is passed through unchanged to newInstance.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;

public final class YLARCoreAugmentedImageViewModel_Factory {
  public final Provider useCaseProvider;

  public final Provider applicationProvider;

  public YLARCoreAugmentedImageViewModel_Factory(
      Provider useCaseProvider,
      Provider applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  public static YLARCoreAugmentedImageViewModel_Factory create(
      Provider useCaseProvider,
      Provider applicationProvider) {
    return new YLARCoreAugmentedImageViewModel_Factory(useCaseProvider, applicationProvider);
  }

  public static YLARCoreAugmentedImageViewModel newInstance(
      YLARCoreAugmentedImageUseCase useCase, Application application, String arcoreImagesJson) {
    return new YLARCoreAugmentedImageViewModel(useCase, application, arcoreImagesJson);
  }

  /**
   * The string is never stored in the factory, so each call can build a view model for a different
   * JSON payload; a null string is passed along as is.
   */
  public YLARCoreAugmentedImageViewModel get(String arcoreImagesJson) {
    // Each provider must yield the cast type, or a ClassCastException is thrown before the view
    // model constructor runs.
    return newInstance((YLARCoreAugmentedImageUseCase) useCaseProvider.get(), (Application) applicationProvider.get(), arcoreImagesJson);
  }
}
