package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

import helper.BlockMapperHelper;

/**
 * Dagger factory for HorizontalScrollBlockMapper. It takes the same item mapper map, resources and
 * helper as the grid and carousel factories.
 */
public final class HorizontalScrollBlockMapper_Factory implements Factory<HorizontalScrollBlockMapper> {
  public final Provider<Map<Class<? extends Item>, Provider>> mappersProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<BlockMapperHelper> helperProvider;

  public HorizontalScrollBlockMapper_Factory(
      Provider<Map<Class<? extends Item>, Provider>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<BlockMapperHelper> helperProvider) {
    this.mappersProvider = mappersProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public HorizontalScrollBlockMapper get() {
    // The mapper map is read again on each get, so entries registered with the binding are picked
    // up by each new mapper.
    return newInstance(mappersProvider.get(), resourcesProvider.get(), helperProvider.get());
  }

  public static HorizontalScrollBlockMapper_Factory create(
      Provider<Map<Class<? extends Item>, Provider>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<BlockMapperHelper> helperProvider) {
    return new HorizontalScrollBlockMapper_Factory(mappersProvider, resourcesProvider, helperProvider);
  }

  public static HorizontalScrollBlockMapper newInstance(
      Map<Class<? extends Item>, Provider> mappers,
      Resources resources, BlockMapperHelper helper) {
    return new HorizontalScrollBlockMapper(mappers, resources, helper);
  }
}
