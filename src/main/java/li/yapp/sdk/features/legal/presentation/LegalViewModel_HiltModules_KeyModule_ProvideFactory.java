/*
 * Presents the LegalViewModel key module flag as a Dagger Factory of Boolean. create returns one
 * lazily created instance, and get boxes provide, which forwards to KeyModule.provide and so
 * yields true.
 */
package li.yapp.sdk.features.legal.presentation;


import dagger.internal.Factory;

public final class LegalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static LegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LegalViewModel_HiltModules.KeyModule.provide();
    }

  private static final class InstanceHolder {
    static final LegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
