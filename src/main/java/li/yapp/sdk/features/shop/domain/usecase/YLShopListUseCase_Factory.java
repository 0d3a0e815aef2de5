/*
 * Builds YLShopListUseCase objects for Dagger from an Application provider. Each get resolves the
 * Application and passes it to newInstance.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class YLShopListUseCase_Factory implements Factory<YLShopListUseCase> {
  public final Provider<Application> applicationProvider;

  public YLShopListUseCase_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLShopListUseCase get() {
    return newInstance(applicationProvider.get());
  }

  public static YLShopListUseCase_Factory create(Provider<Application> applicationProvider) {
    return new YLShopListUseCase_Factory(applicationProvider);
  }

  /**
   * Takes the Application directly, for use without a provider.
   */
  public static YLShopListUseCase newInstance(Application application) {
    return new YLShopListUseCase(application);
  }
}
