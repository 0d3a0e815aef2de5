package li.yapp.sdk.features.animationlayout.domain.usecase;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class AnimationLayoutDesignSettingUseCase_Factory implements c_2 {
  public final a_2 applicationDesignSettingsProvider;

  public AnimationLayoutDesignSettingUseCase_Factory(a_2 applicationDesignSettingsProvider) {
    this.applicationDesignSettingsProvider = applicationDesignSettingsProvider;
  }

  @Override
  public AnimationLayoutDesignSettingUseCase get() {
    // Each call builds a fresh use case; whether the settings use case is shared depends on the
    // provider's scoping.
    return newInstance((GetApplicationDesignSettingsUseCase) applicationDesignSettingsProvider.get());
  }

  public static AnimationLayoutDesignSettingUseCase_Factory create(
      a_2 applicationDesignSettingsProvider) {
    return new AnimationLayoutDesignSettingUseCase_Factory(applicationDesignSettingsProvider);
  }

  /**
   * Static constructor path used when the settings use case is already resolved.
   */
  public static AnimationLayoutDesignSettingUseCase newInstance(
      GetApplicationDesignSettingsUseCase applicationDesignSettings) {
    return new AnimationLayoutDesignSettingUseCase(applicationDesignSettings);
  }
}
