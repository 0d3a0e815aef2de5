/*
 * Builds GridBlockMapper objects from a provider of the Item-type-to-mapper-provider map, a
 * Resources provider and a CoroutineScope provider. The constructor or create only stores these,
 * and get queries each one and forwards the results to newInstance, which calls the
 * GridBlockMapper constructor. Each get call yields a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.item.Item;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper;

import kotlinx.coroutines.CoroutineScope;

public final class GridBlockMapper_Factory implements Factory<GridBlockMapper> {
  /**
   * Only the outer map is obtained on get; the Provider values inside it are handed to the mapper
   * without being called.
   */
  public final Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> mappersProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<CoroutineScope> helperProvider;

  public GridBlockMapper_Factory(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineScope> helperProvider) {
    this.mappersProvider = mappersProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GridBlockMapper get() {
    // All three providers are queried again on every call, in the parameter order of newInstance.
    return newInstance(mappersProvider.get(), resourcesProvider.get(), helperProvider.get());
  }

  public static GridBlockMapper_Factory create(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineScope> helperProvider) {
    return new GridBlockMapper_Factory(mappersProvider, resourcesProvider, helperProvider);
  }

  public static GridBlockMapper newInstance(
      Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>> mappers,
      Resources resources, CoroutineScope helper) {
    return new GridBlockMapper(mappers, resources, helper);
  }
}
