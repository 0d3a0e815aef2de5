/*
 * Produces ButtonBlockMapper instances from a layout appearance mapper and an action mapper, each
 * obtained from its provider only when get() is called. create() and the constructor just keep the
 * two providers. newInstance() is the single place that calls the ButtonBlockMapper constructor;
 * get() uses it, and callers that already hold both mappers can call it directly.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class ButtonBlockMapper_Factory implements Factory<ButtonBlockMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<ActionMapper> actionMapperProvider;

    public ButtonBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider) {
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
        this.actionMapperProvider = actionMapperProvider;
    }

    @Override
    public ButtonBlockMapper get() {
        // The layout provider is queried before the action provider, and no instance is cached
        // between calls.
        return newInstance(layoutAppearanceMapperProvider.get(), actionMapperProvider.get());
    }

    public static ButtonBlockMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider) {
        return new ButtonBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider);
    }

    public static ButtonBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
            ActionMapper actionMapper) {
        return new ButtonBlockMapper(layoutAppearanceMapper, actionMapper);
    }
}
