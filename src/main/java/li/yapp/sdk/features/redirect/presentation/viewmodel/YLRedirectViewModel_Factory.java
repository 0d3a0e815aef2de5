/*
 * Builds YLRedirectViewModel objects from three providers: a SavedStateHandle, a
 * ResolveRedirectLocationUseCase and a Router. Each get() pulls one value from each provider and
 * passes them to newInstance, so every call returns a new view model with freshly requested
 * dependencies.
 */
package li.yapp.sdk.features.redirect.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.redirect.domain.usecase.ResolveRedirectLocationUseCase;

public final class YLRedirectViewModel_Factory implements Factory<YLRedirectViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ResolveRedirectLocationUseCase> useCaseProvider;

  public final Provider<Router> routerProvider;

  public YLRedirectViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveRedirectLocationUseCase> useCaseProvider,
      Provider<Router> routerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public YLRedirectViewModel get() {
    // Arguments are evaluated left to right, so the saved-state handle is requested first. They
    // must stay in the constructor's parameter order, which newInstance fixes.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), routerProvider.get());
  }

  public static YLRedirectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResolveRedirectLocationUseCase> useCaseProvider,
      Provider<Router> routerProvider) {
    return new YLRedirectViewModel_Factory(savedStateHandleProvider, useCaseProvider, routerProvider);
  }

  public static YLRedirectViewModel newInstance(SavedStateHandle savedStateHandle,
      ResolveRedirectLocationUseCase useCase, Router router) {
    return new YLRedirectViewModel(savedStateHandle, useCase, router);
  }
}
