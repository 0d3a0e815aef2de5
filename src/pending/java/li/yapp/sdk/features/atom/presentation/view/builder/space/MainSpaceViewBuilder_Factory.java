package li.yapp.sdk.features.atom.presentation.view.builder.space;

import Ga.a_2;

import java.util.Map;

import la.c_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

/**
 * Factory that builds a MainSpaceViewBuilder from a provider of the blueprint-class-to-provider
 * map; each get() builds a new builder.
 */
public final class MainSpaceViewBuilder_Factory implements c_2 {
    public final a_2 providerProvider;

    public MainSpaceViewBuilder_Factory(a_2 provider) {
        this.providerProvider = provider;
    }

    @Override
    public MainSpaceViewBuilder get() {
        // The provider's result is cast unchecked to Map, so a provider yielding another type
        // fails here with ClassCastException.
        return newInstance((Map) this.providerProvider.get());
    }

    public static MainSpaceViewBuilder_Factory create(a_2 provider) {
        return new MainSpaceViewBuilder_Factory(provider);
    }

    public static MainSpaceViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, a_2> map) {
        return new MainSpaceViewBuilder(map);
    }
}
