/*
 * Creates YLAuthViewModel from the Application, the auth repository and the layout settings
 * repository. get() resolves all three providers on every call and passes them to newInstance in
 * constructor order, so each call yields a new view model; create() just stores the providers for
 * later resolution.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.core.data.LayoutSettingsRepository;
import li.yapp.sdk.features.auth.data.YLAuthRepository;

public final class YLAuthViewModel_Factory implements Factory<YLAuthViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLAuthRepository> repositoryProvider;

  public final Provider<LayoutSettingsRepository> layoutSettingsProvider;

  public YLAuthViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLAuthRepository> repositoryProvider,
      Provider<LayoutSettingsRepository> layoutSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.layoutSettingsProvider = layoutSettingsProvider;
  }

  @Override
  public YLAuthViewModel get() {
    // No instance is cached here, so any reuse of one view model across calls must come from
    // whoever calls get().
    return newInstance(applicationProvider.get(), repositoryProvider.get(), layoutSettingsProvider.get());
  }

  public static YLAuthViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLAuthRepository> repositoryProvider,
      Provider<LayoutSettingsRepository> layoutSettingsProvider) {
    return new YLAuthViewModel_Factory(applicationProvider, repositoryProvider, layoutSettingsProvider);
  }

  /**
   * Direct constructor path for already-resolved dependencies; argument order follows the view
   * model's constructor.
   */
  public static YLAuthViewModel newInstance(Application application, YLAuthRepository repository,
      LayoutSettingsRepository layoutSettings) {
    return new YLAuthViewModel(application, repository, layoutSettings);
  }
}
