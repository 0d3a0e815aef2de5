/*
 * Supplies YLEcConnectFreeWordSearchViewModel as a Provider that takes no call-time arguments.
 * Each get resolves Resources and the free-word search repository from their providers and builds
 * a new view model through newInstance. Every constructor argument comes from injection, so no
 * separate Factory adapter is involved.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import android.content.res.Resources;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;

public final class YLEcConnectFreeWordSearchViewModel_Factory implements Provider<YLEcConnectFreeWordSearchViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<YLEcConnectFreeWordSearchRepository> repositoryProvider;

  public YLEcConnectFreeWordSearchViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<YLEcConnectFreeWordSearchRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a fresh view model on every call; the two providers are asked again each time.
   */
  @Override
  public YLEcConnectFreeWordSearchViewModel get() {
    return newInstance(resourcesProvider.get(), repositoryProvider.get());
  }

  public static YLEcConnectFreeWordSearchViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<YLEcConnectFreeWordSearchRepository> repositoryProvider) {
    return new YLEcConnectFreeWordSearchViewModel_Factory(resourcesProvider, repositoryProvider);
  }

  /**
   * Static form for when Resources and the repository are already resolved; it calls the
   * constructor directly.
   */
  public static YLEcConnectFreeWordSearchViewModel newInstance(Resources resources,
      YLEcConnectFreeWordSearchRepository repository) {
    return new YLEcConnectFreeWordSearchViewModel(resources, repository);
  }
}
