/*
 * Builds ScrollMenuFragmentViewModel instances for Dagger from an Application provider and a
 * GetScrollMenuDataUseCase provider. get resolves both providers each time and passes the results
 * to newInstance, so every call returns a new view model. create only wraps the providers.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;

public final class ScrollMenuFragmentViewModel_Factory implements Factory<ScrollMenuFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GetScrollMenuDataUseCase> getScrollMenuDataUseCaseProvider;

  public ScrollMenuFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetScrollMenuDataUseCase> getScrollMenuDataUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getScrollMenuDataUseCaseProvider = getScrollMenuDataUseCaseProvider;
  }

  @Override
  public ScrollMenuFragmentViewModel get() {
    // The Application is resolved before the use case, in the constructor's argument order.
    return newInstance(applicationProvider.get(), getScrollMenuDataUseCaseProvider.get());
  }

  public static ScrollMenuFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetScrollMenuDataUseCase> getScrollMenuDataUseCaseProvider) {
    return new ScrollMenuFragmentViewModel_Factory(applicationProvider, getScrollMenuDataUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get also uses it.
   */
  public static ScrollMenuFragmentViewModel newInstance(Application application,
      GetScrollMenuDataUseCase getScrollMenuDataUseCase) {
    return new ScrollMenuFragmentViewModel(application, getScrollMenuDataUseCase);
  }
}
