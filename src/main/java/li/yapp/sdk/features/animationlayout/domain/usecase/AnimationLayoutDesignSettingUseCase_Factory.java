/*
 * Constructs AnimationLayoutDesignSettingUseCase from a GetApplicationDesignSettingsUseCase.
 * create() stores the provider, and each get() fetches a dependency from it, casts it and hands it
 * to newInstance, which calls the constructor directly. Nothing is cached here, so whether the
 * dependency is shared depends on the provider.
 */
package li.yapp.sdk.features.animationlayout.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class AnimationLayoutDesignSettingUseCase_Factory implements Factory {
  public final Provider applicationDesignSettingsProvider;

  public AnimationLayoutDesignSettingUseCase_Factory(Provider applicationDesignSettingsProvider) {
    this.applicationDesignSettingsProvider = applicationDesignSettingsProvider;
  }

  @Override
  public AnimationLayoutDesignSettingUseCase get() {
    // The cast fails with ClassCastException if the provider yields another type.
    return newInstance((GetApplicationDesignSettingsUseCase) applicationDesignSettingsProvider.get());
  }

  public static AnimationLayoutDesignSettingUseCase_Factory create(
      Provider applicationDesignSettingsProvider) {
    return new AnimationLayoutDesignSettingUseCase_Factory(applicationDesignSettingsProvider);
  }

  public static AnimationLayoutDesignSettingUseCase newInstance(
      GetApplicationDesignSettingsUseCase applicationDesignSettings) {
    return new AnimationLayoutDesignSettingUseCase(applicationDesignSettings);
  }
}
