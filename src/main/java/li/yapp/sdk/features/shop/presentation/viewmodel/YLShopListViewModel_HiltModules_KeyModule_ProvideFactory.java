/*
 * Supplies the shop list view model key flag as a boxed Boolean through one shared factory
 * instance.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;


import dagger.internal.Factory;

public final class YLShopListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static YLShopListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialized on first use, so every create call returns the same
        // lazily built instance.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLShopListViewModel_HiltModules.KeyModule.provide();
    }

  private static final class InstanceHolder {
    static final YLShopListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLShopListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
