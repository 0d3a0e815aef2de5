/*
 * Creates VideoAItemMapper objects for Dagger from five Providers held in final fields.
 * Construction and create just store the Providers. Each get() resolves all five once, in argument
 * order, and passes them to newInstance, so each call constructs a new mapper. Whether the
 * dependencies behind it are reused across mappers depends on the Providers given, not on this
 * factory.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class VideoAItemMapper_Factory implements Factory<VideoAItemMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<AccessoryMapper> accessoryMapperProvider;

    public final Provider<ActionMapper> actionMapperProvider;

    public final Provider<ImageMapper> imageMapperProvider;

    public final Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider;

    public VideoAItemMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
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
    public VideoAItemMapper get() {
        // The Providers are asked left to right, starting with the layout appearance mapper; if
        // one throws, the later Providers are not asked and no mapper is built.
        return newInstance(layoutAppearanceMapperProvider.get(), accessoryMapperProvider.get(), actionMapperProvider.get(), imageMapperProvider.get(), dataSourceFlowBuilderProvider.get());
    }

    public static VideoAItemMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<AccessoryMapper> accessoryMapperProvider,
            Provider<ActionMapper> actionMapperProvider, Provider<ImageMapper> imageMapperProvider,
            Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
        // Same result as calling the constructor; no instance is cached, so repeated calls give
        // separate factories.
        return new VideoAItemMapper_Factory(layoutAppearanceMapperProvider, accessoryMapperProvider, actionMapperProvider, imageMapperProvider, dataSourceFlowBuilderProvider);
    }

    public static VideoAItemMapper newInstance(
            LayoutAppearanceMapper layoutAppearanceMapper, AccessoryMapper accessoryMapper,
            ActionMapper actionMapper, ImageMapper imageMapper,
            DataSourceFlowBuilder dataSourceFlowBuilder) {
        // Builds the mapper straight from dependencies the caller already has, bypassing this
        // factory's Providers.
        return new VideoAItemMapper(layoutAppearanceMapper, accessoryMapper, actionMapper, imageMapper, dataSourceFlowBuilder);
    }
}
