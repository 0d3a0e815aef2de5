/*
 * Factory for YLShopMapUseCase, which takes no dependencies; get builds a new one on each call.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import shop.ShopMapUseCaseFactoryHolder;

import dagger.internal.Factory;

public final class YLShopMapUseCase_Factory implements Factory<YLShopMapUseCase> {
  @Override
  public YLShopMapUseCase get() {
    return newInstance();
  }

  public static YLShopMapUseCase_Factory create() {
    // Returns the shared instance kept in ShopMapUseCaseFactoryHolder instead of making a new one.
    return ShopMapUseCaseFactoryHolder.INSTANCE;
  }

  public static YLShopMapUseCase newInstance() {
    return new YLShopMapUseCase();
  }
}
