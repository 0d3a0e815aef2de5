/*
 * Dagger factory for WebViewDesignSettingsUseCase, whose only dependency is a
 * GetApplicationDesignSettingsUseCase. Each get() call asks the stored provider for one and passes
 * it to newInstance, producing a new use case every time. create simply calls the constructor.
 */
package li.yapp.sdk.features.webview.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class WebViewDesignSettingsUseCase_Factory implements Factory<WebViewDesignSettingsUseCase> {
  public final Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider;

  public WebViewDesignSettingsUseCase_Factory(
      Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider) {
    this.getApplicationDesignSettingsUseCaseProvider = getApplicationDesignSettingsUseCaseProvider;
  }

  @Override
  public WebViewDesignSettingsUseCase get() {
    return newInstance(getApplicationDesignSettingsUseCaseProvider.get());
  }

  public static WebViewDesignSettingsUseCase_Factory create(
      Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider) {
    return new WebViewDesignSettingsUseCase_Factory(getApplicationDesignSettingsUseCaseProvider);
  }

  /**
   * Bypasses the provider entirely, for callers that already hold the settings use case; get()
   * builds through here as well.
   */
  public static WebViewDesignSettingsUseCase newInstance(
      GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
    return new WebViewDesignSettingsUseCase(getApplicationDesignSettingsUseCase);
  }
}
