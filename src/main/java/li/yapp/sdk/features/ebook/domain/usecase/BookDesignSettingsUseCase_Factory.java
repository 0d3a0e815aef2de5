/*
 * Builds BookDesignSettingsUseCase instances for dependency injection: get takes a
 * GetApplicationDesignSettingsUseCase from the held provider and hands it to newInstance, which
 * calls the constructor.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class BookDesignSettingsUseCase_Factory implements Factory {
  /**
   * Stored unresolved and only read inside get, so the dependency is looked up per call, not when
   * the factory is built.
   */
  public final Provider settingsUseCaseProvider;

  public BookDesignSettingsUseCase_Factory(Provider settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public BookDesignSettingsUseCase get() {
    return newInstance((GetApplicationDesignSettingsUseCase) settingsUseCaseProvider.get());
  }

  public static BookDesignSettingsUseCase_Factory create(Provider settingsUseCaseProvider) {
    return new BookDesignSettingsUseCase_Factory(settingsUseCaseProvider);
  }

  public static BookDesignSettingsUseCase newInstance(
      GetApplicationDesignSettingsUseCase settingsUseCase) {
    return new BookDesignSettingsUseCase(settingsUseCase);
  }
}
