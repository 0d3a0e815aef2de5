/*
 * Creates a ResolveRedirectLocationUseCase on each get() call, wrapping whatever
 * YLRedirectRepository the provider returns at that moment.
 */
package li.yapp.sdk.features.redirect.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.redirect.data.YLRedirectRepository;

public final class ResolveRedirectLocationUseCase_Factory implements Factory<ResolveRedirectLocationUseCase> {
  public final Provider<YLRedirectRepository> repositoryProvider;

  public ResolveRedirectLocationUseCase_Factory(Provider<YLRedirectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResolveRedirectLocationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResolveRedirectLocationUseCase_Factory create(
      Provider<YLRedirectRepository> repositoryProvider) {
    return new ResolveRedirectLocationUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider; get()
   * also goes through here, so both paths share one constructor call.
   */
  public static ResolveRedirectLocationUseCase newInstance(YLRedirectRepository repository) {
    return new ResolveRedirectLocationUseCase(repository);
  }
}
