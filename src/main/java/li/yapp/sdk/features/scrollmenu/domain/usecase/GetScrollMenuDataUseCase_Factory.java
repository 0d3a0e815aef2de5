/*
 * Produces GetScrollMenuDataUseCase objects from a ScrollMenuDataRepository provider. Each get()
 * takes a repository from the provider at call time and builds a new use case around it through
 * newInstance, which can also be called directly when a repository is already at hand.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;

public final class GetScrollMenuDataUseCase_Factory implements Factory<GetScrollMenuDataUseCase> {
  public final Provider<ScrollMenuDataRepository> repositoryProvider;

  public GetScrollMenuDataUseCase_Factory(
      Provider<ScrollMenuDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetScrollMenuDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetScrollMenuDataUseCase_Factory create(
      Provider<ScrollMenuDataRepository> repositoryProvider) {
    return new GetScrollMenuDataUseCase_Factory(repositoryProvider);
  }

  public static GetScrollMenuDataUseCase newInstance(ScrollMenuDataRepository repository) {
    return new GetScrollMenuDataUseCase(repository);
  }
}
