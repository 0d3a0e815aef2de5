/*
 * Supplies VerticalEItemMapper objects to Dagger from five Providers that the constructor or
 * create only stores. Nothing is resolved until get(), which calls each Provider once and passes
 * the five results to newInstance. Every get() therefore yields a distinct mapper. Whether its
 * dependencies are fresh or shared is decided by the Providers handed in, not here.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class VerticalEItemMapper_Factory implements Factory<VerticalEItemMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<AccessoryMapper> accessoryMapperProvider;

    public final Provider<ActionMapper> actionMapperProvider;

    public final Provider<ImageMapper> imageMapperProvider;

    public final Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider;

    public VerticalEItemMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<AccessoryMapper> accessoryMapperProvider,
            Provider<ActionMapper> actionMapperProvider, Provider<ImageMapper> imageMapperProvider,
            Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
        this.accessoryMapperProvider = accessoryMapperProvider;
        this.actionMapperProvider = actionMapperProvider;
        this.imageMapperProvider = imageMapperProvider;
        this.dataSourceFlowBuilderProvider = dataSourceFlowBuilderProvider;
    }

    @Override
    public VerticalEItemMapper get() {
        // The arguments are resolved in order, from the layout appearance mapper to the data
        // source flow builder; an exception from any Provider stops the call before the mapper
        // exists.
        return newInstance(layoutAppearanceMapperProvider.get(), accessoryMapperProvider.get(), actionMapperProvider.get(), imageMapperProvider.get(), dataSourceFlowBuilderProvider.get());
    }

    public static VerticalEItemMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<AccessoryMapper> accessoryMapperProvider,
            Provider<ActionMapper> actionMapperProvider, Provider<ImageMapper> imageMapperProvider,
            Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
        // Only wraps the constructor and caches nothing, so each call returns a separate factory
        // around the same Providers.
        return new VerticalEItemMapper_Factory(layoutAppearanceMapperProvider, accessoryMapperProvider, actionMapperProvider, imageMapperProvider, dataSourceFlowBuilderProvider);
    }

    public static VerticalEItemMapper newInstance(
            LayoutAppearanceMapper layoutAppearanceMapper, AccessoryMapper accessoryMapper,
            ActionMapper actionMapper, ImageMapper imageMapper,
            DataSourceFlowBuilder dataSourceFlowBuilder) {
        // Lets callers that already hold the five dependencies build a mapper without going
        // through any Provider.
        return new VerticalEItemMapper(layoutAppearanceMapper, accessoryMapper, actionMapper, imageMapper, dataSourceFlowBuilder);
    }
}
