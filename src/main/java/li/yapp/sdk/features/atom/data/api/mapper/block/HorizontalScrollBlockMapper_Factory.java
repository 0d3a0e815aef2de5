/*
 * Supplies HorizontalScrollBlockMapper instances built from a layout appearance mapper and an item
 * mapper dispatcher. The two providers are kept as final fields and queried only when get() runs,
 * layout first, so building the factory never creates either dependency. newInstance() performs
 * the actual constructor call and can be used directly when both dependencies are already at hand.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher;

public final class HorizontalScrollBlockMapper_Factory implements Factory<HorizontalScrollBlockMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<ItemMapperDispatcher> itemMapperDispatcherProvider;

    public HorizontalScrollBlockMapper_Factory(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ItemMapperDispatcher> itemMapperDispatcherProvider) {
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
        this.itemMapperDispatcherProvider = itemMapperDispatcherProvider;
    }

    @Override
    public HorizontalScrollBlockMapper get() {
        // Every call constructs a new HorizontalScrollBlockMapper; whether the two dependencies
        // are shared depends only on what the providers return.
        return newInstance(layoutAppearanceMapperProvider.get(), itemMapperDispatcherProvider.get());
    }

    public static HorizontalScrollBlockMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ItemMapperDispatcher> itemMapperDispatcherProvider) {
        return new HorizontalScrollBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperDispatcherProvider);
    }

    public static HorizontalScrollBlockMapper newInstance(
            LayoutAppearanceMapper layoutAppearanceMapper, ItemMapperDispatcher itemMapperDispatcher) {
        return new HorizontalScrollBlockMapper(layoutAppearanceMapper, itemMapperDispatcher);
    }
}
