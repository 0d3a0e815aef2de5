/*
 * Keeps one shared instance of the shop map use case factory in a static field.
 */
package shop;

import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase_Factory;

public abstract class ShopMapUseCaseFactoryHolder {
    public static final YLShopMapUseCase_Factory mapUseCaseFactory = new YLShopMapUseCase_Factory();
}
