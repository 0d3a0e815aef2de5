/*
 * Creates YLMainUseCase on each get() from the PermissionRepository that repositoryProvider
 * returns at that time.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.PermissionRepository;

public final class YLMainUseCase_Factory implements Factory<YLMainUseCase> {
  public final Provider<PermissionRepository> repositoryProvider;

  public YLMainUseCase_Factory(Provider<PermissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLMainUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLMainUseCase_Factory create(Provider<PermissionRepository> repositoryProvider) {
    return new YLMainUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without the factory. The repository goes to the constructor as it is, with no null
   * check here.
   */
  public static YLMainUseCase newInstance(PermissionRepository repository) {
    return new YLMainUseCase(repository);
  }
}
