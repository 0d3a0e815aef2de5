package li.yapp.sdk.features.atom.presentation.view.builder.page;

import Ga.a_2;

import java.util.Map;

import la.c_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

/**
 * Factory that builds a BasicPageViewBuilder from a provider of the blueprint-class-to-provider
 * map; each get() builds a new builder.
 */
public final class BasicPageViewBuilder_Factory implements c_2 {
    public final a_2 providerProvider;

    public BasicPageViewBuilder_Factory(a_2 provider) {
        this.providerProvider = provider;
    }

    @Override
    public BasicPageViewBuilder get() {
        // The provider's result is cast unchecked to Map, so a provider yielding another type
        // fails here with ClassCastException.
        return newInstance((Map) this.providerProvider.get());
    }

    public static BasicPageViewBuilder_Factory create(a_2 provider) {
        return new BasicPageViewBuilder_Factory(provider);
    }

    public static BasicPageViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, a_2> map) {
        return new BasicPageViewBuilder(map);
    }
}
