package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

import helper.BlockMapperHelper;

/**
 * Dagger factory for CarouselBlockMapper. It is given the map of item mappers, the resources and
 * the helper.
 */
public final class CarouselBlockMapper_Factory implements Factory<CarouselBlockMapper> {
  /**
   * Item classes are mapped to raw mapper providers, so the value type is not checked when the map
   * is read.
   */
  public final Provider<Map<Class<? extends Item>, Provider>> mappersProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<BlockMapperHelper> helperProvider;

  public CarouselBlockMapper_Factory(
      Provider<Map<Class<? extends Item>, Provider>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<BlockMapperHelper> helperProvider) {
    this.mappersProvider = mappersProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CarouselBlockMapper get() {
    // Reads all three providers on every get, and a new mapper is built each time.
    return newInstance(mappersProvider.get(), resourcesProvider.get(), helperProvider.get());
  }

  public static CarouselBlockMapper_Factory create(
      Provider<Map<Class<? extends Item>, Provider>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<BlockMapperHelper> helperProvider) {
    return new CarouselBlockMapper_Factory(mappersProvider, resourcesProvider, helperProvider);
  }

  public static CarouselBlockMapper newInstance(
      Map<Class<? extends Item>, Provider> mappers,
      Resources resources, BlockMapperHelper helper) {
    return new CarouselBlockMapper(mappers, resources, helper);
  }
}
