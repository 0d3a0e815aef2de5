/*
 * Builds and holds the application-wide object graph: the constructor stores ten module instances,
 * then gives each binding field a SingletonSwitchingProvider built with this component and an
 * integer id, nearly always wrapped in DoubleCheck so the first get creates the object and later
 * gets return it. Two bindings, the activation manager and the basic page mapper, begin as empty
 * DelegateFactory placeholders that other providers can hold before the real provider is attached
 * further down the constructor. Overridden accessors return the cached singletons, while the
 * create and provide helpers and some accessors build a new object on each call from shared
 * singletons plus fresh parts. Class-keyed maps route item and block types to their mapper
 * providers, and the child builders receive this component so the components they build can reach
 * the same singletons.
 */
package di;

import com.google.common.collect.ImmutableMap;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import app.di.SingletonSwitchingProvider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_MembersInjector;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_NotificationManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.OkHttpClientModule;
import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ButtonAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.DisclosureIndicatorAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.FontAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.GroupAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.HealthCareBlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ItemAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.SpaceAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.WebSearchBlockAppearanceMapper;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HealthCareBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.domain.entity.block.WebSearchBlock;
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup;
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup;
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem;
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem;
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem;
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentation.SystemNotificationManager;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.features.websearch.data.database.di.WebSearchDatabaseModule;
import li.yapp.sdk.features.websearch.presentation.WebSearchInputScreenLauncher;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.routing.FeatureScreenFactory;
import li.yapp.sdk.routing.NativeActionDispatcher;
import li.yapp.sdk.routing.NativeActionResolver;

