/*
 * Supplies VideoBlockMapper instances built from a single layout appearance mapper. The provider
 * is stored at construction and read only in get(), which passes the result to newInstance(). That
 * static method can also be called directly with a mapper, skipping the provider.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class VideoBlockMapper_Factory implements Factory<VideoBlockMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public VideoBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider) {
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    }

    @Override
    public VideoBlockMapper get() {
        // A fresh VideoBlockMapper is created on each call.
        return newInstance(layoutAppearanceMapperProvider.get());
    }

    public static VideoBlockMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider) {
        return new VideoBlockMapper_Factory(layoutAppearanceMapperProvider);
    }

    public static VideoBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper) {
        return new VideoBlockMapper(layoutAppearanceMapper);
    }
}
