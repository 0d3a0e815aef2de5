/*
 * Exposes the WelcomeActivityViewModel key module flag as a Dagger Factory of Boolean. get boxes
 * the static provide result, and provide forwards to KeyModule.provide, so the value is true.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;


import dagger.internal.Factory;

public final class WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WelcomeActivityViewModel_HiltModules.KeyModule.provide();
    }

  /**
   * The single shared instance is created the first time create is called, when the JVM
   * initializes this holder class.
   */
  private static final class InstanceHolder {
    static final WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
