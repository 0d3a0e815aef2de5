/*
 * Builds CatalogDesignSettingsUseCase objects around a GetApplicationDesignSettingsUseCase. The
 * provider is stored at construction but not resolved then. Each get() asks it for a use case and
 * passes that to newInstance, so whether use cases are shared depends only on what the provider
 * returns.
 */
package li.yapp.sdk.features.catalog.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class CatalogDesignSettingsUseCase_Factory implements Factory<CatalogDesignSettingsUseCase> {
  public final Provider<GetApplicationDesignSettingsUseCase> useCaseProvider;

  public CatalogDesignSettingsUseCase_Factory(
      Provider<GetApplicationDesignSettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CatalogDesignSettingsUseCase get() {
    return newInstance(useCaseProvider.get());
  }

  public static CatalogDesignSettingsUseCase_Factory create(
      Provider<GetApplicationDesignSettingsUseCase> useCaseProvider) {
    return new CatalogDesignSettingsUseCase_Factory(useCaseProvider);
  }

  /**
   * This static entry point skips the provider, for callers that already hold the dependency.
   */
  public static CatalogDesignSettingsUseCase newInstance(GetApplicationDesignSettingsUseCase useCase) {
    return new CatalogDesignSettingsUseCase(useCase);
  }
}
