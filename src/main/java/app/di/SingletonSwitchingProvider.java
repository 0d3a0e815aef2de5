/*
 * Creates application-wide objects on request. get() sends the id to one of three switch methods
 * by its hundreds, and the matching case builds one object from dependencies taken off the
 * component. Nothing is cached here: each get() runs its case again, so any reuse of one instance
 * must come from what the component keeps for each id. Values read through component provider
 * fields can be shared between bindings, whereas inline constructors give each caller its own
 * copy. Cases 2, 4, 17 and 20 defer parts of the OkHttp and ActivationManager chain.
 */
package app.di;

import di.ApplicationComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.config.YLGeoFenceManager;
import li.yapp.sdk.core.data.ActivationRepository;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.LayoutSettingsRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.RetrofitBuilder;
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBookReaderLocalStateDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.DebugSettings;
import li.yapp.sdk.core.presentation.PermissionSerialExecutor;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule_DownloadManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideClockFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.di.network.NetworkModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.network.NetworkModule_RedirectApiServiceFactory;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.di.network.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;
import li.yapp.sdk.features.animationlayout.data.AnimationRemoteDataSource;
import li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutDesignSettingUseCase;
import li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutUseCase;
import li.yapp.sdk.features.atom.data.GarriNoRepository;
import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder;
import li.yapp.sdk.features.atom.data.api.datasource.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.datasource.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.datasource.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.FontAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HealthCareBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.WebSearchBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.coupon2.data.CouponDataSource;
import li.yapp.sdk.features.coupon2.data.CouponRepository;
import li.yapp.sdk.features.coupon2.data.api.mapper.CouponMapper;
import li.yapp.sdk.features.coupon2.presentation.CouponDetailViewMapper;
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryViewMapper;
import li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper;
import li.yapp.sdk.features.coupon2.presentation.CouponListViewMapper;
import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookDesignSettingsUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.telretor.YLBioRemoteDataSource;
import li.yapp.sdk.features.telretor.YLBioRepository;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher;
import li.yapp.sdk.features.healthcare.data.ApiDataSource;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCareDataSourceFactory;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCarePermissionCheckerFactory;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.domain.usecase.PrDesignSettingsUseCase;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository;
import li.yapp.sdk.features.notification.data.repository.NotificationRepository;
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase;
import li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentation.util.NotificationPermissionChecker;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource;
import li.yapp.sdk.features.point1.data.PointCard1Repository;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.redirect.data.YLRedirectRemoteDataSource;
import li.yapp.sdk.features.redirect.data.YLRedirectRepository;
import li.yapp.sdk.features.redirect.domain.usecase.ResolveRedirectLocationUseCase;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.features.websearch.data.api.mapper.WebSearchInfoMapper;
import li.yapp.sdk.features.websearch.data.database.di.WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory;
import li.yapp.sdk.features.websearch.data.database.di.WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory;
import li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource;
import li.yapp.sdk.features.websearch.data.datasource.WebSearchRemoteDataSource;
import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository;
import li.yapp.sdk.features.websearch.data.repository.WebSearchRepository;
import li.yapp.sdk.features.websearch.domain.usecase.BuildSearchUrlUseCase;
import li.yapp.sdk.features.websearch.domain.usecase.GetWebSearchSettingsUseCase;
import li.yapp.sdk.features.websearch.presentation.WebSearchInputScreenLauncher;
import li.yapp.sdk.features.webview.data.WebViewRepository;
import li.yapp.sdk.features.webview.domain.WebViewDesignSettingsUseCase;
import li.yapp.sdk.features.webview.domain.WebViewUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.routing.NativeActionDispatcher;
import li.yapp.sdk.routing.NativeActionResolver;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.WovnSupport;
import li.yapp.sdk.support.YLFirebase;
import okhttp3.OkHttpClient;

/**
 * Provider that builds the binding picked by bindingId on each get(), reading its dependencies
 * from the shared component. Ids run from 0 to 236, and each id must match the class named on its
 * case.
 */
public final class SingletonSwitchingProvider implements Provider {
  /**
   * All lookups go through this component's provider fields, module objects and static helpers.
   * Besides the id, the provider holds no state, so two instances with the same component and id
   * behave alike.
   */
  public final ApplicationComponent component;

  /**
   * Fixed for the life of the instance. get() uses its hundreds to pick a switch method and its
   * full value to pick the case inside that method.
   */
  public final int bindingId;

  /**
   * The component is not checked for null here, so a null component fails only when get() first
   * reads from it.
   */
  public SingletonSwitchingProvider(ApplicationComponent component, int bindingId) {
    this.component = component;
    // The id is not range-checked either; an id without a case shows up only on the first get(),
    // as an AssertionError carrying the id.
    this.bindingId = bindingId;
  }

  @Override
  public final Object get() {
    // Integer division routes 0 to 99 to getFromBinding0, 100 to 199 to getFromBinding1, and 200
    // to 299 to getFromBinding2. Example: id 158 gives 1 and reaches the BlockMapper case, while
    // id 250 gives 2 and fails in that method's default. Java division truncates toward zero, so
    // -5 gives 0 and fails inside getFromBinding0.
    return switch (bindingId / 100) {
      case 0 -> getFromBinding0(bindingId);
      case 1 -> getFromBinding1(bindingId);
      case 2 -> getFromBinding2(bindingId);
      // Reached for ids of 300 or more and ids of -100 or less, whose quotient falls outside 0 to
      // 2.
      default -> throw new AssertionError(bindingId);
    };
  }

