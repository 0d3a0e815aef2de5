/*
 * Creates HealthCareBlockMapper instances from three dependencies: a layout appearance mapper, an
 * action mapper and a DataSourceFlowBuilder. The constructor and create() only record the
 * providers. get() resolves all three, in that order, on each call and passes them to
 * newInstance(), which invokes the HealthCareBlockMapper constructor with them unchanged.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class HealthCareBlockMapper_Factory implements Factory<HealthCareBlockMapper> {
    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<ActionMapper> actionMapperProvider;

    public final Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider;

    public HealthCareBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider,
            Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
        this.actionMapperProvider = actionMapperProvider;
        this.dataSourceFlowBuilderProvider = dataSourceFlowBuilderProvider;
    }

    @Override
    public HealthCareBlockMapper get() {
        // Nothing is cached here, so two get() calls give two separate mappers. If the
        // DataSourceFlowBuilder provider throws, the two mappers already fetched are discarded and
        // no instance is returned.
        return newInstance(layoutAppearanceMapperProvider.get(), actionMapperProvider.get(), dataSourceFlowBuilderProvider.get());
    }

    public static HealthCareBlockMapper_Factory create(
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider,
            Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
        return new HealthCareBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider, dataSourceFlowBuilderProvider);
    }

    /**
     * Usable by callers that already hold all three dependencies and want to bypass the providers.
     */
    public static HealthCareBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
            ActionMapper actionMapper, DataSourceFlowBuilder dataSourceFlowBuilder) {
        return new HealthCareBlockMapper(layoutAppearanceMapper, actionMapper, dataSourceFlowBuilder);
    }
}
