/*
 * Exposes the boolean from HealthCareViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory. create returns one shared instance kept in a lazily initialised holder class, and get
 * boxes the boolean on each call.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel;


import dagger.internal.Factory;

public final class HealthCareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public HealthCareViewModel_HiltModules_KeyModule_ProvideFactory() {}

    @Override
    public Boolean get() {
        return provide();
    }

    public static HealthCareViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HealthCareViewModel_HiltModules.KeyModule.provide();
    }

  /**
   * The holder class is loaded only on the first use of create, which gives thread-safe lazy
   * initialisation without locks.
   */
  private static final class InstanceHolder {
    static final HealthCareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthCareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
