/*
 * Supplies MainSpaceViewBuilder instances for injection. get() reads a map of blueprint classes to
 * providers from the stored provider and hands it to the constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class MainSpaceViewBuilder_Factory implements Factory {
    public final Provider providerProvider;

    public MainSpaceViewBuilder_Factory(Provider provider) {
        this.providerProvider = provider;
    }

    @Override
    public MainSpaceViewBuilder get() {
        return newInstance((Map) this.providerProvider.get());
    }

    public static MainSpaceViewBuilder_Factory create(Provider provider) {
        return new MainSpaceViewBuilder_Factory(provider);
    }

    /**
     * The constructor call is kept in a static method, so code already holding the map can build a
     * MainSpaceViewBuilder without first making a factory through create.
     */
    public static MainSpaceViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider> map) {
        return new MainSpaceViewBuilder(map);
    }
}
