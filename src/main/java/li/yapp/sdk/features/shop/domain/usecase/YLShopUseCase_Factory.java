/*
 * Dagger factory for YLShopUseCase, which needs the BaseApplication and a YLShopRepository. Each
 * get resolves the application first and the repository second, then passes both to the
 * constructor, so it returns a new use case each time.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.shop.data.YLShopRepository;

public final class YLShopUseCase_Factory implements Factory<YLShopUseCase> {
  /**
   * Typed as BaseApplication rather than plain Application, so the binding must supply that
   * subclass.
   */
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLShopRepository> repositoryProvider;

  public YLShopUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLShopRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLShopUseCase get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLShopUseCase_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<YLShopRepository> repositoryProvider) {
    return new YLShopUseCase_Factory(applicationProvider, repositoryProvider);
  }

  public static YLShopUseCase newInstance(BaseApplication application,
      YLShopRepository repository) {
    return new YLShopUseCase(application, repository);
  }
}
