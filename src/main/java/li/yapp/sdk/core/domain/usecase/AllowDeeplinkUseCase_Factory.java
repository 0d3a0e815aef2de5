/*
 * Builds AllowDeeplinkUseCase from an Android Context, the deeplink allow-list repository and a
 * NativeActionResolver. The providers are only stored at construction and are resolved when get()
 * runs. newInstance lets a caller that already holds the three objects build the use case without
 * any Provider.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.routing.NativeActionResolver;

public final class AllowDeeplinkUseCase_Factory implements Factory<AllowDeeplinkUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<DeeplinkAllowListRepository> repositoryProvider;

  public final Provider<NativeActionResolver> resolverProvider;

  public AllowDeeplinkUseCase_Factory(Provider<Context> contextProvider,
      Provider<DeeplinkAllowListRepository> repositoryProvider,
      Provider<NativeActionResolver> resolverProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public AllowDeeplinkUseCase get() {
    // Each call resolves context, repository and resolver in that order and builds a new use case.
    // Any sharing of those objects comes from how the providers were set up.
    return newInstance(contextProvider.get(), repositoryProvider.get(), resolverProvider.get());
  }

  public static AllowDeeplinkUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DeeplinkAllowListRepository> repositoryProvider,
      Provider<NativeActionResolver> resolverProvider) {
    return new AllowDeeplinkUseCase_Factory(contextProvider, repositoryProvider, resolverProvider);
  }

  public static AllowDeeplinkUseCase newInstance(Context context, DeeplinkAllowListRepository repository,
      NativeActionResolver resolver) {
    return new AllowDeeplinkUseCase(context, repository, resolver);
  }
}
