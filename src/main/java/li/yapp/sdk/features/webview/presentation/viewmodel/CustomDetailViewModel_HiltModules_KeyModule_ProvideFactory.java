/*
 * Dagger factory that yields the boolean from
 * CustomDetailViewModel_HiltModules.KeyModule.provide(), boxed by get. create hands out one shared
 * instance held in InstanceHolder, which the JVM builds once, on first access.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel;

import dagger.internal.Factory;

public final class CustomDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static CustomDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CustomDetailViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final CustomDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
