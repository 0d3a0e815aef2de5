/*
 * Builds GetNavigationSettingsUseCase from the BaseApplication, the NavigationSettingsRepository
 * and DebugSettings. The three providers are kept as given and resolved only inside get().
 * newInstance then passes the objects to the use case constructor in the same order.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.presentation.DebugSettings;

public final class GetNavigationSettingsUseCase_Factory implements Factory<GetNavigationSettingsUseCase> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<NavigationSettingsRepository> repositoryProvider;

  public final Provider<DebugSettings> settingsProvider;

  public GetNavigationSettingsUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<NavigationSettingsRepository> repositoryProvider,
      Provider<DebugSettings> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetNavigationSettingsUseCase get() {
    // The providers are resolved in the order application, repository, settings. If one throws,
    // the later ones are not asked and no use case is built.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }

  public static GetNavigationSettingsUseCase_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<NavigationSettingsRepository> repositoryProvider,
      Provider<DebugSettings> settingsProvider) {
    return new GetNavigationSettingsUseCase_Factory(applicationProvider, repositoryProvider, settingsProvider);
  }

  /**
   * The arguments go straight to the constructor, so a caller that already holds these objects can
   * build the use case without any Provider.
   */
  public static GetNavigationSettingsUseCase newInstance(BaseApplication application,
      NavigationSettingsRepository repository, DebugSettings settings) {
    return new GetNavigationSettingsUseCase(application, repository, settings);
  }
}
