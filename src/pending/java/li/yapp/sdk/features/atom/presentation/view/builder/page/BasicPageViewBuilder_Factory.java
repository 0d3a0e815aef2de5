/*
 * Builds BasicPageViewBuilder instances for injection. Each get() reads a map of blueprint classes
 * to providers from the stored provider and passes it to the constructor through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.page;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class BasicPageViewBuilder_Factory implements Factory {
    public final Provider providerProvider;

    public BasicPageViewBuilder_Factory(Provider provider) {
        this.providerProvider = provider;
    }

    @Override
    public BasicPageViewBuilder get() {
        // The provider is asked again on each call, so every get() returns a new builder over
        // whatever map the provider gives at that moment.
        return newInstance((Map) this.providerProvider.get());
    }

    public static BasicPageViewBuilder_Factory create(Provider provider) {
        return new BasicPageViewBuilder_Factory(provider);
    }

    public static BasicPageViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider> map) {
        return new BasicPageViewBuilder(map);
    }
}
