/*
 * Supplies TextAItemMapper objects through Dagger's Factory interface. The constructor and create
 * store five providers. Each get() resolves them once, in a fixed order, and passes the results to
 * newInstance, which calls the TextAItemMapper constructor. Nothing is fetched before get() runs,
 * and the factory keeps no state besides the provider references.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class TextAItemMapper_Factory implements Factory<TextAItemMapper> {
  /**
   * Final providers read on every get(). Whether built mappers share dependency objects depends
   * only on what these providers return.
   */
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<AccessoryMapper> accessoryMapperProvider;

  public final Provider<ActionMapper> actionMapperProvider;

  public final Provider<ImageMapper> imageMapperProvider;

  public final Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider;

  /**
   * Only records the providers; no dependency is constructed while the factory is being created.
   */
  public TextAItemMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<AccessoryMapper> accessoryMapperProvider,
      Provider<ActionMapper> actionMapperProvider, Provider<ImageMapper> imageMapperProvider,
      Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.accessoryMapperProvider = accessoryMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.dataSourceFlowBuilderProvider = dataSourceFlowBuilderProvider;
  }

  /**
   * Each call yields a fresh TextAItemMapper, because newInstance always uses new. The providers
   * are resolved from layout appearance to data source flow builder, and a throw from any of them
   * ends the call before construction.
   */
  @Override
  public TextAItemMapper get() {
    return newInstance(layoutAppearanceMapperProvider.get(), accessoryMapperProvider.get(), actionMapperProvider.get(), imageMapperProvider.get(), dataSourceFlowBuilderProvider.get());
  }

  public static TextAItemMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<AccessoryMapper> accessoryMapperProvider,
      Provider<ActionMapper> actionMapperProvider, Provider<ImageMapper> imageMapperProvider,
      Provider<DataSourceFlowBuilder> dataSourceFlowBuilderProvider) {
    return new TextAItemMapper_Factory(layoutAppearanceMapperProvider, accessoryMapperProvider, actionMapperProvider, imageMapperProvider, dataSourceFlowBuilderProvider);
  }

  /**
   * Builds the mapper from dependencies that are already resolved. The parameters are matched by
   * position, so their order must follow the TextAItemMapper constructor.
   */
  public static TextAItemMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      AccessoryMapper accessoryMapper, ActionMapper actionMapper, ImageMapper imageMapper,
      DataSourceFlowBuilder dataSourceFlowBuilder) {
    return new TextAItemMapper(layoutAppearanceMapper, accessoryMapper, actionMapper, imageMapper, dataSourceFlowBuilder);
  }
}
