/*
 * Exposes the boolean from YLPointCardViewModel_HiltModules.KeyModule.provide() as a Factory of
 * Boolean. create() always returns one shared instance, held in a nested holder class that the JVM
 * initialises on the first create() call.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;


import dagger.internal.Factory;

public final class YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive from provide() so it fits the Factory of Boolean contract.
        return provide();
    }

    public static YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLPointCardViewModel_HiltModules.KeyModule.provide();
    }

  private static final class InstanceHolder {
    static final YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