  /**
   * Handles ids 0 to 99: the network and activation chain, analytics, history stores,
   * notifications, routing and several feature data sources. Its default repeats the id check,
   * which also catches ids -99 to -1.
   */
  private Object getFromBinding0(int bindingId) {
    switch (bindingId) {
      case 0: // li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(coroutineModule)
      // The module builds the scope here. Later cases read the application scope through
      // component.applicationCoroutineScope rather than this module method, for example the data
      // sources of cases 4 and 17, the repositories of cases 16 and 95, and the block mappers of
      // cases 195, 211 and 212.
      return CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(component.coroutineModule);

      case 1: // DataHubWorkerFactory 
      // Passes this provider itself, so the factory is tied to the same component and binding id.
      return new DataHubWorkerFactory(this);

      // Of the six arguments, only the OkHttp client is deferred. The two repositories are
      // resolved now, and both reach the data source of case 4, which holds only the service
      // provider, so neither repository needs the client at construction.
      case 2: // li.yapp.sdk.core.presentation.ActivationManager 
      // OkHttpClient is handed over as a Lazy. The client binding (case 7) itself needs
      // ActivationManager, so resolving it eagerly here would make the two bindings wait on each
      // other. The Lazy resolves on its first get() and returns that same instance afterwards.
      return new ActivationManager(component.customApplication(), (li.yapp.sdk.core.data.ActivationRepository) component.activationRepository.get(), (li.yapp.sdk.core.data.AppLaunchInfoRepository) component.appLaunchInfoRepository.get(), ApplicationComponent.provideYLDefaultManager(component), DoubleCheck.lazy(component.okHttpClient), component.billingManager());

      // The cast narrows the untyped value from get() to the constructor's parameter type; a
      // provider returning another type would fail here with ClassCastException.
      case 3: // li.yapp.sdk.core.data.ActivationRepository 
      return new ActivationRepository((li.yapp.sdk.core.data.api.ActivationRemoteDataSource) component.activationRemoteDataSource.get());

      // Most data sources call component.service.get(). This one receives the service provider
      // itself, so no service object exists until the data source asks for it.
      case 4: // li.yapp.sdk.core.data.api.ActivationRemoteDataSource 
      // The service is taken lazily for the same reason as in case 2. The service needs the
      // Retrofit builder, which needs the OkHttp client, which needs ActivationManager, which
      // needs this data source through ActivationRepository.
      return new ActivationRemoteDataSource(component.service, component.applicationCoroutineScope.get(), component.coroutineDispatcher.get());

      // Resolving this binding resolves the Retrofit builder of case 6, then the client of case 7
      // and ActivationManager. Anything ActivationManager needs at construction must therefore not
      // request the service eagerly.
      case 5: // li.yapp.sdk.di.network.NetworkModule_ServiceFactory.service(component.networkModule, component.retrofitBuilder.get())
      return NetworkModule_ServiceFactory.service(component.networkModule, component.retrofitBuilder.get());

      // Also calls the client provider directly, so creating the Retrofit builder forces the
      // client of case 7, and through it ActivationManager, into existence.
      case 6: // li.yapp.sdk.core.data.api.RetrofitBuilder 
      // Gson comes straight from the module method on every call, so it is not taken from a stored
      // provider.
      return new RetrofitBuilder(ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule), component.okHttpClient.get(), component.wovnSupport.get());

      // Besides ActivationManager, the client takes the checked application context and the
      // YLAdIDManager value cast from its provider. Cases 6, 26, 27 and 221 all read the client
      // through component.okHttpClient.
      case 7: // li.yapp.sdk.di.network.OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(component.okHttpClientModule, component.contextHolder.context, component.ylAdIdManager.get(), component.activationManager.get())
      // Requires ActivationManager, which closes the cycle that cases 2, 4, 17 and 20 break by
      // taking a Lazy. Changing any of those Lazy arguments to a direct get() would recreate the
      // loop.
      return OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(component.okHttpClientModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), (li.yapp.sdk.model.YLAdIDManager) component.ylAdIdManager.get(), component.activationManager.get());

      // Created with no arguments; case 7 passes it to the client, so it is created whenever the
      // client is.
      case 8: // li.yapp.sdk.model.YLAdIDManager 
      return new YLAdIDManager();

      case 9: // li.yapp.sdk.support.WovnSupport 
      // Case 6 reads this object through its provider when the Retrofit builder is made, so it
      // exists before any API service built on that builder.
      return new WovnSupport(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      // Only the default dispatcher comes from this case. The IO dispatcher is case 47, and case
      // 41 requests the main dispatcher from the module inline.
      case 10: // li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(component.coroutineModule)
      return CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(component.coroutineModule);

      // Reads the same activation data source provider as cases 3, 23, 56 and 125, and the same
      // mapper provider as cases 23 and 125. Each value is cast from the provider's untyped
      // result.
      case 11: // li.yapp.sdk.core.data.AppLaunchInfoRepository 
      return new AppLaunchInfoRepository((li.yapp.sdk.core.data.api.ActivationRemoteDataSource) component.activationRemoteDataSource.get(), (li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper) component.activationJsonMapper.get());

      // Has no dependencies, so resolving it never reaches the network chain.
      case 12: // li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper 
      return new ActivationJsonMapper();

      // Cases 13, 30, 33, 36 and 224 each pass roomDatabaseConfiguration.get() to a RoomModule
      // factory and differ only in the DAO type. Case 25 takes an analytics DAO through its
      // provider.
      case 13: // li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(component.roomModule, component.roomDatabaseConfiguration.get())
      return RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(component.roomModule, component.roomDatabaseConfiguration.get());

      case 14: // li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory.provideRoom(component.applicationModule, component.contextHolder.context)
      // checkNotNullFromProvides throws a NullPointerException when the application context is
      // null. All of the Room DAO bindings depend on this database.
      return ApplicationModule_ProvideRoomFactory.provideRoom(component.applicationModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Built from the same Retrofit builder as cases 5 and 69, so its first resolution also
      // brings up the client and ActivationManager.
      case 15: // li.yapp.sdk.di.network.NetworkModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(component.networkModule, component.contextHolder.context, component.retrofitBuilder.get())
      return NetworkModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(component.networkModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), component.retrofitBuilder.get());

      // Reads layouts through the same three providers as case 95, so both repositories use
      // whatever data source, mapper and scope those providers return.
      case 16: // li.yapp.sdk.core.data.ApplicationDesignSettingsRepository 
      return new ApplicationDesignSettingsRepository(component.layoutRemoteDataSource.get(), component.layoutJsonMapper.get(), component.applicationCoroutineScope.get());

      // Built like case 4, but for layouts; cases 16, 95 and 135 read it through
      // component.layoutRemoteDataSource.
      case 17: // li.yapp.sdk.core.data.api.LayoutRemoteDataSource 
      // The service is taken lazily for the same reason as in case 4.
      return new LayoutRemoteDataSource(component.service, component.applicationCoroutineScope.get(), component.coroutineDispatcher.get());

      case 18: // li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper 
      return new LayoutJsonMapper(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // The design-setting use cases of cases 93, 117, 140, 147, 148 and 227 are each built on top
      // of this one through component.getApplicationDesignSettingsUseCase.
      case 19: // li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase 
      return new GetApplicationDesignSettingsUseCase(component.applicationDesignSettingsRepository.get());

      case 20: // li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase 
      // The runtime checker is built anew on every call. The service is taken lazily so that this
      // use case does not pull in the OkHttp and ActivationManager chain during construction.
      return new FirebaseCloudMessagingUseCase(RuntimeConfigModule_ProvideRuntimeCheckerFactory.provideRuntimeChecker(component.runtimeConfigModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder))), DoubleCheck.lazy(component.service), (li.yapp.sdk.support.YLFirebase) component.ylFirebase.get(), component.activationManager.get());

      // Created with no arguments; case 20 reads it through component.ylFirebase and casts the
      // result.
      case 21: // li.yapp.sdk.support.YLFirebase 
      return new YLFirebase();

      case 22: // li.yapp.sdk.core.presentation.ReviewDialogManager 
      // The review use case is built through a component helper, so it is not taken from a stored
      // provider.
      return new ReviewDialogManager(ApplicationComponent.createReviewUseCase(component));

