/*
 * Builds the BlockMapper from ten per-kind block mappers: grid, horizontal scroll, carousel,
 * title, title button, button, point card, video, health care and web search. The factory holds
 * one provider per dependency, set once in the constructor or through create(), and resolves them
 * only when get() is called. Each get() call asks every provider for a value and passes the ten
 * results, in that fixed order, to newInstance(), which calls the BlockMapper constructor
 * directly.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlockMapper_Factory implements Factory<BlockMapper> {
    /**
     * The ten provider fields are final and public, and none is checked for null, so a missing
     * provider only shows up as a NullPointerException the first time get() runs.
     */
    public final Provider<GridBlockMapper> gridBlockMapperProvider;

    public final Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider;

    public final Provider<CarouselBlockMapper> carouselBlockMapperProvider;

    public final Provider<TitleBlockMapper> titleBlockMapperProvider;

    public final Provider<TitleButtonBlockMapper> titleButtonBlockMapperProvider;

    public final Provider<ButtonBlockMapper> buttonBlockMapperProvider;

    public final Provider<PointCardBlockMapper> pointCardBlockMapperProvider;

    public final Provider<VideoBlockMapper> videoBlockMapperProvider;

    public final Provider<HealthCareBlockMapper> healthCareBlockMapperProvider;

    public final Provider<WebSearchBlockMapper> webSearchBlockMapperProvider;

    public BlockMapper_Factory(Provider<GridBlockMapper> gridBlockMapperProvider,
            Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider,
            Provider<CarouselBlockMapper> carouselBlockMapperProvider,
            Provider<TitleBlockMapper> titleBlockMapperProvider,
            Provider<TitleButtonBlockMapper> titleButtonBlockMapperProvider,
            Provider<ButtonBlockMapper> buttonBlockMapperProvider,
            Provider<PointCardBlockMapper> pointCardBlockMapperProvider,
            Provider<VideoBlockMapper> videoBlockMapperProvider,
            Provider<HealthCareBlockMapper> healthCareBlockMapperProvider,
            Provider<WebSearchBlockMapper> webSearchBlockMapperProvider) {
        this.gridBlockMapperProvider = gridBlockMapperProvider;
        this.horizontalScrollBlockMapperProvider = horizontalScrollBlockMapperProvider;
        this.carouselBlockMapperProvider = carouselBlockMapperProvider;
        this.titleBlockMapperProvider = titleBlockMapperProvider;
        this.titleButtonBlockMapperProvider = titleButtonBlockMapperProvider;
        this.buttonBlockMapperProvider = buttonBlockMapperProvider;
        this.pointCardBlockMapperProvider = pointCardBlockMapperProvider;
        this.videoBlockMapperProvider = videoBlockMapperProvider;
        this.healthCareBlockMapperProvider = healthCareBlockMapperProvider;
        this.webSearchBlockMapperProvider = webSearchBlockMapperProvider;
    }

    @Override
    public BlockMapper get() {
        // All ten providers are queried on every call, even if the resulting BlockMapper later
        // handles only one block kind, so the cost of obtaining each sub-mapper is paid up front.
        // Arguments are evaluated left to right, so an exception from, say, the carousel provider
        // stops the title through web search providers from being called.
        return newInstance(gridBlockMapperProvider.get(), horizontalScrollBlockMapperProvider.get(), carouselBlockMapperProvider.get(), titleBlockMapperProvider.get(), titleButtonBlockMapperProvider.get(), buttonBlockMapperProvider.get(), pointCardBlockMapperProvider.get(), videoBlockMapperProvider.get(), healthCareBlockMapperProvider.get(), webSearchBlockMapperProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same parameter order; it adds no checks or
     * caching.
     */
    public static BlockMapper_Factory create(Provider<GridBlockMapper> gridBlockMapperProvider,
            Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider,
            Provider<CarouselBlockMapper> carouselBlockMapperProvider,
            Provider<TitleBlockMapper> titleBlockMapperProvider,
            Provider<TitleButtonBlockMapper> titleButtonBlockMapperProvider,
            Provider<ButtonBlockMapper> buttonBlockMapperProvider,
            Provider<PointCardBlockMapper> pointCardBlockMapperProvider,
            Provider<VideoBlockMapper> videoBlockMapperProvider,
            Provider<HealthCareBlockMapper> healthCareBlockMapperProvider,
            Provider<WebSearchBlockMapper> webSearchBlockMapperProvider) {
        return new BlockMapper_Factory(gridBlockMapperProvider, horizontalScrollBlockMapperProvider, carouselBlockMapperProvider, titleBlockMapperProvider, titleButtonBlockMapperProvider, buttonBlockMapperProvider, pointCardBlockMapperProvider, videoBlockMapperProvider, healthCareBlockMapperProvider, webSearchBlockMapperProvider);
    }

    /**
     * Each parameter has a distinct type, so if the BlockMapper constructor's parameter order
     * changes, this call and the one in get() stop type-checking rather than silently swapping
     * mappers.
     */
    public static BlockMapper newInstance(GridBlockMapper gridBlockMapper,
            HorizontalScrollBlockMapper horizontalScrollBlockMapper,
            CarouselBlockMapper carouselBlockMapper, TitleBlockMapper titleBlockMapper,
            TitleButtonBlockMapper titleButtonBlockMapper, ButtonBlockMapper buttonBlockMapper,
            PointCardBlockMapper pointCardBlockMapper, VideoBlockMapper videoBlockMapper,
            HealthCareBlockMapper healthCareBlockMapper, WebSearchBlockMapper webSearchBlockMapper) {
        return new BlockMapper(gridBlockMapper, horizontalScrollBlockMapper, carouselBlockMapper, titleBlockMapper, titleButtonBlockMapper, buttonBlockMapper, pointCardBlockMapper, videoBlockMapper, healthCareBlockMapper, webSearchBlockMapper);
    }
}
