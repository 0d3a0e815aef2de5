/*
 * Exposes the boolean returned by AtomViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface, using one shared factory instance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

import dagger.internal.Factory;

public final class AtomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide returns a primitive boolean, which is boxed to Boolean here to satisfy
    // Factory<Boolean>.
    return provide();
  }

  public static AtomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance held in InstanceHolder rather than building a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AtomViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AtomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