      // Besides the activation source and mapper shared with case 11, it uses the review data
      // store of case 24, which needs only a checked Context.
      case 23: // li.yapp.sdk.core.data.ReviewRepository 
      return new ReviewRepository((li.yapp.sdk.core.data.api.ActivationRemoteDataSource) component.activationRemoteDataSource.get(), (li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource) component.reviewDataStoreDataSource.get(), (li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper) component.activationJsonMapper.get());

      case 24: // li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource 
      return new ReviewDataStoreDataSource(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Gson is requested from the module method again, as in case 6, while the analytics DAO is
      // read from its provider. The default manager comes from the same component helper that
      // cases 2, 40, 52, 53, 91 and 123 call.
      case 25: // li.yapp.sdk.analytics.YappliDataHubProxy 
      return new YappliDataHubProxy(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule), ApplicationComponent.provideYLDefaultManager(component), component.yappliAnalyticsDataDao.get());

      // The image loader is built over the shared OkHttp client, so creating it brings up case 7
      // and ActivationManager. Cases 222 and 223 take an image loader through
      // component.imageLoader.
      case 26: // li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(component.applicationModule, component.contextHolder.context, component.okHttpClient.get())
      return ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(component.applicationModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), component.okHttpClient.get());

      case 27: // li.yapp.sdk.misc.YLBoomerangAppSettings 
      // Collects every search, barcode and form history store so that they can be reached from one
      // object. The web form auto-complete repository is created fresh by the helper on each call.
      return new YLBoomerangAppSettings(component.okHttpClient.get(), component.ylPrSearchHistoryRepository.get(), component.ylBarcodeReaderHistoryRepository.get(), component.searchBarHistoryRepository.get(), ApplicationComponent.createWebFormAutoCompleteRepository(component));

      // Cases 28 to 36 form three parallel chains of repository, local data source and Room DAO,
      // for news search, barcode and search bar history. Each level reaches the next only through
      // a component provider, and case 27 collects the three repositories.
      case 28: // li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository 
      return new YLPrSearchHistoryRepository(component.ylPrSearchHistoryLocalDataSource.get());

      case 29: // li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource 
      return new YLPrSearchHistoryLocalDataSource(component.newsSearchHistoryDao.get());

      case 30: // li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(component.roomModule, component.roomDatabaseConfiguration.get())
      return RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(component.roomModule, component.roomDatabaseConfiguration.get());

      case 31: // li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository 
      return new YLBarcodeReaderHistoryRepository(component.ylBarcodeReaderHistoryLocalDataSource.get());

      case 32: // li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource 
      return new YLBarcodeReaderHistoryLocalDataSource(component.barcodeReaderHistoryDao.get());

      case 33: // li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(component.roomModule, component.roomDatabaseConfiguration.get())
      return RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(component.roomModule, component.roomDatabaseConfiguration.get());

      case 34: // li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository 
      return new SearchBarHistoryRepository(component.searchBarHistoryLocalDataSource.get());

      case 35: // li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource 
      return new SearchBarHistoryLocalDataSource(component.searchBarHistoryDao.get());

      case 36: // li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(component.roomModule, component.roomDatabaseConfiguration.get())
      return RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(component.roomModule, component.roomDatabaseConfiguration.get());

      case 37: // li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource 
      return new WebFormAutoCompleteDataStoreDataSource(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), component.webFormAutoCompleteSerializer.get());

      // Needs only a checked Context; case 37 receives it through
      // component.webFormAutoCompleteSerializer.
      case 38: // li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer 
      return new WebFormAutoCompleteSerializer(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Created with no arguments; case 70 takes a launcher through
      // component.anywhereActivityResultLauncher instead of building one.
      case 39: // li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher 
      return new AnywhereActivityResultLauncher();

      // Needs only the value returned by the provideYLDefaultManager helper.
      case 40: // li.yapp.sdk.support.NewRelicSupport 
      return new NewRelicSupport(ApplicationComponent.provideYLDefaultManager(component));

      // The main dispatcher is requested from the module inline, while the scope comes from its
      // provider. Case 60 takes a Router through component.router.
      case 41: // li.yapp.sdk.core.presentation.Router 
      return new Router(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder), ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule), component.applicationCoroutineScope.get(), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(component.coroutineModule));

      // Case 94 passes these settings to the navigation use case through component.debugSettings.
      case 42: // li.yapp.sdk.core.presentation.DebugSettings 
      return new DebugSettings(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Combines the repository of case 44 with the geo push history of case 49; both of those
      // read the same geoPushHistoryLocalDataSource provider.
      case 43: // li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase 
      return new NotificationHistoryUseCase(component.notificationRepository.get(), component.geoPushHistoryRepository.get());

      // Read by cases 43, 73 and 86 through component.notificationRepository. Building it also
      // resolves the remote source of case 45, the geo push source of case 46 and a geo fence
      // manager.
      case 44: // li.yapp.sdk.features.notification.data.repository.NotificationRepository 
      return new NotificationRepository(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), component.notificationRemoteDataSource.get(), component.geoPushHistoryLocalDataSource.get(), component.geoFenceManager.get());

      // Unlike cases 4 and 17, this calls component.service.get() at once, so creating it builds
      // the API service and the whole client chain behind it. Most later data sources do the same.
      case 45: // li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource 
      return new NotificationRemoteDataSource(component.service.get());

      case 46: // li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource 
      return new GeoPushHistoryLocalDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder), component.ioDispatcher.get());

      // Cases 46 and 52 read the IO dispatcher through component.ioDispatcher; it is a separate
      // binding from the default dispatcher of case 10.
      case 47: // li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(component.coroutineModule)
      return CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(component.coroutineModule);

      // Created with no arguments; case 44 hands it to the notification repository.
      case 48: // li.yapp.sdk.config.YLGeoFenceManager 
      return new YLGeoFenceManager();

      case 49: // li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository 
      return new GeoPushHistoryRepository(component.geoPushHistoryLocalDataSource.get());

      // Cases 50 to 52 chain a use case, a repository and a local source that needs the default
      // manager and the IO dispatcher but no network. Case 142 uses the use case.
      case 50: // li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase 
      return new ReadNotificationUseCase(component.readNotificationRepository.get());

      case 51: // li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository 
      return new ReadNotificationRepository(component.readNotificationLocalDataSource.get());

      case 52: // li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource 
      return new ReadNotificationLocalDataSource(ApplicationComponent.provideYLDefaultManager(component), component.ioDispatcher.get());

      // Takes Resources and the default manager from component helpers and calls get() on no
      // provider.
      case 53: // li.yapp.sdk.analytics.FirebaseAnalyticsProxy 
      return new FirebaseAnalyticsProxy(ApplicationComponent.provideResources(component), ApplicationComponent.provideYLDefaultManager(component));

      case 54: // li.yapp.sdk.core.support.BillingClientSecurity 
      return new BillingClientSecurity();

      // Combines the allow list of case 56 and the resolver of case 57. The allow list reads the
      // activation data source, and that source holds only the service provider, so building this
      // use case does not create the client.
      case 55: // li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase 
      return new AllowDeeplinkUseCase(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), component.deeplinkAllowListRepository.get(), component.nativeActionResolver.get());

      case 56: // li.yapp.sdk.core.data.DeeplinkAllowListRepository 
      return new DeeplinkAllowListRepository((li.yapp.sdk.core.data.api.ActivationRemoteDataSource) component.activationRemoteDataSource.get());

      // Needs only a checked Context; case 55 reads it through component.nativeActionResolver.
      case 57: // li.yapp.sdk.routing.NativeActionResolver 
      return new NativeActionResolver(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Receives the use case through component.videoDetailContentUseCase, so whether it shares
      // the repository built in case 59 depends on what that provider returns.
      case 58: // li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher 
      return new VideoDetailScreenLauncher(component.videoDetailContentUseCase.get());

      case 59: // li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase 
      // The repository and remote data source are built inline. Each call therefore creates its
      // own instances, and other bindings cannot share them.
      return new VideoDetailContentUseCase(new YLVideoRepository(new YLVideoRemoteDataSource(component.service.get())));

      // Takes the Router through component.router together with the application scope, rather than
      // building a Router of its own.
      case 60: // li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback 
      return new YLPrSearchActivityResultCallback(component.router.get(), component.applicationCoroutineScope.get());

      case 61: // li.yapp.sdk.routing.NativeActionDispatcher 
      // TelreTorPopupLauncher and AuthenticationManager are built inline on every call. Only the
      // favorite and redirect repositories come from the component.
      return new NativeActionDispatcher(component.applicationCoroutineScope.get(), new TelreTorPopupLauncher(component.telreTorPopupUseCase.get()), new AuthenticationManager(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder))), component.ylFavoriteRepository.get(), component.ylRedirectRepository.get());

      // Cases 62 to 64 chain a use case, a repository and a remote source over component.service.
      // Case 61 takes the use case through component.telreTorPopupUseCase.
      case 62: // li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase 
      return new TelreTorPopupUseCase(component.ylBioRepository.get());

      case 63: // li.yapp.sdk.features.telretor.YLBioRepository 
      return new YLBioRepository(component.ylBioRemoteDataSource.get());

      case 64: // li.yapp.sdk.features.telretor.YLBioRemoteDataSource 
      return new YLBioRemoteDataSource(component.service.get());

      // Read by cases 61 and 92 through component.ylFavoriteRepository.
      case 65: // li.yapp.sdk.features.favorite.data.YLFavoriteRepository 
      return new YLFavoriteRepository(component.ylFavoriteRemoteDataSource.get());

      // The only remote source in this block that also receives Gson, again requested from the
      // module method.
      case 66: // li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource 
      return new YLFavoriteRemoteDataSource(component.service.get(), ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule));

      // Read by cases 61 and 149 through component.ylRedirectRepository.
      case 67: // li.yapp.sdk.features.redirect.data.YLRedirectRepository 
      return new YLRedirectRepository(component.ylRedirectRemoteDataSource.get());

      case 68: // li.yapp.sdk.features.redirect.data.YLRedirectRemoteDataSource 
      // Uses the redirect API service from case 69, not the shared service used by most other data
      // sources.
      return new YLRedirectRemoteDataSource(component.redirectApiService.get());

      // A second service from the same Retrofit builder as case 5; only the module method that
      // creates it differs.
      case 69: // li.yapp.sdk.di.network.NetworkModule_RedirectApiServiceFactory.redirectApiService(component.networkModule, component.retrofitBuilder.get())
      return NetworkModule_RedirectApiServiceFactory.redirectApiService(component.networkModule, component.retrofitBuilder.get());

      // Gets the launcher from its provider rather than building one, so it uses whatever instance
      // that provider returns.
      case 70: // li.yapp.sdk.features.websearch.presentation.WebSearchInputScreenLauncher 
      return new WebSearchInputScreenLauncher(component.anywhereActivityResultLauncher.get());

      case 71: // li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder 
      return new NotificationChannelBuilder(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Building this checker also builds case 20 through its provider, and case 20 calls
      // component.activationManager.get() directly.
      case 72: // li.yapp.sdk.features.notification.presentation.util.NotificationPermissionChecker 
      return new NotificationPermissionChecker(component.geoPushSettingsUseCase.get(), component.firebaseCloudMessagingUseCase.get());

      // Shares the notification repository provider with cases 43 and 86; case 72 reads this use
      // case.
      case 73: // li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase 
      return new GeoPushSettingsUseCase(component.notificationRepository.get());

      // Receives the service directly, besides the remote source of case 75, which is itself built
      // on component.service, and the mapper of case 76.
      case 74: // li.yapp.sdk.features.auth.data.YLAuthRepository 
      return new YLAuthRepository(component.ylAuthRemoteDataSource.get(), component.authJsonMapper.get(), component.service.get());

      case 75: // li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource 
      return new YLAuthRemoteDataSource(component.service.get());

      // Needs a checked Context, unlike the argument-free mappers of cases 12, 85, 90 and 129.
      case 76: // li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper 
      return new AuthJSONMapper(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      case 77: // li.yapp.sdk.core.presentation.PermissionSerialExecutor 
      return new PermissionSerialExecutor();

      // The health care data source comes from the module factory of case 79 and the API source
      // from case 80. Case 214 takes this use case through component.healthCareUseCase.
      case 78: // li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase 
      return new HealthCareUseCase(component.healthCareDataSource.get(), component.apiDataSource.get());

      // Built from the checked Context and the application scope; case 214 uses the same module
      // for its permission checker.
      case 79: // li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCareDataSourceFactory.provideHealthCareDataSource(component.healthCareModule, component.contextHolder.context, component.applicationCoroutineScope.get())
      return HealthCareModule_ProvideHealthCareDataSourceFactory.provideHealthCareDataSource(component.healthCareModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), component.applicationCoroutineScope.get());

      case 80: // li.yapp.sdk.features.healthcare.data.ApiDataSource 
      return new ApiDataSource(component.service.get());

      case 81: // li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool 
      return new ExoPlayerInstancePool(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Cases 82 to 85 chain a use case, a repository, a data source and a mapper for the catalog.
      // Each level reaches the next only through a component provider, and the mapper needs no
      // arguments.
      case 82: // li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase 
      return new CatalogUseCase(component.catalogRepository.get());

      case 83: // li.yapp.sdk.features.catalog.data.CatalogRepository 
      return new CatalogRepository(component.catalogRemoteDataSource.get(), component.catalogMapper.get());

      case 84: // li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource 
      return new CatalogRemoteDataSource(component.service.get());

      case 85: // li.yapp.sdk.features.catalog.data.api.CatalogMapper 
      return new CatalogMapper();

      case 86: // li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase 
      return new NotificationHistoryScreenLayoutUseCase(component.notificationRepository.get());

      // Cases 87 to 90 follow the same four-part layout as cases 82 to 85, for the Checkin
      // classes.
      case 87: // li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase 
      return new CheckinUseCase(component.checkinRepository.get());

      case 88: // li.yapp.sdk.features.shop.data.CheckinRepository 
      return new CheckinRepository(component.checkinRemoteDataSource.get(), component.checkinMapper.get());

      case 89: // li.yapp.sdk.features.shop.data.CheckinRemoteDataSource 
      return new CheckinRemoteDataSource(component.service.get());

      case 90: // li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper 
      return new CheckinMapper();

      case 91: // li.yapp.sdk.core.util.SKUUtil 
      return new SKUUtil(ApplicationComponent.provideYLDefaultManager(component));

      case 92: // li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase 
      return new FavoriteUseCase(component.ylFavoriteRepository.get());

      case 93: // li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase 
      return new ShopDesignSettingsUseCase(component.getApplicationDesignSettingsUseCase.get());

      case 94: // li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase 
      return new GetNavigationSettingsUseCase(component.customApplication(), component.navigationSettingsRepository.get(), component.debugSettings.get());

      // Read by cases 94 and 144 through component.navigationSettingsRepository.
      case 95: // li.yapp.sdk.core.data.NavigationSettingsRepository 
      return new NavigationSettingsRepository(component.layoutRemoteDataSource.get(), component.layoutJsonMapper.get(), component.applicationCoroutineScope.get());

      case 96: // li.yapp.sdk.features.coupon2.data.CouponRepository 
      return new CouponRepository(component.couponDataSource.get());

      // Takes the service directly plus the mapper of case 98; case 96 wraps it in the repository.
      case 97: // li.yapp.sdk.features.coupon2.data.CouponDataSource 
      return new CouponDataSource(component.service.get(), component.couponMapper.get());

      // The only binding here given a clock, read through component.clock; case 99 creates that
      // clock from the module.
      case 98: // li.yapp.sdk.features.coupon2.data.api.mapper.CouponMapper 
      return new CouponMapper(component.clock.get());

      case 99: // li.yapp.sdk.di.ApplicationModule_ProvideClockFactory.provideClock(component.applicationModule)
      return ApplicationModule_ProvideClockFactory.provideClock(component.applicationModule);

      default: throw new AssertionError(bindingId);
    }
  }

  /**
   * Handles ids 100 to 199: coupon view mappers, form validators and parameter mappers, location,
   * book, web search and shop bindings, and the data-layer and presentation atom mappers.
   */
  private Object getFromBinding1(int bindingId) {
    switch (bindingId) {
      // Cases 100 to 103 are the coupon view mappers; only the history mapper of case 101 takes an
      // argument, a checked Context.
      case 100: // li.yapp.sdk.features.coupon2.presentation.CouponDetailViewMapper 
      return new CouponDetailViewMapper();

      case 101: // li.yapp.sdk.features.coupon2.presentation.CouponHistoryViewMapper 
      return new CouponHistoryViewMapper(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      case 102: // li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper 
      return new CouponInUseViewMapper();

      case 103: // li.yapp.sdk.features.coupon2.presentation.CouponListViewMapper 
      return new CouponListViewMapper();

      // Cases 104 to 106 each receive only the Application from the context holder.
      case 104: // li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator 
      return new InputTextComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      case 105: // li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator 
      return new InputSelectComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      case 106: // li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator 
      return new InputDateComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      case 107: // li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper 
      // Depends on eight parameter mappers. Those with ids 112, 114 and 115 reuse the input text
      // and bottom sheet mappers from the component instead of creating their own.
      return new FromLayoutInfoMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder), component.textParamsMapper.get(), component.imageParamsMapper.get(), component.inputTextParamsMapper.get(), component.bottomSheetParamsMapper.get(), component.bottomSheetShopParamsMapper.get(), component.dateParamsMapper.get(), component.addressParamsMapper.get(), component.nameParamsMapper.get());

      // Cases 108 to 115 build the parameter mappers that case 107 collects. Each receives the
      // Application, and cases 112, 114 and 115 also take other mappers through the component.
      case 108: // li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper 
      return new TextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      case 109: // li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper 
      return new ImageParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      // Read through component.inputTextParamsMapper by cases 107, 114 and 115.
      case 110: // li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper 
      return new InputTextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      // Read through component.bottomSheetParamsMapper by cases 107, 112 and 114.
      case 111: // li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper 
      return new BottomSheetParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      case 112: // li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper 
      return new BottomSheetShopParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder), component.bottomSheetParamsMapper.get());

      case 113: // li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper 
      return new DateParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      case 114: // li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper 
      return new AddressParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder), component.inputTextParamsMapper.get(), component.bottomSheetParamsMapper.get());

      case 115: // li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper 
      return new NameParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder), component.inputTextParamsMapper.get());

      case 116: // li.yapp.sdk.core.data.LocationRepository 
      // Both location clients are created fresh from the module on every call. The context is
      // null-checked separately for each of them.
      return new LocationRepository(ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(component.applicationModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder))), ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(component.applicationModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder))));

      case 117: // li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutDesignSettingUseCase 
      return new AnimationLayoutDesignSettingUseCase(component.getApplicationDesignSettingsUseCase.get());

      // Goes through the repository of case 119, which uses the preview source of case 120. Case
      // 220 reads that same preview provider.
      case 118: // li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase 
      return new PdfJsReaderUseCase(component.bookPdfJsReaderRepository.get());

      case 119: // li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository 
      return new BookPdfJsReaderRepository(component.bookPreviewRemoteDataSource.get());

      case 120: // li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource 
      return new BookPreviewRemoteDataSource(component.service.get());

      // Uses component.service directly. Its mapper, case 122, is a separate binding that needs a
      // checked Context.
      case 121: // li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource 
      return new ScrollMenuRemoteDataSource(component.service.get());

      case 122: // li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper 
      return new ScrollMenuDataMapper(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      case 123: // li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase 
      // PermissionRepository is built inline around the stored data store source, so each use case
      // gets its own repository.
      return new WelcomeUseCase(component.customApplication(), ApplicationComponent.provideYLDefaultManager(component), new PermissionRepository(component.permissionDataStoreDataSource.get()), component.welcomeSettingsRepository.get());

      // Read here by case 123 and by case 1 of the activity-retained provider, both through
      // component.permissionDataStoreDataSource. Each wraps it in a new PermissionRepository.
      case 124: // li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource 
      return new PermissionDataStoreDataSource(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Reads the same activation source and mapper providers as case 11; case 123 takes it
      // through component.welcomeSettingsRepository.
      case 125: // li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository 
      return new WelcomeSettingsRepository((li.yapp.sdk.core.data.api.ActivationRemoteDataSource) component.activationRemoteDataSource.get(), (li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper) component.activationJsonMapper.get());

      // Cases 126 to 129 chain a use case, a repository and a remote source over
      // component.service, with the argument-free info mapper of case 129 passed to the source.
      case 126: // li.yapp.sdk.features.websearch.domain.usecase.GetWebSearchSettingsUseCase 
      return new GetWebSearchSettingsUseCase(component.webSearchRepository.get());

      case 127: // li.yapp.sdk.features.websearch.data.repository.WebSearchRepository 
      return new WebSearchRepository(component.webSearchRemoteDataSource.get());

      case 128: // li.yapp.sdk.features.websearch.data.datasource.WebSearchRemoteDataSource 
      return new WebSearchRemoteDataSource(component.service.get(), component.webSearchInfoMapper.get());

      case 129: // li.yapp.sdk.features.websearch.data.api.mapper.WebSearchInfoMapper 
      return new WebSearchInfoMapper();

      case 130: // li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository 
      return new WebSearchHistoryRepository(component.webSearchHistoryLocalDataSource.get());

      case 131: // li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource 
      return new WebSearchHistoryLocalDataSource(component.webSearchHistoryDao.get());

      case 132: // li.yapp.sdk.features.websearch.data.database.di.WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory.provideWebSearchHistoryDao(component.webSearchDatabaseModule, component.webSearchDatabase.get())
      // The DAO comes from the separate web search database (case 133), not from the Room database
      // used in cases 13 to 36.
      return WebSearchDatabaseModule_ProvideWebSearchHistoryDaoFactory.provideWebSearchHistoryDao(component.webSearchDatabaseModule, component.webSearchDatabase.get());

      // Creates the web search database from a checked Context; case 132 is the only case here
      // that reads it.
      case 133: // li.yapp.sdk.features.websearch.data.database.di.WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory.provideWebSearchDatabase(component.webSearchDatabaseModule, component.contextHolder.context)
      return WebSearchDatabaseModule_ProvideWebSearchDatabaseFactory.provideWebSearchDatabase(component.webSearchDatabaseModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      case 134: // li.yapp.sdk.features.websearch.domain.usecase.BuildSearchUrlUseCase 
      return new BuildSearchUrlUseCase();

      // Takes only the layout remote source. Case 143 reads this repository through
      // component.layoutSettingsRepository, so it reaches the network only through that source.
      case 135: // li.yapp.sdk.core.data.LayoutSettingsRepository 
      return new LayoutSettingsRepository(component.layoutRemoteDataSource.get());

      // Shares the barcode history repository provider with case 27.
      case 136: // li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase 
      return new YLBarcodeReaderHistoryUseCase(component.ylBarcodeReaderHistoryRepository.get());

      // Cases 137 to 139 chain the book use case, repository and remote source over
      // component.service.
      case 137: // li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase 
      return new YLBookUseCase(component.ylBookRepository.get());

      case 138: // li.yapp.sdk.features.ebook.data.repository.YLBookRepository 
      return new YLBookRepository(component.bookRemoteDataSource.get());

      case 139: // li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource 
      return new BookRemoteDataSource(component.service.get());

      case 140: // li.yapp.sdk.features.ebook.domain.usecase.BookDesignSettingsUseCase 
      return new BookDesignSettingsUseCase(component.getApplicationDesignSettingsUseCase.get());

      case 141: // li.yapp.sdk.features.coupon.domain.YLCouponManager 
      return new YLCouponManager(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Depends on cases 50 and 43, so it brings up both the read-notification chain and the
      // notification and geo push chains.
      case 142: // li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase 
      return new StartupNotificationUseCase(component.readNotificationUseCase.get(), component.notificationHistoryUseCase.get());

      case 143: // li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase 
      return new SyncLayoutSettingsUseCase(component.layoutSettingsRepository.get());

      // Shares the navigation settings repository provider with case 94.
      case 144: // li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase 
      return new CheckUnsupportedDeviceUseCase(component.navigationSettingsRepository.get());

      // Combines the search repository of case 146 with the history repository of case 28, which
      // case 27 also reads.
      case 145: // li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase 
      return new YLPrSearchUseCase(component.ylPrSearchRepository.get(), component.ylPrSearchHistoryRepository.get());

      case 146: // li.yapp.sdk.features.news.data.YLPrSearchRepository 
      return new YLPrSearchRepository(component.service.get());

      case 147: // li.yapp.sdk.features.news.domain.usecase.PrDesignSettingsUseCase 
      return new PrDesignSettingsUseCase(component.getApplicationDesignSettingsUseCase.get());

      case 148: // li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase 
      return new CatalogDesignSettingsUseCase(component.getApplicationDesignSettingsUseCase.get());

      case 149: // li.yapp.sdk.features.redirect.domain.usecase.ResolveRedirectLocationUseCase 
      return new ResolveRedirectLocationUseCase(component.ylRedirectRepository.get());

      // The shop list use case takes the Application, while the map use case of case 151 takes
      // nothing.
      case 150: // li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase 
      return new YLShopListUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));

      case 151: // li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase 
      return new YLShopMapUseCase();

      // Reaches the atom layout through component.garriNoRepository, so building it also builds
      // case 153 and the data-layer mapper tree under case 156.
      case 152: // li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase 
      return new FetchPageUseCase(component.customApplication(), component.garriNoRepository.get());

      // Combines two remote sources over component.service, cases 154 and 155, with the layout
      // mapper of case 156, which reaches the block mappers through case 158.
      case 153: // li.yapp.sdk.features.atom.data.GarriNoRepository 
      return new GarriNoRepository(component.atomLayoutRemoteDataSource.get(), component.atomPropertyRemoteDataSource.get(), component.layoutMapper.get());

      case 154: // li.yapp.sdk.features.atom.data.api.datasource.AtomLayoutRemoteDataSource 
      return new AtomLayoutRemoteDataSource(component.service.get());

      case 155: // li.yapp.sdk.features.atom.data.api.datasource.AtomPropertyRemoteDataSource 
      return new AtomPropertyRemoteDataSource(component.service.get());

      case 156: // li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper 
      // The layout appearance mapper is created fresh by the helper for every mapper that asks for
      // it, here and in the block and item mappers below.
      return new LayoutMapper(ApplicationComponent.createLayoutAppearanceMapper(component), component.blockMapper.get());

      case 157: // li.yapp.sdk.features.atom.data.api.mapper.FontAppearanceMapper 
      return new FontAppearanceMapper();

      case 158: // li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper 
      // Takes the data-layer block mappers in the order its constructor declares. Reordering these
      // get() calls would pass mappers into the wrong parameters only if their types allowed it.
      return new BlockMapper(component.gridBlockMapper.get(), component.horizontalScrollBlockMapper.get(), component.carouselBlockMapper.get(), component.titleBlockMapper.get(), component.titleButtonBlockMapper.get(), component.buttonBlockMapper.get(), component.pointCardBlockMapper.get(), component.videoBlockMapper.get(), component.healthCareBlockMapper.get(), component.webSearchBlockMapper.get());

      // The grid, horizontal scroll and carousel block mappers (cases 159, 178 and 179) all read
      // the item dispatcher of case 160 through its provider.
      case 159: // li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper 
      return new GridBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(component), component.itemMapperDispatcher.get());

      // Takes fourteen item mappers in constructor order: three horizontal, five vertical, then
      // image, text and video, then three card mappers. These match cases 161 and 165 to 177.
      case 160: // li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher 
      return new ItemMapperDispatcher(component.horizontalAItemMapper.get(), component.horizontalBItemMapper.get(), component.horizontalCItemMapper.get(), component.verticalAItemMapper.get(), component.verticalBItemMapper.get(), component.verticalCItemMapper.get(), component.verticalDItemMapper.get(), component.verticalEItemMapper.get(), component.imageAItemMapper.get(), component.textAItemMapper.get(), component.videoAItemMapper.get(), component.cardAItemMapper.get(), component.cardBItemMapper.get(), component.cardCItemMapper.get());

      case 161: // li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalAItemMapper 
      // AccessoryMapper and ActionMapper are new instances for each item mapper. ImageMapper and
      // DataSourceFlowBuilder come from the component.
      return new HorizontalAItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      // Created with no arguments; the data-layer item mappers and the point card block mapper
      // read it through component.imageMapper.
      case 162: // li.yapp.sdk.features.atom.data.api.mapper.ImageMapper 
      return new ImageMapper();

      // Read by every data-layer item mapper and by the point card, health care and web search
      // block mappers. Its only constructor argument comes from case 164.
      case 163: // li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder 
      return new DataSourceFlowBuilder(component.atomDataRemoteDataSource.get());

      // Unlike the layout and property sources of cases 154 and 155, this source is reached only
      // through the flow builder of case 163.
      case 164: // li.yapp.sdk.features.atom.data.api.datasource.AtomDataRemoteDataSource 
      return new AtomDataRemoteDataSource(component.service.get());

      // Same five arguments in the same order as case 161; cases 166 to 177 repeat that pattern
      // with their own classes.
      case 165: // li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalBItemMapper 
      return new HorizontalBItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 166: // li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalCItemMapper 
      return new HorizontalCItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 167: // li.yapp.sdk.features.atom.data.api.mapper.item.VerticalAItemMapper 
      // The fully qualified name is needed because the simple name VerticalAItemMapper is imported
      // for the presentation mapper built in case 200. The same applies to the other data-layer
      // item mappers up to case 177, and to the data-layer block mappers in cases 178, 179 and 183
      // to 186.
      return new li.yapp.sdk.features.atom.data.api.mapper.item.VerticalAItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 168: // li.yapp.sdk.features.atom.data.api.mapper.item.VerticalBItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.VerticalBItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 169: // li.yapp.sdk.features.atom.data.api.mapper.item.VerticalCItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.VerticalCItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 170: // li.yapp.sdk.features.atom.data.api.mapper.item.VerticalDItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.VerticalDItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 171: // li.yapp.sdk.features.atom.data.api.mapper.item.VerticalEItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.VerticalEItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 172: // li.yapp.sdk.features.atom.data.api.mapper.item.ImageAItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.ImageAItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 173: // li.yapp.sdk.features.atom.data.api.mapper.item.TextAItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.TextAItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 174: // li.yapp.sdk.features.atom.data.api.mapper.item.VideoAItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.VideoAItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 175: // li.yapp.sdk.features.atom.data.api.mapper.item.CardAItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.CardAItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 176: // li.yapp.sdk.features.atom.data.api.mapper.item.CardBItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.CardBItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 177: // li.yapp.sdk.features.atom.data.api.mapper.item.CardCItemMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.item.CardCItemMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new AccessoryMapper(), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      // Same pattern as case 159: an appearance mapper from the helper plus the item dispatcher of
      // case 160.
      case 178: // li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(component), component.itemMapperDispatcher.get());

      case 179: // li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(component), component.itemMapperDispatcher.get());

      // Cases 180 to 182 need no item dispatcher; the title button and button mappers each get a
      // new ActionMapper.
      case 180: // li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper 
      return new TitleBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(component));

      case 181: // li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper 
      return new TitleButtonBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new ActionMapper());

      case 182: // li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper 
      return new ButtonBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new ActionMapper());

      case 183: // li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper 
      // Besides the shared image mapper and flow builder, this mapper also takes Gson and the
      // cookie manager, both fresh from the module.
      return new li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper(ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(component.applicationModule), ApplicationComponent.createLayoutAppearanceMapper(component), new ActionMapper(), component.imageMapper.get(), component.dataSourceFlowBuilder.get());

      case 184: // li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(component));

      // Cases 185 and 186 take an ActionMapper and the flow builder but no image mapper.
      case 185: // li.yapp.sdk.features.atom.data.api.mapper.block.HealthCareBlockMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.block.HealthCareBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new ActionMapper(), component.dataSourceFlowBuilder.get());

      case 186: // li.yapp.sdk.features.atom.data.api.mapper.block.WebSearchBlockMapper 
      return new li.yapp.sdk.features.atom.data.api.mapper.block.WebSearchBlockMapper(ApplicationComponent.createLayoutAppearanceMapper(component), new ActionMapper(), component.dataSourceFlowBuilder.get());

      case 187: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper 
      // The block class map is rebuilt by the helper on each call, so these four mappers do not
      // share one map instance.
      return new BasicPageBlueprintMapper(ApplicationComponent.createBlockClassMap(component));

      case 188: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper 
      return new MainSpaceMapper(ApplicationComponent.createBlockClassMap(component));

      case 189: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper 
      return new WrapGroupMapper(ApplicationComponent.createBlockClassMap(component));

      case 190: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper 
      return new VerticalGroupMapper(ApplicationComponent.createBlockClassMap(component));

      // Cases 191 and 196 take only Resources from the component helper.
      case 191: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper 
      return new UnknownBlockMapper(ApplicationComponent.provideResources(component));

      case 192: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper 
      // The fully qualified name is needed because TitleBlockMapper, TitleButtonBlockMapper and
      // ButtonBlockMapper are imported for the data-layer classes in cases 180 to 182.
      return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper();

      case 193: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper 
      return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper();

      case 194: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper 
      return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper();

      case 195: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper 
      // The item class map is rebuilt on each call. These block mappers also keep the application
      // coroutine scope.
      return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper(ApplicationComponent.createItemClassMap(component), ApplicationComponent.provideResources(component), component.applicationCoroutineScope.get());

      case 196: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper 
      return new UnknownItemMapper(ApplicationComponent.provideResources(component));

      // The presentation item mappers from here through case 210 are created with no arguments.
      case 197: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper 
      return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper();

      case 198: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper 
      return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper();

      case 199: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper 
      return new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper();

      default: throw new AssertionError(bindingId);
    }
  }

  /**
   * Handles ids 200 to 236; ids 237 to 299 also reach this method and fail in its default.
   */
  private Object getFromBinding2(int bindingId) {
    switch (bindingId) {
      case 200: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper 
      // The simple names here refer to the imported presentation mappers. The data-layer mappers
      // of the same names appear in cases 167 to 177.
      return new VerticalAItemMapper();

      case 201: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper 
      return new VerticalBItemMapper();

      case 202: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper 
      return new VerticalCItemMapper();

      case 203: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper 
      return new VerticalDItemMapper();

      case 204: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper 
      return new VerticalEItemMapper();

      case 205: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper 
      return new ImageAItemMapper();

      case 206: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper 
      return new TextAItemMapper();

      case 207: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper 
      return new VideoAItemMapper();

      case 208: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper 
      return new CardAItemMapper();

      case 209: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper 
      return new CardBItemMapper();

      // The last of fourteen argument-free presentation item mappers (cases 197 to 210), one for
      // each data-layer item mapper that case 160 collects.
      case 210: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper 
      return new CardCItemMapper();

      // Same three arguments as case 195; case 212 repeats the pattern for carousels.
      case 211: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper 
      return new HorizontalScrollBlockMapper(ApplicationComponent.createItemClassMap(component), ApplicationComponent.provideResources(component), component.applicationCoroutineScope.get());

      case 212: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper 
      return new CarouselBlockMapper(ApplicationComponent.createItemClassMap(component), ApplicationComponent.provideResources(component), component.applicationCoroutineScope.get());

      // Unlike the data-layer point card mapper of case 183, this one needs only Resources.
      case 213: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper 
      return new PointCardBlockMapper(ApplicationComponent.provideResources(component));

      case 214: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HealthCareBlockMapper 
      // The health care permission checker is created fresh from the module on each call. The use
      // case is taken from case 78.
      return new HealthCareBlockMapper(ApplicationComponent.provideResources(component), component.healthCareUseCase.get(), HealthCareModule_ProvideHealthCarePermissionCheckerFactory.provideHealthCarePermissionChecker(component.healthCareModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder))));

      // Cases 215 and 216 take no arguments, unlike their data-layer counterparts in cases 186 and
      // 184.
      case 215: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.WebSearchBlockMapper 
      return new WebSearchBlockMapper();

      case 216: // li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper 
      return new VideoBlockMapper();

      // Cases 217 to 219 chain the book detail use case, repository and remote source over
      // component.service.
      case 217: // li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase 
      return new BookDetailUseCase(component.bookDetailRepository.get());

      case 218: // li.yapp.sdk.features.ebook.data.repository.BookDetailRepository 
      return new BookDetailRepository(component.bookDetailRemoteDataSource.get());

      case 219: // li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource 
      return new BookDetailRemoteDataSource(component.service.get());

      // Shares the preview source provider with case 119.
      case 220: // li.yapp.sdk.features.ebook.data.repository.BookReaderRepository 
      return new BookReaderRepository(component.bookPreviewRemoteDataSource.get());

      case 221: // li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository 
      // Downloads through the shared OkHttp client, so any setup made on that client in case 7
      // applies here too.
      return new BookRemotePdfRepository(component.okHttpClient.get(), Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)));

      // Receives the image loader through component.imageLoader, as case 223 does, rather than
      // building its own.
      case 222: // li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository 
      return new BookRemoteImageRepository(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), component.imageLoader.get());

      case 223: // li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository 
      // DownloadManager is obtained from the module on every call. It shares the image cache with
      // case 222.
      return new BookDownloadRepository(Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)), ApplicationModule_DownloadManagerFactory.downloadManager(component.applicationModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder))), component.imageLoader.get());

      // Built like cases 13, 30, 33 and 36, from the same database configuration provider.
      case 224: // li.yapp.sdk.core.data.db.di.RoomModule_ProvideBookReaderLocalStateDaoFactory.provideBookReaderLocalStateDao(component.roomModule, component.roomDatabaseConfiguration.get())
      return RoomModule_ProvideBookReaderLocalStateDaoFactory.provideBookReaderLocalStateDao(component.roomModule, component.roomDatabaseConfiguration.get());

      case 225: // li.yapp.sdk.features.webview.domain.WebViewUseCase 
      return new WebViewUseCase(component.webViewRepository.get());

      // Takes the service directly, with no remote data source binding between the repository and
      // the service.
      case 226: // li.yapp.sdk.features.webview.data.WebViewRepository 
      return new WebViewRepository(component.service.get());

      case 227: // li.yapp.sdk.features.webview.domain.WebViewDesignSettingsUseCase 
      return new WebViewDesignSettingsUseCase(component.getApplicationDesignSettingsUseCase.get());

      // Cases 228 to 230 chain the animation layout use case, repository and remote source over
      // component.service.
      case 228: // li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutUseCase 
      return new AnimationLayoutUseCase(component.animationLayoutRepository.get());

      case 229: // li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository 
      return new AnimationLayoutRepository(component.animationRemoteDataSource.get());

      case 230: // li.yapp.sdk.features.animationlayout.data.AnimationRemoteDataSource 
      return new AnimationRemoteDataSource(component.service.get());

      // Cases 231 to 233 chain the point card use case, repository and remote source over
      // component.service.
      case 231: // li.yapp.sdk.features.point1.domain.PointCard1UseCase 
      return new PointCard1UseCase(component.pointCard1Repository.get());

      case 232: // li.yapp.sdk.features.point1.data.PointCard1Repository 
      return new PointCard1Repository(component.pointCard1RemoteDataSource.get());

      case 233: // li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource 
      return new PointCard1RemoteDataSource(component.service.get());

      // Cases 234 to 236 chain the photo use case, repository and remote source over
      // component.service.
      case 234: // li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase 
      return new YLPhotoUseCase(component.ylPhotoRepository.get());

      case 235: // li.yapp.sdk.features.photo.data.YLPhotoRepository 
      return new YLPhotoRepository(component.ylPhotoRemoteDataSource.get());

      // The highest id. Ids from 237 to 299 fail in the default below, and ids from 300 on fail in
      // get().
      case 236: // li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource 
      return new YLPhotoRemoteDataSource(component.service.get());

      default: throw new AssertionError(bindingId);
    }
  }
}
