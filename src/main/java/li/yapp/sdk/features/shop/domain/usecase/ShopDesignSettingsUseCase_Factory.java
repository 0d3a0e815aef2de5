/*
 * Dagger factory for ShopDesignSettingsUseCase, which is built on
 * GetApplicationDesignSettingsUseCase. create only keeps the provider. Each get asks the provider
 * for the underlying use case and returns a new ShopDesignSettingsUseCase around it.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class ShopDesignSettingsUseCase_Factory implements Factory<ShopDesignSettingsUseCase> {
  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public ShopDesignSettingsUseCase_Factory(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  @Override
  public ShopDesignSettingsUseCase get() {
    // A new wrapper on every call; whether the inner use case is shared depends on its provider.
    return newInstance(designSettingsUseCaseProvider.get());
  }

  public static ShopDesignSettingsUseCase_Factory create(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new ShopDesignSettingsUseCase_Factory(designSettingsUseCaseProvider);
  }

  /**
   * Takes the inner use case directly, for callers that do not go through a provider.
   */
  public static ShopDesignSettingsUseCase newInstance(
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    return new ShopDesignSettingsUseCase(designSettingsUseCase);
  }
}