/**
 * Raw Provider, DelegateFactory, ImmutableMap and Lazy types are used throughout, with casts at
 * the accessors, so the unchecked and rawtypes warnings are silenced for the whole class; the two
 * Kotlin entries silence warnings about Kotlin-internal declarations being used from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationComponent extends YappliApplicationComponent {
  // Always the same object as this, since a final field initialiser runs during construction
  // before the constructor body and captures the instance being built.
  public final ApplicationComponent self = this;

  // In the methods shown, this module is read only by billingManager, which asks it for the main
  // dispatcher on every call.
  public final CoroutineModule coroutineModule;

  // Passed to the module factory methods in the helpers below for Resources, the BaseApplication,
  // the NotificationManager, Gson, the date-time value and the YLDefaultManager; no helper here
  // caches what those factories return, so each call goes back to the module.
  public final ApplicationModule applicationModule;

  // Source of both the Application and the Context; the Context-reading helpers pass what it
  // returns to checkNotNullFromProvides before using it, while customApplication passes the
  // Application straight to the module.
  public final dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;

  public final NetworkModule networkModule;

  public final OkHttpClientModule okHttpClientModule;

  public final RoomModule roomModule;

  public final RuntimeConfigModule runtimeConfigModule;

  public final HealthCareModule healthCareModule;

  public final Point2Module point2Module;

  public final WebSearchDatabaseModule webSearchDatabaseModule;

  // One scope shared by the geofence receiver injection, every SystemNotificationManager and every
  // BillingManager built here, because all of them read it through this cached provider.
  public final Provider<kotlinx.coroutines.CoroutineScope> applicationCoroutineScope;

  public final Provider<li.yapp.sdk.model.YLAdIDManager> ylAdIdManager;

  // Typed as DelegateFactory rather than Provider so the constructor can attach the real provider
  // after the other fields are assigned; activationCodeManager has to cast its result because of
  // the raw get.
  public final DelegateFactory<li.yapp.sdk.core.presentation.ActivationManager> activationManager;

  public final Provider<okhttp3.OkHttpClient> okHttpClient;

  public final Provider<li.yapp.sdk.support.WovnSupport> wovnSupport;

  public final Provider<li.yapp.sdk.core.data.api.RetrofitBuilder> retrofitBuilder;

  public final Provider<li.yapp.sdk.core.data.api.service.YLService> service;

  // Two separate dispatcher bindings of the same type exist, this one and ioDispatcher, each with
  // its own id; ReviewUseCase and BillingManager receive this one, so swapping the fields would
  // change which dispatcher those classes run on.
  public final Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcher;

  public final Provider<li.yapp.sdk.core.data.api.ActivationRemoteDataSource> activationRemoteDataSource;

  public final Provider<li.yapp.sdk.core.data.ActivationRepository> activationRepository;

  public final Provider<li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper> activationJsonMapper;

  public final Provider<li.yapp.sdk.core.data.AppLaunchInfoRepository> appLaunchInfoRepository;

  public final Provider<li.yapp.sdk.core.data.db.RoomDatabaseConfiguration> roomDatabaseConfiguration;

  public final Provider<li.yapp.sdk.model.database.YappliAnalyticsDataDao> yappliAnalyticsDataDao;

  public final Provider<li.yapp.sdk.core.data.api.service.YLAnalyticsService> analyticsService;

  // The only binding cached with SingleCheck instead of DoubleCheck: it caches without a lock, so
  // threads racing on the first get may each create a worker factory, though later gets return the
  // stored one.
  public final Provider<app.di.DataHubWorkerFactory> dataHubWorkerFactory;

  public final Provider<li.yapp.sdk.core.data.api.LayoutRemoteDataSource> layoutRemoteDataSource;

  public final Provider<li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper> layoutJsonMapper;

  public final Provider<li.yapp.sdk.core.data.ApplicationDesignSettingsRepository> applicationDesignSettingsRepository;

  public final Provider<li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCase;

  public final Provider<li.yapp.sdk.support.YLFirebase> ylFirebase;

  public final Provider<li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCase;

  public final Provider<li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource> reviewDataStoreDataSource;

  public final Provider<li.yapp.sdk.core.data.ReviewRepository> reviewRepository;

  public final Provider<li.yapp.sdk.analytics.YappliDataHubProxy> yappliDataHubProxy;

  public final Provider<li.yapp.sdk.core.presentation.ReviewDialogManager> reviewDialogManager;

  // One ImageLoader instance is handed to every SystemNotificationManager built by
  // createSystemNotificationManager, so image caching state is shared across them.
  public final Provider<coil3.ImageLoader> imageLoader;

  public final Provider<li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao> newsSearchHistoryDao;

  public final Provider<li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource> ylPrSearchHistoryLocalDataSource;

  public final Provider<li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository> ylPrSearchHistoryRepository;

  public final Provider<li.yapp.sdk.model.database.BarcodeReaderHistoryDao> barcodeReaderHistoryDao;

  public final Provider<li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource> ylBarcodeReaderHistoryLocalDataSource;

  public final Provider<li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository> ylBarcodeReaderHistoryRepository;

  public final Provider<li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao> searchBarHistoryDao;

  public final Provider<li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource> searchBarHistoryLocalDataSource;

  public final Provider<li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository> searchBarHistoryRepository;

  public final Provider<li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer> webFormAutoCompleteSerializer;

  public final Provider<li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource> webFormAutoCompleteDataStoreDataSource;

  public final Provider<li.yapp.sdk.misc.YLBoomerangAppSettings> ylBoomerangAppSettings;

  public final Provider<li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher> anywhereActivityResultLauncher;

  public final Provider<li.yapp.sdk.support.NewRelicSupport> newRelicSupport;

  public final Provider<li.yapp.sdk.core.presentation.Router> router;

  public final Provider<li.yapp.sdk.core.presentation.DebugSettings> debugSettings;

  public final Provider<li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource> notificationRemoteDataSource;

  // Second dispatcher binding, held apart from coroutineDispatcher; none of the methods shown read
  // it directly.
  public final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcher;

  public final Provider<li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource> geoPushHistoryLocalDataSource;

  public final Provider<li.yapp.sdk.config.YLGeoFenceManager> geoFenceManager;

  public final Provider<li.yapp.sdk.features.notification.data.repository.NotificationRepository> notificationRepository;

  public final Provider<li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository> geoPushHistoryRepository;

  public final Provider<li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase> notificationHistoryUseCase;

  public final Provider<li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource> readNotificationLocalDataSource;

  public final Provider<li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository> readNotificationRepository;

  public final Provider<li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase> readNotificationUseCase;

  public final Provider<li.yapp.sdk.analytics.FirebaseAnalyticsProxy> firebaseAnalyticsProxy;

  public final Provider<li.yapp.sdk.core.support.BillingClientSecurity> billingClientSecurity;

  public final Provider<li.yapp.sdk.core.data.DeeplinkAllowListRepository> deeplinkAllowListRepository;

  public final Provider<li.yapp.sdk.routing.NativeActionResolver> nativeActionResolver;

  public final Provider<li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase> allowDeeplinkUseCase;

  public final Provider<li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase> videoDetailContentUseCase;

  public final Provider<li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher> videoDetailScreenLauncher;

  // Unlike the other binding fields this one is the raw switching provider with no DoubleCheck or
  // SingleCheck around it, so this field itself caches nothing;
  // prSearchActivityResultCallbackFactory hands it out behind a Lazy.
  public final SingletonSwitchingProvider ylPrSearchActivityResultCallbackFactory;

  public final Provider<li.yapp.sdk.features.telretor.YLBioRemoteDataSource> ylBioRemoteDataSource;

  public final Provider<li.yapp.sdk.features.telretor.YLBioRepository> ylBioRepository;

  public final Provider<li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase> telreTorPopupUseCase;

  public final Provider<li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource> ylFavoriteRemoteDataSource;

  public final Provider<li.yapp.sdk.features.favorite.data.YLFavoriteRepository> ylFavoriteRepository;

  public final Provider<li.yapp.sdk.core.data.api.service.RedirectApiService> redirectApiService;

  public final Provider<li.yapp.sdk.features.redirect.data.YLRedirectRemoteDataSource> ylRedirectRemoteDataSource;

  public final Provider<li.yapp.sdk.features.redirect.data.YLRedirectRepository> ylRedirectRepository;

  public final Provider<li.yapp.sdk.routing.NativeActionDispatcher> nativeActionDispatcher;

  public final Provider<li.yapp.sdk.features.websearch.presentation.WebSearchInputScreenLauncher> webSearchInputScreenLauncher;

  public final Provider<li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder> notificationChannelBuilder;

  public final Provider<li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase> geoPushSettingsUseCase;

  public final Provider<li.yapp.sdk.features.notification.presentation.util.NotificationPermissionChecker> notificationPermissionChecker;

  public final Provider<li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource> ylAuthRemoteDataSource;

  public final Provider<li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper> authJsonMapper;

  public final Provider<li.yapp.sdk.features.auth.data.YLAuthRepository> ylAuthRepository;

  public final Provider<li.yapp.sdk.core.presentation.PermissionSerialExecutor> permissionSerialExecutor;

  public final Provider<li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource> healthCareDataSource;

  public final Provider<li.yapp.sdk.features.healthcare.data.ApiDataSource> apiDataSource;

  public final Provider<li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase> healthCareUseCase;

  public final Provider<li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool> exoPlayerInstancePool;

  public final Provider<li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource> catalogRemoteDataSource;

  public final Provider<li.yapp.sdk.features.catalog.data.api.CatalogMapper> catalogMapper;

  public final Provider<li.yapp.sdk.features.catalog.data.CatalogRepository> catalogRepository;

  public final Provider<li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase> catalogUseCase;

  public final Provider<li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase> notificationHistoryScreenLayoutUseCase;

  public final Provider<li.yapp.sdk.features.shop.data.CheckinRemoteDataSource> checkinRemoteDataSource;

  public final Provider<li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper> checkinMapper;

  public final Provider<li.yapp.sdk.features.shop.data.CheckinRepository> checkinRepository;

  public final Provider<li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase> checkinUseCase;

  public final Provider<li.yapp.sdk.core.util.SKUUtil> skuUtil;

  public final Provider<li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase> favoriteUseCase;

  public final Provider<li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase> shopDesignSettingsUseCase;

  public final Provider<li.yapp.sdk.core.data.NavigationSettingsRepository> navigationSettingsRepository;

  public final Provider<li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase> getNavigationSettingsUseCase;

  public final Provider<java.time.Clock> clock;

  public final Provider<li.yapp.sdk.features.coupon2.data.api.mapper.CouponMapper> couponMapper;

  public final Provider<li.yapp.sdk.features.coupon2.data.CouponDataSource> couponDataSource;

  public final Provider<li.yapp.sdk.features.coupon2.data.CouponRepository> couponRepository;

  public final Provider<li.yapp.sdk.features.coupon2.presentation.CouponDetailViewMapper> couponDetailViewMapper;

  public final Provider<li.yapp.sdk.features.coupon2.presentation.CouponHistoryViewMapper> couponHistoryViewMapper;

  public final Provider<li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper> couponInUseViewMapper;

  public final Provider<li.yapp.sdk.features.coupon2.presentation.CouponListViewMapper> couponListViewMapper;

  public final Provider<li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator> inputTextComponentValidator;

  public final Provider<li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator> inputSelectComponentValidator;

  public final Provider<li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator> inputDateComponentValidator;

  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper> textParamsMapper;

  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper> imageParamsMapper;

  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper> inputTextParamsMapper;

  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper> bottomSheetParamsMapper;

  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper> bottomSheetShopParamsMapper;

  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper> dateParamsMapper;

  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper> addressParamsMapper;

  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper> nameParamsMapper;

  public final Provider<li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper> fromLayoutInfoMapper;

  public final Provider<li.yapp.sdk.core.data.LocationRepository> locationRepository;

  public final Provider<li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutDesignSettingUseCase> animationLayoutDesignSettingUseCase;

  public final Provider<li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource> bookPreviewRemoteDataSource;

  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository> bookPdfJsReaderRepository;

  public final Provider<li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase> pdfJsReaderUseCase;

  public final Provider<li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource> scrollMenuRemoteDataSource;

  public final Provider<li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper> scrollMenuDataMapper;

  public final Provider<li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource> permissionDataStoreDataSource;

  public final Provider<li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository> welcomeSettingsRepository;

  public final Provider<li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase> welcomeUseCase;

  public final Provider<li.yapp.sdk.features.websearch.data.api.mapper.WebSearchInfoMapper> webSearchInfoMapper;

  public final Provider<li.yapp.sdk.features.websearch.data.datasource.WebSearchRemoteDataSource> webSearchRemoteDataSource;

  public final Provider<li.yapp.sdk.features.websearch.data.repository.WebSearchRepository> webSearchRepository;

  public final Provider<li.yapp.sdk.features.websearch.domain.usecase.GetWebSearchSettingsUseCase> getWebSearchSettingsUseCase;

  public final Provider<li.yapp.sdk.features.websearch.data.database.WebSearchDatabase> webSearchDatabase;

  public final Provider<li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao> webSearchHistoryDao;

  public final Provider<li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource> webSearchHistoryLocalDataSource;

  public final Provider<li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository> webSearchHistoryRepository;

  public final Provider<li.yapp.sdk.features.websearch.domain.usecase.BuildSearchUrlUseCase> buildSearchUrlUseCase;

  public final Provider<li.yapp.sdk.core.data.LayoutSettingsRepository> layoutSettingsRepository;

  public final Provider<li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase> ylBarcodeReaderHistoryUseCase;

  public final Provider<li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource> bookRemoteDataSource;

  public final Provider<li.yapp.sdk.features.ebook.data.repository.YLBookRepository> ylBookRepository;

  public final Provider<li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase> ylBookUseCase;

  public final Provider<li.yapp.sdk.features.ebook.domain.usecase.BookDesignSettingsUseCase> bookDesignSettingsUseCase;

  public final Provider<li.yapp.sdk.features.coupon.domain.YLCouponManager> ylCouponManager;

  public final Provider<li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase> startupNotificationUseCase;

  public final Provider<li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase> syncLayoutSettingsUseCase;

  public final Provider<li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase> checkUnsupportedDeviceUseCase;

  public final Provider<li.yapp.sdk.features.news.data.YLPrSearchRepository> ylPrSearchRepository;

  public final Provider<li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase> ylPrSearchUseCase;

  public final Provider<li.yapp.sdk.features.news.domain.usecase.PrDesignSettingsUseCase> prDesignSettingsUseCase;

  public final Provider<li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase> catalogDesignSettingsUseCase;

  public final Provider<li.yapp.sdk.features.redirect.domain.usecase.ResolveRedirectLocationUseCase> resolveRedirectLocationUseCase;

  public final Provider<li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase> ylShopListUseCase;

  public final Provider<li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase> ylShopMapUseCase;

  public final Provider<li.yapp.sdk.features.atom.data.api.datasource.AtomLayoutRemoteDataSource> atomLayoutRemoteDataSource;

  public final Provider<li.yapp.sdk.features.atom.data.api.datasource.AtomPropertyRemoteDataSource> atomPropertyRemoteDataSource;

  // Shared font mapper: every TextAppearanceMapper from getTextAppearanceMapper and the
  // WebSearchBlockAppearanceMapper in createLayoutAppearanceMapper receive this same cached
  // instance.
  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.FontAppearanceMapper> fontAppearanceMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.ImageMapper> imageMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.datasource.AtomDataRemoteDataSource> atomDataRemoteDataSource;

  public final Provider<li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder> dataSourceFlowBuilder;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalAItemMapper> horizontalAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalBItemMapper> horizontalBItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalCItemMapper> horizontalCItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.VerticalAItemMapper> verticalAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.VerticalBItemMapper> verticalBItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.VerticalCItemMapper> verticalCItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.VerticalDItemMapper> verticalDItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.VerticalEItemMapper> verticalEItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.ImageAItemMapper> imageAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.TextAItemMapper> textAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.VideoAItemMapper> videoAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.CardAItemMapper> cardAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.CardBItemMapper> cardBItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.CardCItemMapper> cardCItemMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher> itemMapperDispatcher;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper> gridBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper> horizontalScrollBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper> carouselBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper> titleBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper> titleButtonBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper> buttonBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper> pointCardBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper> videoBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.HealthCareBlockMapper> healthCareBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.WebSearchBlockMapper> webSearchBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper> blockMapper;

  public final Provider<li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper> layoutMapper;

  public final Provider<li.yapp.sdk.features.atom.data.GarriNoRepository> garriNoRepository;

  public final Provider<li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase> fetchPageUseCase;

  // Second placeholder of the graph, typed as DelegateFactory so its real provider can be attached
  // after the space, group, block and item mappers are assigned; createBlockClassMap stores this
  // placeholder itself under BasicPage.
  public final DelegateFactory<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper> bindPageMapper;

  // From here on the presentation mappers are the values that createBlockClassMap and
  // createItemClassMap place in their maps; the maps hold these provider objects, not mapper
  // instances.
  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper> bindSpaceMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper> bindGroupMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper> bindVerticalGroupMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper> bindUnknownBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper> bindTitleBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper> bindTitleButtonBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper> bindButtonBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper> bindUnknownItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper> bindHorizontalAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper> bindHorizontalBItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper> bindHorizontalCItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper> bindVerticalAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper> bindVerticalBItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper> bindVerticalCItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper> bindVerticalDItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper> bindVerticalEItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper> bindImageAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper> bindTextAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper> bindVideoAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper> bindCardAItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper> bindCardBItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper> bindCardCItemMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper> bindGridBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper> bindHorizontalScrollBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper> bindCarouselBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper> bindPointCardBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HealthCareBlockMapper> bindHealthCareBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.WebSearchBlockMapper> bindWebSearchBlockMapper;

  public final Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper> bindVideoBlockMapper;

  public final Provider<li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource> bookDetailRemoteDataSource;

  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookDetailRepository> bookDetailRepository;

  public final Provider<li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase> bookDetailUseCase;

  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookReaderRepository> bookReaderRepository;

  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository> bookRemotePdfRepository;

  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository> bookRemoteImageRepository;

  public final Provider<li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository> bookDownloadRepository;

  public final Provider<li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao> bookReaderLocalStateDao;

  public final Provider<li.yapp.sdk.features.webview.data.WebViewRepository> webViewRepository;

  public final Provider<li.yapp.sdk.features.webview.domain.WebViewUseCase> webViewUseCase;

  public final Provider<li.yapp.sdk.features.webview.domain.WebViewDesignSettingsUseCase> webViewDesignSettingsUseCase;

  public final Provider<li.yapp.sdk.features.animationlayout.data.AnimationRemoteDataSource> animationRemoteDataSource;

  public final Provider<li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository> animationLayoutRepository;

  public final Provider<li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutUseCase> animationLayoutUseCase;

  public final Provider<li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource> pointCard1RemoteDataSource;

  public final Provider<li.yapp.sdk.features.point1.data.PointCard1Repository> pointCard1Repository;

  public final Provider<li.yapp.sdk.features.point1.domain.PointCard1UseCase> pointCard1UseCase;

  public final Provider<li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource> ylPhotoRemoteDataSource;

  public final Provider<li.yapp.sdk.features.photo.data.YLPhotoRepository> ylPhotoRepository;

  public final Provider<li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase> ylPhotoUseCase;

  // The constructor body only assigns fields and wires providers; it never calls get on any of
  // them, so assigning the two DelegateFactory placeholders and attaching their delegates are the
  // steps whose position matters here.
  public ApplicationComponent(dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder, ApplicationModule applicationModule,
      CoroutineModule coroutineModule, HealthCareModule healthCareModule, NetworkModule networkModule,
      OkHttpClientModule okHttpClientModule, Point2Module point2Module, RoomModule roomModule,
      RuntimeConfigModule runtimeConfigModule, WebSearchDatabaseModule webSearchDatabaseModule) {
    // Modules are stored before any provider is created, so a provider built with this component
    // finds them already set whenever it reads them.
    this.coroutineModule = coroutineModule;
    this.applicationModule = applicationModule;
    this.contextHolder = contextHolder;
    this.networkModule = networkModule;
    this.okHttpClientModule = okHttpClientModule;
    this.roomModule = roomModule;
    this.runtimeConfigModule = runtimeConfigModule;
    this.healthCareModule = healthCareModule;
    this.point2Module = point2Module;
    this.webSearchDatabaseModule = webSearchDatabaseModule;
    // DoubleCheck.provider only wraps its argument; the first get asks the switching provider for
    // the scope under a lock and caches it, and every later get returns that same scope.
    this.applicationCoroutineScope = DoubleCheck.provider(new SingletonSwitchingProvider(this, 0));
    this.ylAdIdManager = DoubleCheck.provider(new SingletonSwitchingProvider(this, 8));
    // Empty placeholder created before the providers that may depend on the activation manager;
    // get on it before setDelegatedProvider has run throws IllegalStateException.
    this.activationManager = new DelegateFactory();
    this.okHttpClient = DoubleCheck.provider(new SingletonSwitchingProvider(this, 7));
    this.wovnSupport = DoubleCheck.provider(new SingletonSwitchingProvider(this, 9));
    this.retrofitBuilder = DoubleCheck.provider(new SingletonSwitchingProvider(this, 6));
    this.service = DoubleCheck.provider(new SingletonSwitchingProvider(this, 5));
    this.coroutineDispatcher = DoubleCheck.provider(new SingletonSwitchingProvider(this, 10));
    this.activationRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 4));
    this.activationRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 3));
    this.activationJsonMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 12));
    this.appLaunchInfoRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 11));
    // the delegate may only be set once
    DelegateFactory activationManagerFactory = this.activationManager;
    // The real provider is itself wrapped in DoubleCheck, so every request that passes through the
    // placeholder ends at one cached ActivationManager instead of building a new one.
    Provider activationManagerDelegate = DoubleCheck.provider(new SingletonSwitchingProvider(this, 2));
    // Setting the delegate a second time throws IllegalStateException, so this block must run
    // exactly once and only after every provider that may reach the activation manager has been
    // assigned.
    // From here on, calls to activationCodeManagerProvider go to switch case 2.
    activationManagerFactory.setDelegatedProvider(activationManagerDelegate);
    this.roomDatabaseConfiguration = DoubleCheck.provider(new SingletonSwitchingProvider(this, 14));
    this.yappliAnalyticsDataDao = DoubleCheck.provider(new SingletonSwitchingProvider(this, 13));
    this.analyticsService = DoubleCheck.provider(new SingletonSwitchingProvider(this, 15));
    // SingleCheck caches the first value without locking, trading the strict one-instance
    // guarantee of DoubleCheck for a cheaper first call.
    this.dataHubWorkerFactory = SingleCheck.provider(new SingletonSwitchingProvider(this, 1));
    this.layoutRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 17));
    this.layoutJsonMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 18));
    this.applicationDesignSettingsRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 16));
    this.getApplicationDesignSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 19));
    this.ylFirebase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 21));
    this.firebaseCloudMessagingUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 20));
    this.reviewDataStoreDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 24));
    this.reviewRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 23));
    this.yappliDataHubProxy = DoubleCheck.provider(new SingletonSwitchingProvider(this, 25));
    this.reviewDialogManager = DoubleCheck.provider(new SingletonSwitchingProvider(this, 22));
    this.imageLoader = DoubleCheck.provider(new SingletonSwitchingProvider(this, 26));
    this.newsSearchHistoryDao = DoubleCheck.provider(new SingletonSwitchingProvider(this, 30));
    this.ylPrSearchHistoryLocalDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 29));
    this.ylPrSearchHistoryRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 28));
    this.barcodeReaderHistoryDao = DoubleCheck.provider(new SingletonSwitchingProvider(this, 33));
    this.ylBarcodeReaderHistoryLocalDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 32));
    this.ylBarcodeReaderHistoryRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 31));
    this.searchBarHistoryDao = DoubleCheck.provider(new SingletonSwitchingProvider(this, 36));
    this.searchBarHistoryLocalDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 35));
    this.searchBarHistoryRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 34));
    this.webFormAutoCompleteSerializer = DoubleCheck.provider(new SingletonSwitchingProvider(this, 38));
    this.webFormAutoCompleteDataStoreDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 37));
    this.ylBoomerangAppSettings = DoubleCheck.provider(new SingletonSwitchingProvider(this, 27));
    this.anywhereActivityResultLauncher = DoubleCheck.provider(new SingletonSwitchingProvider(this, 39));
    this.newRelicSupport = DoubleCheck.provider(new SingletonSwitchingProvider(this, 40));
    this.router = DoubleCheck.provider(new SingletonSwitchingProvider(this, 41));
    this.debugSettings = DoubleCheck.provider(new SingletonSwitchingProvider(this, 42));
    this.notificationRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 45));
    this.ioDispatcher = DoubleCheck.provider(new SingletonSwitchingProvider(this, 47));
    this.geoPushHistoryLocalDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 46));
    this.geoFenceManager = DoubleCheck.provider(new SingletonSwitchingProvider(this, 48));
    this.notificationRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 44));
    this.geoPushHistoryRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 49));
    this.notificationHistoryUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 43));
    this.readNotificationLocalDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 52));
    this.readNotificationRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 51));
    this.readNotificationUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 50));
    this.firebaseAnalyticsProxy = DoubleCheck.provider(new SingletonSwitchingProvider(this, 53));
    this.billingClientSecurity = DoubleCheck.provider(new SingletonSwitchingProvider(this, 54));
    this.deeplinkAllowListRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 56));
    this.nativeActionResolver = DoubleCheck.provider(new SingletonSwitchingProvider(this, 57));
    this.allowDeeplinkUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 55));
    this.videoDetailContentUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 59));
    this.videoDetailScreenLauncher = DoubleCheck.provider(new SingletonSwitchingProvider(this, 58));
    // Stored unwrapped, so repeated get calls on this field go straight to the switching provider
    // each time, with no caching at this level.
    this.ylPrSearchActivityResultCallbackFactory = new SingletonSwitchingProvider(this, 60);
    this.ylBioRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 64));
    this.ylBioRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 63));
    this.telreTorPopupUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 62));
    this.ylFavoriteRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 66));
    this.ylFavoriteRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 65));
    this.redirectApiService = DoubleCheck.provider(new SingletonSwitchingProvider(this, 69));
    this.ylRedirectRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 68));
    this.ylRedirectRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 67));
    this.nativeActionDispatcher = DoubleCheck.provider(new SingletonSwitchingProvider(this, 61));
    this.webSearchInputScreenLauncher = DoubleCheck.provider(new SingletonSwitchingProvider(this, 70));
    this.notificationChannelBuilder = DoubleCheck.provider(new SingletonSwitchingProvider(this, 71));
    this.geoPushSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 73));
    this.notificationPermissionChecker = DoubleCheck.provider(new SingletonSwitchingProvider(this, 72));
    this.ylAuthRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 75));
    this.authJsonMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 76));
    this.ylAuthRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 74));
    this.permissionSerialExecutor = DoubleCheck.provider(new SingletonSwitchingProvider(this, 77));
    this.healthCareDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 79));
    this.apiDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 80));
    this.healthCareUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 78));
    this.exoPlayerInstancePool = DoubleCheck.provider(new SingletonSwitchingProvider(this, 81));
    this.catalogRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 84));
    this.catalogMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 85));
    this.catalogRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 83));
    this.catalogUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 82));
    this.notificationHistoryScreenLayoutUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 86));
    this.checkinRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 89));
    this.checkinMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 90));
    this.checkinRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 88));
    this.checkinUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 87));
    this.skuUtil = DoubleCheck.provider(new SingletonSwitchingProvider(this, 91));
    this.favoriteUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 92));
    this.shopDesignSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 93));
    this.navigationSettingsRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 95));
    this.getNavigationSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 94));
    this.clock = DoubleCheck.provider(new SingletonSwitchingProvider(this, 99));
    this.couponMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 98));
    this.couponDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 97));
    this.couponRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 96));
    this.couponDetailViewMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 100));
    this.couponHistoryViewMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 101));
    this.couponInUseViewMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 102));
    this.couponListViewMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 103));
    this.inputTextComponentValidator = DoubleCheck.provider(new SingletonSwitchingProvider(this, 104));
    this.inputSelectComponentValidator = DoubleCheck.provider(new SingletonSwitchingProvider(this, 105));
    this.inputDateComponentValidator = DoubleCheck.provider(new SingletonSwitchingProvider(this, 106));
    this.textParamsMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 108));
    this.imageParamsMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 109));
    this.inputTextParamsMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 110));
    this.bottomSheetParamsMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 111));
    this.bottomSheetShopParamsMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 112));
    this.dateParamsMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 113));
    this.addressParamsMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 114));
    this.nameParamsMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 115));
    this.fromLayoutInfoMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 107));
    this.locationRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 116));
    this.animationLayoutDesignSettingUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 117));
    this.bookPreviewRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 120));
    this.bookPdfJsReaderRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 119));
    this.pdfJsReaderUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 118));
    this.scrollMenuRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 121));
    this.scrollMenuDataMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 122));
    this.permissionDataStoreDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 124));
    this.welcomeSettingsRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 125));
    this.welcomeUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 123));
    this.webSearchInfoMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 129));
    this.webSearchRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 128));
    this.webSearchRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 127));
    this.getWebSearchSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 126));
    this.webSearchDatabase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 133));
    this.webSearchHistoryDao = DoubleCheck.provider(new SingletonSwitchingProvider(this, 132));
    this.webSearchHistoryLocalDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 131));
    this.webSearchHistoryRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 130));
    this.buildSearchUrlUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 134));
    this.layoutSettingsRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 135));
    this.ylBarcodeReaderHistoryUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 136));
    this.bookRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 139));
    this.ylBookRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 138));
    this.ylBookUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 137));
    this.bookDesignSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 140));
    this.ylCouponManager = DoubleCheck.provider(new SingletonSwitchingProvider(this, 141));
    this.startupNotificationUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 142));
    this.syncLayoutSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 143));
    this.checkUnsupportedDeviceUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 144));
    this.ylPrSearchRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 146));
    this.ylPrSearchUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 145));
    this.prDesignSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 147));
    this.catalogDesignSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 148));
    this.resolveRedirectLocationUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 149));
    this.ylShopListUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 150));
    this.ylShopMapUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 151));
    this.atomLayoutRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 154));
    this.atomPropertyRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 155));
    this.fontAppearanceMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 157));
    this.imageMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 162));
    this.atomDataRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 164));
    this.dataSourceFlowBuilder = DoubleCheck.provider(new SingletonSwitchingProvider(this, 163));
    this.horizontalAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 161));
    this.horizontalBItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 165));
    this.horizontalCItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 166));
    this.verticalAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 167));
    this.verticalBItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 168));
    this.verticalCItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 169));
    this.verticalDItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 170));
    this.verticalEItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 171));
    this.imageAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 172));
    this.textAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 173));
    this.videoAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 174));
    this.cardAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 175));
    this.cardBItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 176));
    this.cardCItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 177));
    this.itemMapperDispatcher = DoubleCheck.provider(new SingletonSwitchingProvider(this, 160));
    this.gridBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 159));
    this.horizontalScrollBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 178));
    this.carouselBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 179));
    this.titleBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 180));
    this.titleButtonBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 181));
    this.buttonBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 182));
    this.pointCardBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 183));
    this.videoBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 184));
    this.healthCareBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 185));
    this.webSearchBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 186));
    this.blockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 158));
    this.layoutMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 156));
    this.garriNoRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 153));
    this.fetchPageUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 152));
    // Placeholder for the page mapper; createBlockClassMap may be called once this field is set,
    // but get on its BasicPage entry throws until the delegate is attached further down.
    this.bindPageMapper = new DelegateFactory();
    this.bindSpaceMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 188));
    this.bindGroupMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 189));
    this.bindVerticalGroupMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 190));
    this.bindUnknownBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 191));
    this.bindTitleBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 192));
    this.bindTitleButtonBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 193));
    this.bindButtonBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 194));
    this.bindUnknownItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 196));
    this.bindHorizontalAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 197));
    this.bindHorizontalBItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 198));
    this.bindHorizontalCItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 199));
    this.bindVerticalAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 200));
    this.bindVerticalBItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 201));
    this.bindVerticalCItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 202));
    this.bindVerticalDItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 203));
    this.bindVerticalEItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 204));
    this.bindImageAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 205));
    this.bindTextAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 206));
    this.bindVideoAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 207));
    this.bindCardAItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 208));
    this.bindCardBItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 209));
    this.bindCardCItemMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 210));
    this.bindGridBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 195));
    this.bindHorizontalScrollBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 211));
    this.bindCarouselBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 212));
    this.bindPointCardBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 213));
    this.bindHealthCareBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 214));
    this.bindWebSearchBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 215));
    this.bindVideoBlockMapper = DoubleCheck.provider(new SingletonSwitchingProvider(this, 216));
    // the delegate may only be set once
    DelegateFactory pageMapperFactory = this.bindPageMapper;
    // Wrapped in DoubleCheck like the other mappers, so the page mapper reached through the
    // placeholder or through the block map is one cached instance.
    Provider pageMapperDelegate = DoubleCheck.provider(new SingletonSwitchingProvider(this, 187));
    // Same single-assignment rule as for the activation manager: a second assignment throws, and
    // the delegate must be set only after the block and item mapper providers above.
    // From here on, bindPageMapperProvider forwards to switch case 187, which is also what
    // getBlockClassMap registers for BasicPage.
    pageMapperFactory.setDelegatedProvider(pageMapperDelegate);
    // Bindings assigned after the page mapper delegate; as elsewhere, nothing is read from them
    // during construction, so their position after it does not affect the placeholders.
    this.bookDetailRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 219));
    this.bookDetailRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 218));
    this.bookDetailUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 217));
    this.bookReaderRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 220));
    this.bookRemotePdfRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 221));
    this.bookRemoteImageRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 222));
    this.bookDownloadRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 223));
    this.bookReaderLocalStateDao = DoubleCheck.provider(new SingletonSwitchingProvider(this, 224));
    this.webViewRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 226));
    this.webViewUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 225));
    this.webViewDesignSettingsUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 227));
    this.animationRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 230));
    this.animationLayoutRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 229));
    this.animationLayoutUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 228));
    this.pointCard1RemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 233));
    this.pointCard1Repository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 232));
    this.pointCard1UseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 231));
    this.ylPhotoRemoteDataSource = DoubleCheck.provider(new SingletonSwitchingProvider(this, 236));
    this.ylPhotoRepository = DoubleCheck.provider(new SingletonSwitchingProvider(this, 235));
    this.ylPhotoUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(this, 234));
  }

  // Returns the cached scope; the first call anywhere creates it and all callers, including the
  // helpers below, then share that instance.
  @Override
  public final CoroutineScope applicationCoroutineScope() {
    return applicationCoroutineScope.get();
  }

  @Override
  public final YLAdIDManager ylAdIdManager() {
    return ylAdIdManager.get();
  }

  // Goes through the placeholder to the DoubleCheck-wrapped delegate; the cast is needed because
  // the DelegateFactory field returns a raw type, and the delegate is always attached by the time
  // the constructor returns.
  @Override
  public final ActivationManager activationCodeManager() {
    return (ActivationManager) activationManager.get();
  }

  @Override
  public final OkHttpClient okHttpClient() {
    return okHttpClient.get();
  }

  @Override
  public final AllowDeeplinkUseCase allowDeeplinkUseCase() {
    return allowDeeplinkUseCase.get();
  }

  @Override
  public final YLService service() {
    return service.get();
  }

  @Override
  public final FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
    return firebaseAnalyticsProxy.get();
  }

  @Override
  public final GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
    return getApplicationDesignSettingsUseCase.get();
  }

  // Hands back a Lazy over the uncached callback-factory provider, so no instance is requested
  // until the caller calls get on the returned Lazy.
  @Override
  public final Lazy prSearchActivityResultCallbackFactory() {
    return DoubleCheck.lazy(ylPrSearchActivityResultCallbackFactory);
  }

  // Builds a new appearance mapper tree on every call: each Background, Border, Image, Button and
  // other leaf mapper is a fresh object per node, and getTextAppearanceMapper is called five
  // times, giving five TextAppearanceMapper instances that all wrap the one cached
  // FontAppearanceMapper, which WebSearchBlockAppearanceMapper also receives directly.
  public static LayoutAppearanceMapper createLayoutAppearanceMapper(ApplicationComponent component) {
    return new LayoutAppearanceMapper(new SpaceAppearanceMapper(new BackgroundAppearanceMapper()), new PageAppearanceMapper(), new GroupAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper()), new BlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), component.getTextAppearanceMapper(), new ButtonAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), component.getTextAppearanceMapper()), new ImageAppearanceMapper()), new ItemAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), new ImageAppearanceMapper(), component.getTextAppearanceMapper(), new DisclosureIndicatorAppearanceMapper()), new HealthCareBlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), component.getTextAppearanceMapper(), new ButtonAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), component.getTextAppearanceMapper())), new WebSearchBlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), component.fontAppearanceMapper.get()));
  }

  // Not cached: each call returns a new TextAppearanceMapper, but every one wraps the same font
  // mapper, so font handling is shared while the text mappers themselves are distinct objects.
  public final TextAppearanceMapper getTextAppearanceMapper() {
    return new TextAppearanceMapper(fontAppearanceMapper.get());
  }

  @Override
  public final Router router() {
    return router.get();
  }

  // Maps each of the fifteen item classes to its presentation mapper provider; the expected size
  // matches the fifteen entries, values stay lazy providers, and a new map is built on every call.
  public static ImmutableMap createItemClassMap(ApplicationComponent component) {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
    builder.put(UnknownItem.class, component.bindUnknownItemMapper);
    builder.put(HorizontalAItem.class, component.bindHorizontalAItemMapper);
    builder.put(HorizontalBItem.class, component.bindHorizontalBItemMapper);
    builder.put(HorizontalCItem.class, component.bindHorizontalCItemMapper);
    builder.put(VerticalAItem.class, component.bindVerticalAItemMapper);
    builder.put(VerticalBItem.class, component.bindVerticalBItemMapper);
    builder.put(VerticalCItem.class, component.bindVerticalCItemMapper);
    builder.put(VerticalDItem.class, component.bindVerticalDItemMapper);
    builder.put(VerticalEItem.class, component.bindVerticalEItemMapper);
    builder.put(ImageAItem.class, component.bindImageAItemMapper);
    builder.put(TextAItem.class, component.bindTextAItemMapper);
    builder.put(VideoAItem.class, component.bindVideoAItemMapper);
    builder.put(CardAItem.class, component.bindCardAItemMapper);
    builder.put(CardBItem.class, component.bindCardBItemMapper);
    builder.put(CardCItem.class, component.bindCardCItemMapper);
    // buildOrThrow throws IllegalArgumentException if the same class were put twice, so a
    // duplicate key fails when the map is built rather than one mapper silently replacing another.
    return builder.buildOrThrow();
  }

  // Keys page, space, group and block classes to their mapper providers in one map of fifteen
  // entries; BasicPage is keyed to the DelegateFactory placeholder, so that entry only resolves
  // once the constructor has attached its delegate.
  public static ImmutableMap createBlockClassMap(ApplicationComponent component) {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
    builder.put(BasicPage.class, component.bindPageMapper);
    builder.put(MainSpace.class, component.bindSpaceMapper);
    builder.put(WrapGroup.class, component.bindGroupMapper);
    builder.put(VerticalGroup.class, component.bindVerticalGroupMapper);
    builder.put(UnknownBlock.class, component.bindUnknownBlockMapper);
    builder.put(TitleBlock.class, component.bindTitleBlockMapper);
    builder.put(TitleButtonBlock.class, component.bindTitleButtonBlockMapper);
    builder.put(ButtonBlock.class, component.bindButtonBlockMapper);
    builder.put(GridBlock.class, component.bindGridBlockMapper);
    builder.put(HorizontalScrollBlock.class, component.bindHorizontalScrollBlockMapper);
    builder.put(CarouselBlock.class, component.bindCarouselBlockMapper);
    builder.put(PointCardBlock.class, component.bindPointCardBlockMapper);
    builder.put(HealthCareBlock.class, component.bindHealthCareBlockMapper);
    builder.put(WebSearchBlock.class, component.bindWebSearchBlockMapper);
    builder.put(VideoBlock.class, component.bindVideoBlockMapper);
    // As with the item map, a repeated class key makes buildOrThrow throw instead of keeping the
    // later value.
    return builder.buildOrThrow();
  }

  // The context is read from the holder and passed to Preconditions.checkNotNullFromProvides before use; each context-using
  // method below repeats this step.
  public static Resources provideResources(ApplicationComponent component) {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    // The module derives Resources from the checked context; this method keeps no cache, so each
    // call goes back to the module factory.
    return ApplicationModule_ProvideResourcesFactory.provideResources(component.applicationModule, context);
  }

  // Fills the receiver in a fixed sequence: the application and the notification system manager
  // are built fresh for this receiver, while the scope and the two notification use cases come
  // from cached providers and are shared with every other consumer.
  @Override
  public final void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver ylGeoFenceBroadcastReceiver) {
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplication(ylGeoFenceBroadcastReceiver, customApplication());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(ylGeoFenceBroadcastReceiver, applicationCoroutineScope.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectNotificationHistoryUseCase(ylGeoFenceBroadcastReceiver, notificationHistoryUseCase.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectReadNotificationUseCase(ylGeoFenceBroadcastReceiver, readNotificationUseCase.get());
    // A new SystemNotificationManager per injected receiver; its scope and image loader are still
    // the shared singletons.
    YLGeoFenceBroadcastReceiver_MembersInjector.injectSystemNotificationManager(ylGeoFenceBroadcastReceiver, createSystemNotificationManager());
  }

  @Override
  public final NativeActionDispatcher nativeActionDispatcher() {
    return nativeActionDispatcher.get();
  }

  @Override
  public final NativeActionResolver nativeActionResolver() {
    return nativeActionResolver.get();
  }

  @Override
  public final AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
    return anywhereActivityResultLauncher.get();
  }

  @Override
  public final VideoDetailScreenLauncher videoDetailScreenLauncher() {
    return videoDetailScreenLauncher.get();
  }

  // Reads the Application from the context holder and lets the application module turn it into the
  // BaseApplication; no value is cached here, so each call repeats both steps.
  public final BaseApplication customApplication() {
    Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextHolder);
    return ApplicationModule_CustomApplicationFactory.customApplication(
        applicationModule, application);
  }

  // Assembles a new SystemNotificationManager on every call from the checked context, the shared
  // scope and image loader, and a NotificationManager and Gson obtained from the application
  // module.
  public final SystemNotificationManager createSystemNotificationManager() {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    CoroutineScope scope = applicationCoroutineScope.get();
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    ApplicationModule module = applicationModule;
    // The NotificationManager is requested from the module with the checked context on each call
    // rather than kept in a field.
    NotificationManager notificationManager = ApplicationModule_NotificationManagerFactory.notificationManager(module, context);
    coil3.ImageLoader notificationImageLoader = imageLoader.get();
    // Gson comes from the module factory on each call, so this manager's Gson is not a field of
    // this component.
    Gson gson = ApplicationModule_ProvideGsonFactory.provideGson(module);
    return new SystemNotificationManager(
        context, 
    scope, 
        notificationManager, 
    notificationImageLoader, 
        gson);
  }

  // Builds a new ReviewUseCase per call: the repository, dispatcher and data hub proxy are the
  // cached singletons, while the date-time value is asked of the application module at the moment
  // of the call.
  public static ReviewUseCase createReviewUseCase(ApplicationComponent component) {
    return new ReviewUseCase(component.reviewRepository.get(), component.coroutineDispatcher.get(), ApplicationModule_ProvideDateTimeFactory.provideDateTime(component.applicationModule), component.yappliDataHubProxy.get());
  }

  // New repository per call over the checked context and the one cached data store data source, so
  // every repository returned shares the same underlying storage object.
  public static WebFormAutoCompleteRepository createWebFormAutoCompleteRepository(ApplicationComponent component) {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return new WebFormAutoCompleteRepository(context, component.webFormAutoCompleteDataStoreDataSource.get());
  }

  @Override
  public final WebSearchInputScreenLauncher webSearchInputScreenLauncher() {
    return webSearchInputScreenLauncher.get();
  }

  // The module creates the YLDefaultManager from the checked context; since nothing here stores
  // the result, each call yields whatever the module factory returns at that point.
  public static YLDefaultManager provideYLDefaultManager(ApplicationComponent component) {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(component.applicationModule, context);
  }

  // Each call builds a fresh chain, BillingClientMapper inside BillingUseCase inside
  // BillingManager, around the cached security, launch-info repository, scope and dispatcher; the
  // main dispatcher is taken from the coroutine module, and the casts are needed because those
  // provider fields are read through raw types.
  @Override
  public final BillingManager billingManager() {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return new BillingManager(new BillingUseCase(new BillingClientMapper(context, (BillingClientSecurity) billingClientSecurity.get())), (AppLaunchInfoRepository) appLaunchInfoRepository.get(), (CoroutineScope) applicationCoroutineScope.get(), (CoroutineDispatcher) coroutineDispatcher.get(), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule));
  }

  // New factory per call, given the checked context and a Gson freshly obtained from the
  // application module.
  @Override
  public final FeatureScreenFactory featureScreenFactory() {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return new FeatureScreenFactory(context, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
  }

  // Same cached proxy that createReviewUseCase passes into every ReviewUseCase.
  @Override
  public final YappliDataHubProxy yappliDataHubProxy() {
    return yappliDataHubProxy.get();
  }

  /**
   * Builds the graph for one application, with every module in its default form; the context
   * module carries the application.
   */
  public static ApplicationComponent create(dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder) {
    // Modules are passed in the constructor's parameter order; each has its own type, so passing
    // two in swapped positions fails to compile instead of mixing them up.
    return new ApplicationComponent(contextHolder, new ApplicationModule(), new CoroutineModule(), new HealthCareModule(),
        new NetworkModule(), new OkHttpClientModule(), new Point2Module(), new RoomModule(), new RuntimeConfigModule(),
        new WebSearchDatabaseModule());
  }

  // Returns an empty immutable set on each call, so this component contributes no values to that
  // set.
  @Override
  public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return com.google.common.collect.ImmutableSet.of();
  }

  // A new builder per call, given this component so the retained components it builds are tied to
  // the singletons held here.
  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new app.di.ActivityRetainedComponentBuilderImpl(this);
  }

  // Likewise a new builder per call over this component, for service-level components.
  @Override
  public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new app.di.ServiceComponentBuilderImpl(this);
  }
}
