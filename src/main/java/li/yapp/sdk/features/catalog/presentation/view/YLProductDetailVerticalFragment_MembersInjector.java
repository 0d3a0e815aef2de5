/*
 * Fills the catalogUseCase field of a YLProductDetailVerticalFragment. injectMembers pulls a use
 * case from the provider on every call, so each fragment gets whatever the provider yields at that
 * moment. The static injectCatalogUseCase lets other injectors set the same field without a
 * provider.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

public final class YLProductDetailVerticalFragment_MembersInjector implements MembersInjector<YLProductDetailVerticalFragment> {
  public final Provider<CatalogUseCase> catalogUseCaseProvider;

  public YLProductDetailVerticalFragment_MembersInjector(
      Provider<CatalogUseCase> catalogUseCaseProvider) {
    this.catalogUseCaseProvider = catalogUseCaseProvider;
  }

  public static MembersInjector<YLProductDetailVerticalFragment> create(
      Provider<CatalogUseCase> catalogUseCaseProvider) {
    return new YLProductDetailVerticalFragment_MembersInjector(catalogUseCaseProvider);
  }

  @Override
  public void injectMembers(YLProductDetailVerticalFragment instance) {
    injectCatalogUseCase(instance, catalogUseCaseProvider.get());
  }

  public static void injectCatalogUseCase(YLProductDetailVerticalFragment instance,
      CatalogUseCase catalogUseCase) {
    // This is a direct field write, so catalogUseCase has to be accessible from this package and
    // cannot be private.
    instance.catalogUseCase = catalogUseCase;
  }
}
