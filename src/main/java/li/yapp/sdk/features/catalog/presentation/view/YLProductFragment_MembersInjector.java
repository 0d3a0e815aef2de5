/*
 * Injects a YLProductFragment in two steps. First it sets the Gson declared for YLBaseFragment
 * through that class's own injector, then it sets the fragment's catalogUseCase. Both providers
 * are resolved again on every injectMembers call, so nothing is cached between fragments.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

public final class YLProductFragment_MembersInjector implements MembersInjector<YLProductFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<CatalogUseCase> catalogUseCaseProvider;

  public YLProductFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<CatalogUseCase> catalogUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
  }

  public static MembersInjector<YLProductFragment> create(Provider<Gson> gsonProvider,
      Provider<CatalogUseCase> catalogUseCaseProvider) {
    return new YLProductFragment_MembersInjector(gsonProvider, catalogUseCaseProvider);
  }

  @Override
  public void injectMembers(YLProductFragment instance) {
    // The base-class field is set through YLBaseFragment_MembersInjector's static method, so this
    // injector depends only on that method and not on the field itself.
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectCatalogUseCase(instance, catalogUseCaseProvider.get());
  }

  /**
   * The method is static and public, so other injectors can set this field the same way
   * injectMembers sets Gson through the base injector.
   */
  public static void injectCatalogUseCase(YLProductFragment instance,
      CatalogUseCase catalogUseCase) {
    instance.catalogUseCase = catalogUseCase;
  }
}
