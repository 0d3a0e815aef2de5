/*
 * Supplies WebSearchBlockAppearanceMapper objects by pulling a background, a border and a font
 * appearance mapper from three providers and passing them to the mapper's constructor. The
 * constructor and create() only store the providers. No dependency is resolved until get() runs,
 * and each get() builds a new mapper through newInstance().
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebSearchBlockAppearanceMapper_Factory implements Factory<WebSearchBlockAppearanceMapper> {
    public final Provider<BackgroundAppearanceMapper> backgroundAppearanceMapperProvider;

    public final Provider<BorderAppearanceMapper> borderAppearanceMapperProvider;

    public final Provider<FontAppearanceMapper> fontAppearanceMapperProvider;

    public WebSearchBlockAppearanceMapper_Factory(
            Provider<BackgroundAppearanceMapper> backgroundAppearanceMapperProvider,
            Provider<BorderAppearanceMapper> borderAppearanceMapperProvider,
            Provider<FontAppearanceMapper> fontAppearanceMapperProvider) {
        this.backgroundAppearanceMapperProvider = backgroundAppearanceMapperProvider;
        this.borderAppearanceMapperProvider = borderAppearanceMapperProvider;
        this.fontAppearanceMapperProvider = fontAppearanceMapperProvider;
    }

    @Override
    public WebSearchBlockAppearanceMapper get() {
        // Java evaluates the arguments left to right, so the background, border and font providers
        // are queried in that order. If one of them throws, the later ones are never called and no
        // mapper is built.
        return newInstance(backgroundAppearanceMapperProvider.get(), borderAppearanceMapperProvider.get(), fontAppearanceMapperProvider.get());
    }

    public static WebSearchBlockAppearanceMapper_Factory create(
            Provider<BackgroundAppearanceMapper> backgroundAppearanceMapperProvider,
            Provider<BorderAppearanceMapper> borderAppearanceMapperProvider,
            Provider<FontAppearanceMapper> fontAppearanceMapperProvider) {
        return new WebSearchBlockAppearanceMapper_Factory(backgroundAppearanceMapperProvider, borderAppearanceMapperProvider, fontAppearanceMapperProvider);
    }

    /**
     * Lets callers that already hold all three mappers skip the providers entirely.
     */
    public static WebSearchBlockAppearanceMapper newInstance(
            BackgroundAppearanceMapper backgroundAppearanceMapper,
            BorderAppearanceMapper borderAppearanceMapper,
            FontAppearanceMapper fontAppearanceMapper) {
        return new WebSearchBlockAppearanceMapper(backgroundAppearanceMapper, borderAppearanceMapper, fontAppearanceMapper);
    }
}
