/*
 * Wraps the ApplicationDesignSettingsRepository from repositoryProvider into a new
 * GetApplicationDesignSettingsUseCase each time get() is called. newInstance does the same for a
 * repository the caller already has.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;

public final class GetApplicationDesignSettingsUseCase_Factory implements Factory<GetApplicationDesignSettingsUseCase> {
  public final Provider<ApplicationDesignSettingsRepository> repositoryProvider;

  public GetApplicationDesignSettingsUseCase_Factory(
      Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetApplicationDesignSettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. The provider is stored unresolved, so creating the factory does
   * not touch the repository.
   */
  public static GetApplicationDesignSettingsUseCase_Factory create(
      Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
    return new GetApplicationDesignSettingsUseCase_Factory(repositoryProvider);
  }

  public static GetApplicationDesignSettingsUseCase newInstance(
      ApplicationDesignSettingsRepository repository) {
    return new GetApplicationDesignSettingsUseCase(repository);
  }
}
