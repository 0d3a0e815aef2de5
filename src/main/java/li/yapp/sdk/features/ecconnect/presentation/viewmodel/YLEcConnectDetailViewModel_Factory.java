/*
 * Creates YLEcConnectDetailViewModel by combining four call-time values (endpoint Uri, param
 * string, DetailViewAppearance and callback) with three use cases held as providers. get resolves
 * each provider once per call, in the order detail use case, favorite use case, appearance use
 * case. It then passes them after the call-time values to newInstance. Nothing is cached here, so
 * each view model receives whatever the providers return at that moment.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLEcConnectDetailViewModel_Factory {
  /**
   * Held as providers so each use case is resolved only when get is called.
   */
  public final Provider<YLEcConnectDetailUseCase> useCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public final Provider<GetEcConnectAppearanceUseCase> appearanceUseCaseProvider;

  public YLEcConnectDetailViewModel_Factory(Provider<YLEcConnectDetailUseCase> useCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetEcConnectAppearanceUseCase> appearanceUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
  }

  public YLEcConnectDetailViewModel get(Uri jsonEndPoint, String param,
      DetailViewAppearance appearance, YLEcConnectDetailViewModel.Callback callback) {
    // The argument order must match newInstance: call-time values first, then the three resolved
    // use cases in field order.
    return newInstance(jsonEndPoint, param, appearance, callback, useCaseProvider.get(), favoriteUseCaseProvider.get(), appearanceUseCaseProvider.get());
  }

  public static YLEcConnectDetailViewModel_Factory create(
      Provider<YLEcConnectDetailUseCase> useCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetEcConnectAppearanceUseCase> appearanceUseCaseProvider) {
    // Only stores the three providers; no use case is resolved until get.
    return new YLEcConnectDetailViewModel_Factory(useCaseProvider, favoriteUseCaseProvider, appearanceUseCaseProvider);
  }

  /**
   * Static route that calls the constructor directly, for when all seven values are already
   * available.
   */
  public static YLEcConnectDetailViewModel newInstance(Uri jsonEndPoint, String param,
      DetailViewAppearance appearance, YLEcConnectDetailViewModel.Callback callback,
      YLEcConnectDetailUseCase useCase, FavoriteUseCase favoriteUseCase,
      GetEcConnectAppearanceUseCase appearanceUseCase) {
    return new YLEcConnectDetailViewModel(jsonEndPoint, param, appearance, callback, useCase, favoriteUseCase, appearanceUseCase);
  }
}
