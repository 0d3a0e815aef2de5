/*
 * Builds ItemMapper instances from four dependencies held as providers. create() stores the
 * providers. get() resolves each of them and passes the results to newInstance, which calls the
 * ItemMapper constructor, so every get() produces a new mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class ItemMapper_Factory implements Provider {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<AccessoryMapper> accessoryMapperProvider;

  public final Provider<ActionMapper> actionMapperProvider;

  public final Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider;

  public ItemMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<AccessoryMapper> accessoryMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.accessoryMapperProvider = accessoryMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.atomDataRemoteDataSourceProvider = atomDataRemoteDataSourceProvider;
  }

  @Override
  public ItemMapper get() {
    // The providers are resolved left to right: layout appearance, accessory, action, then atom
    // data source. Each one is asked again on every call rather than reused from an earlier get().
    return newInstance(layoutAppearanceMapperProvider.get(), accessoryMapperProvider.get(), actionMapperProvider.get(), atomDataRemoteDataSourceProvider.get());
  }

  public static ItemMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<AccessoryMapper> accessoryMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider) {
    return new ItemMapper_Factory(layoutAppearanceMapperProvider, accessoryMapperProvider, actionMapperProvider, atomDataRemoteDataSourceProvider);
  }

  public static ItemMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      AccessoryMapper accessoryMapper, ActionMapper actionMapper,
      AtomDataRemoteDataSource atomDataRemoteDataSource) {
    // The argument order here must match ItemMapper's constructor parameters exactly, since the
    // mappers are passed by position.
    return new ItemMapper(layoutAppearanceMapper, accessoryMapper, actionMapper, atomDataRemoteDataSource);
  }
}
