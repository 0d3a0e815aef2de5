/*
 * Dagger factory that wraps the ReviewUseCase from its provider in a new ReviewDialogManager,
 * resolving the use case again on each get(); create() stores the provider and newInstance() does
 * the direct construction.
 */
package li.yapp.sdk.core.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class ReviewDialogManager_Factory implements Factory<ReviewDialogManager> {
  public final Provider<ReviewUseCase> reviewUseCaseProvider;

  public ReviewDialogManager_Factory(Provider<ReviewUseCase> reviewUseCaseProvider) {
    this.reviewUseCaseProvider = reviewUseCaseProvider;
  }

  /**
   * Whether the same use case is reused across calls depends entirely on the provider given to
   * create().
   */
  @Override
  public ReviewDialogManager get() {
    return newInstance(reviewUseCaseProvider.get());
  }

  public static ReviewDialogManager_Factory create(
      Provider<ReviewUseCase> reviewUseCaseProvider) {
    return new ReviewDialogManager_Factory(reviewUseCaseProvider);
  }

  public static ReviewDialogManager newInstance(ReviewUseCase reviewUseCase) {
    return new ReviewDialogManager(reviewUseCase);
  }
}
