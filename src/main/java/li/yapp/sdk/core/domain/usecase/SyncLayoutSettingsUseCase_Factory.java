/*
 * Gives out a new SyncLayoutSettingsUseCase for each get(), built around the
 * LayoutSettingsRepository that repositoryProvider returns at that moment.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.LayoutSettingsRepository;

public final class SyncLayoutSettingsUseCase_Factory implements Factory<SyncLayoutSettingsUseCase> {
  public final Provider<LayoutSettingsRepository> repositoryProvider;

  public SyncLayoutSettingsUseCase_Factory(
      Provider<LayoutSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncLayoutSettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SyncLayoutSettingsUseCase_Factory create(
      Provider<LayoutSettingsRepository> repositoryProvider) {
    return new SyncLayoutSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct path for callers that already have a repository. It skips the Provider but still builds
   * a new use case on each call.
   */
  public static SyncLayoutSettingsUseCase newInstance(LayoutSettingsRepository repository) {
    return new SyncLayoutSettingsUseCase(repository);
  }
}
