/*
 * Exposes the KeyModule flag as a Factory of Boolean by delegating to
 * Form2ViewModel_HiltModules.KeyModule.provide.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;


import dagger.internal.Factory;

public final class Form2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        // Boxes the constant true again on every call.
        return Boolean.valueOf(provide());
    }

    public static Form2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return Form2ViewModel_HiltModules.KeyModule.provide();
    }

  /**
   * The single shared instance is created only when create first reads this holder, and JVM class
   * initialisation makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
