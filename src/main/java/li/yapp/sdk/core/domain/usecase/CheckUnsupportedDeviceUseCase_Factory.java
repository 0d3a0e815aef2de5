/*
 * Supplies CheckUnsupportedDeviceUseCase, whose one dependency is a NavigationSettingsRepository
 * obtained from repositoryProvider when get() is called.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.NavigationSettingsRepository;

public final class CheckUnsupportedDeviceUseCase_Factory implements Factory<CheckUnsupportedDeviceUseCase> {
  public final Provider<NavigationSettingsRepository> repositoryProvider;

  public CheckUnsupportedDeviceUseCase_Factory(
      Provider<NavigationSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckUnsupportedDeviceUseCase get() {
    // No instance is kept. Two get() calls give two use cases, though both may wrap the same
    // repository if its provider returns a shared one.
    return newInstance(repositoryProvider.get());
  }

  public static CheckUnsupportedDeviceUseCase_Factory create(
      Provider<NavigationSettingsRepository> repositoryProvider) {
    return new CheckUnsupportedDeviceUseCase_Factory(repositoryProvider);
  }

  public static CheckUnsupportedDeviceUseCase newInstance(
      NavigationSettingsRepository repository) {
    return new CheckUnsupportedDeviceUseCase(repository);
  }
}
