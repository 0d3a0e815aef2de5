/*
 * Creates WebSearchBlockMapper instances from a layout appearance mapper, an action mapper and a
 * DataSourceFlowBuilder. Building the factory only stores the three providers. Each get() call
 * resolves them in that order, and newInstance() passes them unchanged to the WebSearchBlockMapper
 * constructor.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class WebSearchBlockMapper_Factory implements Factory<WebSearchBlockMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<ActionMapper> actionMapperProvider;

    public final Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider;

    /**
     * None of the providers is checked for null here, so a null one fails with a
     * NullPointerException inside get(), not at construction.
     */
    public WebSearchBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider,
            Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
        this.actionMapperProvider = actionMapperProvider;
        this.dataSourceFlowBuilderProvider = dataSourceFlowBuilderProvider;
    }

    @Override
    public WebSearchBlockMapper get() {
        // Nothing is cached, so every call returns a separate mapper. If a later provider throws,
        // the values already fetched from earlier ones are discarded.
        return newInstance(layoutAppearanceMapperProvider.get(), actionMapperProvider.get(), dataSourceFlowBuilderProvider.get());
    }

    public static WebSearchBlockMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider,
            Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
        return new WebSearchBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider, dataSourceFlowBuilderProvider);
    }

    /**
     * Usable directly when the three dependencies are already built.
     */
    public static WebSearchBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
            ActionMapper actionMapper, DataSourceFlowBuilder dataSourceFlowBuilder) {
        return new WebSearchBlockMapper(layoutAppearanceMapper, actionMapper, dataSourceFlowBuilder);
    }
}
