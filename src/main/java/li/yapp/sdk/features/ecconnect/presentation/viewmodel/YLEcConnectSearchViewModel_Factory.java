/*
 * Supplies YLEcConnectSearchViewModel as a Provider that takes no call-time arguments. Each get
 * resolves the Application and the search repository from their providers and builds a new view
 * model through newInstance. All constructor arguments come from injection.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository;

public final class YLEcConnectSearchViewModel_Factory implements Provider<YLEcConnectSearchViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLEcConnectSearchRepository> repositoryProvider;

  public YLEcConnectSearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLEcConnectSearchRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new view model on every call; nothing is cached here.
   */
  @Override
  public YLEcConnectSearchViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLEcConnectSearchViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<YLEcConnectSearchRepository> repositoryProvider) {
    return new YLEcConnectSearchViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Static form that calls the constructor directly with an already-resolved Application and
   * repository.
   */
  public static YLEcConnectSearchViewModel newInstance(Application application,
      YLEcConnectSearchRepository repository) {
    return new YLEcConnectSearchViewModel(application, repository);
  }
}
