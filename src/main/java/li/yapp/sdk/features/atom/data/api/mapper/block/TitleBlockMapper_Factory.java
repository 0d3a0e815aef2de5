/*
 * Supplies TitleBlockMapper instances whose only dependency is a layout appearance mapper. The
 * mapper is taken from a stored provider each time get() is called and passed through
 * newInstance() to the TitleBlockMapper constructor. No mapper is cached, so every get() returns a
 * new one.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class TitleBlockMapper_Factory implements Factory<TitleBlockMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    /**
     * The provider is kept as given, with no null check.
     */
    public TitleBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider) {
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    }

    @Override
    public TitleBlockMapper get() {
        return newInstance(layoutAppearanceMapperProvider.get());
    }

    public static TitleBlockMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider) {
        return new TitleBlockMapper_Factory(layoutAppearanceMapperProvider);
    }

    public static TitleBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper) {
        return new TitleBlockMapper(layoutAppearanceMapper);
    }
}
