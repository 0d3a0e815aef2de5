/*
 * Builds PointCardBlockMapper instances from six dependencies: a Gson instance, the Android
 * WebView CookieManager, layout appearance, action and image mappers, and a DataSourceFlowBuilder.
 * The factory stores one provider for each, set by the constructor or create(), and touches none
 * of them until get() runs. get() then resolves the six providers in declaration order and passes
 * the results, unchanged, to newInstance(), the one place the PointCardBlockMapper constructor is
 * called.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import android.webkit.CookieManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class PointCardBlockMapper_Factory implements Factory<PointCardBlockMapper> {
    public final Provider<Gson> gsonProvider;

    /**
     * Resolved only in get(), so whatever this provider does to obtain the CookieManager happens
     * when a mapper is requested, not when the factory is built.
     */
    public final Provider<CookieManager> cookieManagerProvider;

    public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

    public final Provider<ActionMapper> actionMapperProvider;

    public final Provider<ImageMapper> imageMapperProvider;

    public final Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider;

    public PointCardBlockMapper_Factory(Provider<Gson> gsonProvider,
            Provider<CookieManager> cookieManagerProvider,
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider, Provider<ImageMapper> imageMapperProvider,
            Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
        this.gsonProvider = gsonProvider;
        this.cookieManagerProvider = cookieManagerProvider;
        this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
        this.actionMapperProvider = actionMapperProvider;
        this.imageMapperProvider = imageMapperProvider;
        this.dataSourceFlowBuilderProvider = dataSourceFlowBuilderProvider;
    }

    @Override
    public PointCardBlockMapper get() {
        // Arguments are evaluated left to right, Gson first and DataSourceFlowBuilder last, so an
        // exception from any provider leaves the later ones uncalled and no mapper is returned. No
        // instance is cached between calls.
        return newInstance(gsonProvider.get(), cookieManagerProvider.get(), layoutAppearanceMapperProvider.get(), actionMapperProvider.get(), imageMapperProvider.get(), dataSourceFlowBuilderProvider.get());
    }

    public static PointCardBlockMapper_Factory create(Provider<Gson> gsonProvider,
            Provider<CookieManager> cookieManagerProvider,
            Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
            Provider<ActionMapper> actionMapperProvider, Provider<ImageMapper> imageMapperProvider,
            Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
        return new PointCardBlockMapper_Factory(gsonProvider, cookieManagerProvider, layoutAppearanceMapperProvider, actionMapperProvider, imageMapperProvider, dataSourceFlowBuilderProvider);
    }

    /**
     * Direct path for callers that already hold all six dependencies.
     */
    public static PointCardBlockMapper newInstance(Gson gson, CookieManager cookieManager,
            LayoutAppearanceMapper layoutAppearanceMapper, ActionMapper actionMapper,
            ImageMapper imageMapper, DataSourceFlowBuilder dataSourceFlowBuilder) {
        return new PointCardBlockMapper(gson, cookieManager, layoutAppearanceMapper, actionMapper, imageMapper, dataSourceFlowBuilder);
    }
}
