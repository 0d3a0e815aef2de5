/*
 * Dagger factory for the Boolean from MyPageTwoViewModel_HiltModules.KeyModule.provide. It holds
 * no state, so create always returns one shared instance.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;


import dagger.internal.Factory;

public final class MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MyPageTwoViewModel_HiltModules.KeyModule.provide();
    }

    public Boolean get() {
        // The primitive result is boxed on every get.
        return Boolean.valueOf(provide());
    }

  /**
   * The holder class is initialised by the JVM on the first create call, which makes INSTANCE lazy
   * and thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
