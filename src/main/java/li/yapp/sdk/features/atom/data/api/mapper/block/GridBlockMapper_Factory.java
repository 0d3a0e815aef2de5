/*
 * Builds GridBlockMapper objects from a layout appearance mapper and an item mapper dispatcher.
 * Both come from providers stored by the constructor or create() and are resolved only inside
 * get(), which forwards them to newInstance(). That static method is the only line here that
 * constructs a GridBlockMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher;

public final class GridBlockMapper_Factory implements Factory<GridBlockMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<ItemMapperDispatcher> itemMapperDispatcherProvider;

    public GridBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ItemMapperDispatcher> itemMapperDispatcherProvider) {
        // Providers are stored as given, without null checks, so a null one fails only when get()
        // dereferences it.
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
        this.itemMapperDispatcherProvider = itemMapperDispatcherProvider;
    }

    @Override
    public GridBlockMapper get() {
        // A new GridBlockMapper is created on every call.
        return newInstance(layoutAppearanceMapperProvider.get(), itemMapperDispatcherProvider.get());
    }

    public static GridBlockMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ItemMapperDispatcher> itemMapperDispatcherProvider) {
        return new GridBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperDispatcherProvider);
    }

    public static GridBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
            ItemMapperDispatcher itemMapperDispatcher) {
        return new GridBlockMapper(layoutAppearanceMapper, itemMapperDispatcher);
    }
}
