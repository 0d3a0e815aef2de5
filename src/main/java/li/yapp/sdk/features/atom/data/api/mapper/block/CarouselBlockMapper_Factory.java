/*
 * Produces CarouselBlockMapper instances from a layout appearance mapper and an item mapper
 * dispatcher, both fetched from providers at get() time rather than when the factory is built. The
 * factory keeps no state besides the two providers, so each get() yields a fresh mapper, while
 * whatever the providers return may still be shared.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher;

public final class CarouselBlockMapper_Factory implements Factory<CarouselBlockMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<ItemMapperDispatcher> itemMapperDispatcherProvider;

    public CarouselBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ItemMapperDispatcher> itemMapperDispatcherProvider) {
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
        this.itemMapperDispatcherProvider = itemMapperDispatcherProvider;
    }

    @Override
    public CarouselBlockMapper get() {
        return newInstance(layoutAppearanceMapperProvider.get(), itemMapperDispatcherProvider.get());
    }

    public static CarouselBlockMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ItemMapperDispatcher> itemMapperDispatcherProvider) {
        return new CarouselBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperDispatcherProvider);
    }

    public static CarouselBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
            ItemMapperDispatcher itemMapperDispatcher) {
        // Direct construction path, also used by get(), passing the two dependencies in the order
        // the CarouselBlockMapper constructor takes them.
        return new CarouselBlockMapper(layoutAppearanceMapper, itemMapperDispatcher);
    }
}
