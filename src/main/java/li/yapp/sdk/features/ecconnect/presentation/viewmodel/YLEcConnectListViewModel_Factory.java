/*
 * Creates YLEcConnectListViewModel by combining three call-time values (endpoint Uri, param string
 * and callback) with three use cases held as providers. get resolves each provider once per call,
 * in the order list use case, favorite use case, appearance use case, and passes them to
 * newInstance after the call-time values. Nothing is cached, so every view model gets the
 * instances the providers return at that call.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLEcConnectListViewModel_Factory {
  /**
   * Stored as providers so resolution waits until get.
   */
  public final Provider<YLEcConnectListUseCase> useCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public final Provider<GetEcConnectAppearanceUseCase> appearanceUseCaseProvider;

  public YLEcConnectListViewModel_Factory(Provider<YLEcConnectListUseCase> useCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetEcConnectAppearanceUseCase> appearanceUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.appearanceUseCaseProvider = appearanceUseCaseProvider;
  }

  public YLEcConnectListViewModel get(Uri jsonEndPoint, String param,
      YLEcConnectListViewModel.Callback callback) {
    // The argument order must match newInstance: jsonEndPoint, param, callback, then the three use
    // cases in field order.
    return newInstance(jsonEndPoint, param, callback, useCaseProvider.get(), favoriteUseCaseProvider.get(), appearanceUseCaseProvider.get());
  }

  public static YLEcConnectListViewModel_Factory create(
      Provider<YLEcConnectListUseCase> useCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetEcConnectAppearanceUseCase> appearanceUseCaseProvider) {
    return new YLEcConnectListViewModel_Factory(useCaseProvider, favoriteUseCaseProvider, appearanceUseCaseProvider);
  }

  /**
   * Static route to the constructor when all six values are already resolved.
   */
  public static YLEcConnectListViewModel newInstance(Uri jsonEndPoint, String param,
      YLEcConnectListViewModel.Callback callback, YLEcConnectListUseCase useCase,
      FavoriteUseCase favoriteUseCase, GetEcConnectAppearanceUseCase appearanceUseCase) {
    return new YLEcConnectListViewModel(jsonEndPoint, param, callback, useCase, favoriteUseCase, appearanceUseCase);
  }
}
