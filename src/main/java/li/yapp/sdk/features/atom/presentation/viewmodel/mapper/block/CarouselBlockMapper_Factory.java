/*
 * Builds CarouselBlockMapper objects from three providers: a map from Item subclasses to providers
 * of ItemViewBlueprintMapper, Android Resources, and a CoroutineScope. get resolves all three at
 * call time and passes them to newInstance, which calls the constructor directly. create is a
 * static shortcut to the constructor, and each get call returns a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.item.Item;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper;

import kotlinx.coroutines.CoroutineScope;

public final class CarouselBlockMapper_Factory implements Factory<CarouselBlockMapper> {
  /**
   * The map's values are themselves Provider objects, so get resolves only the map and never calls
   * the inner providers; they reach the mapper uncalled.
   */
  public final Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> mappersProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<CoroutineScope> helperProvider;

  public CarouselBlockMapper_Factory(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineScope> helperProvider) {
    this.mappersProvider = mappersProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CarouselBlockMapper get() {
    // Argument order matches newInstance: the mapper map, then Resources, then the scope named
    // helper.
    return newInstance(mappersProvider.get(), resourcesProvider.get(), helperProvider.get());
  }

  public static CarouselBlockMapper_Factory create(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineScope> helperProvider) {
    return new CarouselBlockMapper_Factory(mappersProvider, resourcesProvider, helperProvider);
  }

  public static CarouselBlockMapper newInstance(
      Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>> mappers,
      Resources resources, CoroutineScope helper) {
    return new CarouselBlockMapper(mappers, resources, helper);
  }
}
