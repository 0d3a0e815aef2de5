/*
 * Creates TitleButtonBlockMapper instances from a layout appearance mapper and an action mapper.
 * Both providers are stored by the constructor or create() and resolved only inside get(), layout
 * first. newInstance() then calls the TitleButtonBlockMapper constructor with the two results.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class TitleButtonBlockMapper_Factory implements Factory<TitleButtonBlockMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<ActionMapper> actionMapperProvider;

    public TitleButtonBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider) {
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
        this.actionMapperProvider = actionMapperProvider;
    }

    @Override
    public TitleButtonBlockMapper get() {
        // Nothing is cached here, so each call yields a new mapper, and an exception from the
        // layout provider means the action provider is never queried.
        return newInstance(layoutAppearanceMapperProvider.get(), actionMapperProvider.get());
    }

    public static TitleButtonBlockMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider) {
        return new TitleButtonBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider);
    }

    public static TitleButtonBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
            ActionMapper actionMapper) {
        return new TitleButtonBlockMapper(layoutAppearanceMapper, actionMapper);
    }
}
