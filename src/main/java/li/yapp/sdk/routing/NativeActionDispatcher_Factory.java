/*
 * Dagger factory for NativeActionDispatcher that holds five providers: a coroutine scope, a popup
 * launcher, the authentication manager, and the favorite and redirect repositories. Each get()
 * call pulls one current value from every provider and passes them to newInstance, which calls the
 * constructor directly. This class does no caching, so each get() yields a separate dispatcher
 * unless a caller wraps the factory in a scoping provider. create only stores the providers, and
 * no dependency is resolved until get() runs.
 */
package li.yapp.sdk.routing;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher;
import li.yapp.sdk.features.redirect.data.YLRedirectRepository;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeActionDispatcher_Factory implements Factory<NativeActionDispatcher> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<TelreTorPopupLauncher> launcherProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<YLFavoriteRepository> favoriteRepositoryProvider;

  public final Provider<YLRedirectRepository> redirectRepositoryProvider;

  public NativeActionDispatcher_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<TelreTorPopupLauncher> launcherProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLFavoriteRepository> favoriteRepositoryProvider,
      Provider<YLRedirectRepository> redirectRepositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.launcherProvider = launcherProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.redirectRepositoryProvider = redirectRepositoryProvider;
  }

  @Override
  public NativeActionDispatcher get() {
    // The provider values go to newInstance in the same order as the constructor parameters, so
    // changing that parameter order means changing this call too.
    return newInstance(scopeProvider.get(), launcherProvider.get(), authenticationManagerProvider.get(), favoriteRepositoryProvider.get(), redirectRepositoryProvider.get());
  }

  public static NativeActionDispatcher_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<TelreTorPopupLauncher> launcherProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLFavoriteRepository> favoriteRepositoryProvider,
      Provider<YLRedirectRepository> redirectRepositoryProvider) {
    // Only wraps the providers; none of them is queried here.
    return new NativeActionDispatcher_Factory(scopeProvider, launcherProvider, authenticationManagerProvider, favoriteRepositoryProvider, redirectRepositoryProvider);
  }

  // Lets callers that already hold the five dependencies build a dispatcher without going through
  // providers.
  public static NativeActionDispatcher newInstance(CoroutineScope scope,
      TelreTorPopupLauncher launcher, AuthenticationManager authenticationManager,
      YLFavoriteRepository favoriteRepository, YLRedirectRepository redirectRepository) {
    return new NativeActionDispatcher(scope, launcher, authenticationManager, favoriteRepository, redirectRepository);
  }
}
