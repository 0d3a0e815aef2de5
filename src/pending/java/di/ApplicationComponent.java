package di;

import U7.Y_2;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import providers.ComponentProviders;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationComponent extends YappliApplicationComponent {
  // Holds this same instance so that switch-based providers can refer to the component under a
  // stable field.
  public final ApplicationComponent self = this;

  public final CoroutineModule coroutineModule;

  public final ApplicationModule applicationModule;

  public final H6.b_2 contextHolder;

  public final NetworkModule networkModule;

  public final OkHttpClientModule okHttpClientModule;

  public final RoomModule roomModule;

  public final RuntimeConfigModule runtimeConfigModule;

  public final HealthCareModule healthCareModule;

  public final Point2Module point2Module;

  public final WebSearchDatabaseModule webSearchDatabaseModule;

  public final Provider applicationCoroutineScopeProvider;

  public final Provider provideAdIdManagerProvider;

  public final DelegateFactory activationCodeManagerProvider;

  public final Provider okHttpClientProvider;

  public final Provider provideWebSearchRepositoryProvider;

  public final Provider deeplinkAllowListProvider;

  public final Provider serviceProvider;

  public final Provider coroutineDispatcherProvider;

  public final Provider provideActivationRepositoryProvider;

  public final Provider deeplinkAllowListRepositoryProvider;

  public final Provider authenticationManagerProvider;

  public final Provider provideAppLaunchInfoRepositoryProvider;

  public final Provider favoriteRepositoryProvider;

  public final Provider provideRedirectRepositoryProvider;

  public final Provider bindYappliTelreTorPopupLauncherProvider;

  public final Provider contextProvider;

  public final Provider billingUseCaseProvider;

  public final Provider billingClientProvider;

  public final Provider provideAnalyticsManagerProvider;

  public final Provider getApplicationDesignSettingsUseCaseProvider;

  public final Provider provideDesignSettingsRepositoryProvider;

  public final Provider provideAppDesignRepositoryProvider;

  public final Provider provideAppDesignMapperProvider;

  public final Provider provideReviewRepositoryProvider;

  public final Provider bindYappliDataHubProxyProvider;

  public final Provider provideImageCacheRepositoryProvider;

  public final Provider lYNotificationManagerProvider;

  public final Provider provideGeoPushHistoryRepositoryProvider;

  public final Provider provideNotificationRepositoryProvider;

  public final Provider provideReadNotificationRepositoryProvider;

  public final Provider coilImageLoaderProvider;

  public final Provider analyticsDataDaoProvider;

  public final Provider webSearchDaoProvider;

  public final Provider webSearchRemoteDataSourceProvider;

  public final Provider providePointRepositoryProvider;

  public final Provider provideHealthCareRepositoryProvider;

  public final Provider healthCareDaoProvider;

  public final Provider webFormAutoCompleteDataSourceProvider;

  public final Provider contentStoreProvider;

  public final Provider anywhereActivityResultLauncherProvider;

  public final Provider defaultCoroutineDispatcherProvider;

  public final Provider routerProvider;

  public final Provider routingEventFlowProvider;

  public final Provider provideCustomRoutesProvider;

  public final Provider provideCustomRouteRegistryProvider;

  public final Provider bindDeepLinkResolverProvider;

  public final Provider bindWebViewApiResolverProvider;

  public final Provider provideResourcesProvider;

  public final Provider provideGsonProvider;

  public final Provider notificationHistoryUseCaseProvider;

  public final Provider notificationChannelFactoryProvider;

  public final Provider firebaseMessagingServiceProvider;

  public final Provider readNotificationUseCaseProvider;

  public final Provider firebaseAnalyticsProxyProvider;

  public final Provider billingClientSecurityProvider;

  public final Provider providePurchaseRepositoryProvider;

  public final Provider nativeActionResolverProvider;

  public final Provider allowDeeplinkUseCaseProvider;

  public final Provider videoDataSourceProvider;

  public final Provider videoDetailScreenLauncherProvider;

  public final SwitchingProvider prSearchActivityResultCallbackFactoryProvider;

  public final Provider webSearchDataSourceProvider;

  public final Provider webSearchLocalDataSourceProvider;

  public final Provider webSearchDatabaseProvider;

  public final Provider featureScreenFactoryProvider;

  public final Provider screenRouteResolverProvider;

  public final Provider videoPlayerFactoryProvider;

  public final Provider billingManagerProvider;

  public final Provider billingUseCaseProvider2;

  public final Provider nativeActionDispatcherProvider;

  public final Provider webSearchInputScreenLauncherProvider;

  public final Provider provideApplicationRepositoryProvider;

  public final Provider pointCardDataSourceProvider;

  public final Provider pointRepositoryProvider;

  public final Provider point2RepositoryProvider;

  public final Provider healthCareDataSourceProvider;

  public final Provider healthCareLocalDataSourceProvider;

  public final Provider healthCareDatabaseProvider;

  public final Provider notificationMapperProvider;

  public final Provider notificationDaoProvider;

  public final Provider notificationChannelHelperProvider;

  public final Provider provideGeoPushDaoProvider;

  public final Provider provideGeofenceRepositoryProvider;

  public final Provider bitmapCacheProvider2;

  public final Provider geoFenceMapperProvider;

  public final Provider geoFenceDataSourceProvider;

  public final Provider provideGeofencingClientProvider;

  public final Provider provideYLYappliPushHistoryDAOProvider;

  public final Provider providePushHistoryRepositoryProvider;

  public final Provider appLaunchDaoProvider;

  public final Provider appLaunchDataSourceProvider;

  public final Provider activationRemoteDataSourceProvider;

  public final Provider activationJsonMapperProvider;

  public final Provider reviewDataSourceProvider;

  public final Provider reviewDaoProvider;

  public final Provider reviewJsonMapperProvider;

  public final Provider dataHubDaoProvider;

  public final Provider dataHubRepositoryProvider;

  public final Provider dataHubGsonProvider;

  public final Provider ylPlatformRepositoryProvider;

  public final Provider provideLocationProvider;

  public final Provider geoPushRepositoryProvider;

  public final Provider videoRepositoryProvider;

  public final Provider imageLoaderProvider;

  public final Provider bitmapCacheProvider;

  public final Provider notificationBuilderFactoryProvider;

  public final Provider yLNotificationPermissionCheckerProvider;

  public final Provider wakeLockManagerProvider;

  public final Provider provideFusedLocationProviderClientProvider;

  public final Provider provideGeofencingClientProvider2;

  public final Provider geoFenceBroadcastHandlerProvider;

  public final Provider bindSpotEventHandlerProvider;

  public final Provider appStateMonitorProvider;

  public final Provider provideSharedPreferencesProvider;

  public final Provider provideSharedPreferencesProvider2;

  public final Provider yappliPreferencesProvider;

  public final Provider clipboardManagerProvider;

  public final Provider cookieStoreProvider;

  public final Provider webViewProvider;

  public final Provider sessionManagerProvider;

  public final Provider authTokenStoreProvider;

  public final Provider networkConnectivityProvider;

  public final Provider retrofitProvider;

  public final Provider provideRetrofitProvider;

  public final Provider provideLoggingInterceptorProvider;

  public final Provider cacheInterceptorProvider;

  public final Provider authInterceptorProvider;

  public final Provider headerInterceptorProvider;

  public final Provider retryPolicyProvider;

  public final Provider timeoutConfigProvider;

  public final Provider provideJsonConverterFactoryProvider;

  public final Provider gsonConverterFactoryProvider;

  public final Provider dispatcherProvider;

  public final Provider ioDispatcherProvider;

  public final Provider mainDispatcherProvider;

  public final Provider defaultDispatcherProvider;

  public final Provider applicationScopeProvider;

  public final Provider supervisorJobProvider;

  public final Provider globalExceptionHandlerProvider;

  public final Provider errorMapperProvider;

  public final Provider resultMapperProvider;

  public final Provider provideDefaultPagingConfigProvider;

  public final Provider paginationDataSourceProvider;

  public final Provider provideCacheDatabaseProvider;

  public final Provider provideCacheDaoProvider;

  public final Provider imageMapperProvider;

  public final Provider textMapperProvider;

  public final Provider fontMapperProvider;

  public final Provider backgroundMapperProvider;

  public final Provider borderMapperProvider;

  public final Provider buttonMapperProvider;

  public final Provider groupMapperProvider;

  public final Provider pageMapperProvider;

  public final Provider spaceMapperProvider;

  public final Provider fontAppearanceMapperProvider;

  public final Provider blockMapperProvider;

  public final Provider itemMapperProvider;

  public final Provider healthCareBlockAppearanceMapperProvider;

  public final Provider webSearchBlockAppearanceMapperProvider;

  public final Provider layoutAppearanceMapperProvider;

  public final Provider appearanceMapperProvider;

  public final Provider pageAppearanceMapperProvider;

  public final Provider spaceAppearanceMapperProvider;

  public final Provider groupAppearanceMapperProvider;

  public final Provider blockAppearanceMapperProvider;

  public final Provider itemAppearanceMapperProvider;

  public final Provider imageAppearanceMapperProvider;

  public final Provider textAppearanceMapperProvider;

  public final Provider buttonAppearanceMapperProvider;

  public final Provider borderAppearanceMapperProvider;

  public final Provider backgroundAppearanceMapperProvider;

  public final Provider disclosureIndicatorAppearanceMapperProvider;

  public final Provider videoMapperProvider;

  public final Provider imageMapperProvider2;

  public final Provider blockMapperProvider2;

  public final Provider bannerMapperProvider;

  public final Provider sectionMapperProvider;

  public final Provider titleMapperProvider;

  public final Provider cardMapperProvider;

  public final Provider listMapperProvider;

  public final Provider gridMapperProvider;

  public final Provider carouselMapperProvider;

  public final Provider tabMapperProvider;

  public final Provider menuMapperProvider;

  public final Provider navigationMapperProvider;

  public final Provider headerMapperProvider;

  public final Provider footerMapperProvider;

  public final DelegateFactory bindPageMapperProvider;

  public final Provider bindSpaceMapperProvider;

  public final Provider bindGroupMapperProvider;

  public final Provider bindVerticalGroupMapperProvider;

  public final Provider bindUnknownBlockMapperProvider;

  public final Provider bindTitleBlockMapperProvider;

  public final Provider bindTitleButtonBlockMapperProvider;

  public final Provider bindButtonBlockMapperProvider;

  public final Provider bindUnknownItemMapperProvider;

  public final Provider bindHorizontalAItemMapperProvider;

  public final Provider bindHorizontalBItemMapperProvider;

  public final Provider bindHorizontalCItemMapperProvider;

  public final Provider bindVerticalAItemMapperProvider;

  public final Provider bindVerticalBItemMapperProvider;

  public final Provider bindVerticalCItemMapperProvider;

  public final Provider bindVerticalDItemMapperProvider;

  public final Provider bindVerticalEItemMapperProvider;

  public final Provider bindImageAItemMapperProvider;

  public final Provider bindTextAItemMapperProvider;

  public final Provider bindVideoAItemMapperProvider;

  public final Provider bindCardAItemMapperProvider;

  public final Provider bindCardBItemMapperProvider;

  public final Provider bindCardCItemMapperProvider;

  public final Provider gridBlockMapperProvider;

  public final Provider bindHorizontalScrollBlockMapperProvider;

  public final Provider bindCarouselBlockMapperProvider;

  public final Provider bindPointCardBlockMapperProvider;

  public final Provider bindHealthCareBlockMapperProvider;

  public final Provider bindWebSearchBlockMapperProvider;

  public final Provider bindVideoBlockMapperProvider;

  public final Provider buttonItemMapperProvider;

  public final Provider linkBlockMapperProvider;

  public final Provider mediaBlockMapperProvider;

  public final Provider imageBlockMapperProvider;

  public final Provider textBlockMapperProvider;

  public final Provider tabBlockMapperProvider;

  public final Provider menuBlockMapperProvider;

  public final Provider bannerBlockMapperProvider;

  public final Provider accordionBlockMapperProvider;

  public final Provider accordionItemMapperProvider;

  public final Provider pagerBlockMapperProvider;

  public final Provider pagerItemMapperProvider;

  public final Provider pagerAItemMapperProvider;

  public final Provider pagerBItemMapperProvider;

  public final Provider pagerCItemMapperProvider;

  public final Provider listItemMapperProvider;

  public final Provider listBlockMapperProvider;

  public final Provider formBlockMapperProvider;

  public final Provider formItemMapperProvider;

  public final Provider formFieldMapperProvider;

  // Every module and the context holder are stored before any provider is created, because the
  // providers read these fields when get() is first called.
  public ApplicationComponent(H6.b_2 contextHolder, ApplicationModule applicationModule,
      CoroutineModule coroutineModule, HealthCareModule healthCareModule, NetworkModule networkModule,
      OkHttpClientModule okHttpClientModule, Point2Module point2Module, RoomModule roomModule,
      RuntimeConfigModule runtimeConfigModule, WebSearchDatabaseModule webSearchDatabaseModule) {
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
    // The second argument is the switch index that selects which binding the provider builds.
    // Indices are not in field order (for example 8 and 7 come before 6 and 5), so match a field
    // to its binding by this number, not by position.
    this.applicationCoroutineScopeProvider = ComponentProviders.of(this, 0);
    this.provideAdIdManagerProvider = ComponentProviders.of(this, 8);
    // The activation manager is created as an empty DelegateFactory first so that providers built
    // below can hold a reference to it before its real delegate exists; calling get() on it before
    // the delegate is set below would fail.
    this.activationCodeManagerProvider = new DelegateFactory();
    this.okHttpClientProvider = ComponentProviders.of(this, 7);
    this.provideWebSearchRepositoryProvider = ComponentProviders.of(this, 9);
    this.deeplinkAllowListProvider = ComponentProviders.of(this, 6);
    this.serviceProvider = ComponentProviders.of(this, 5);
    this.coroutineDispatcherProvider = ComponentProviders.of(this, 10);
    this.provideActivationRepositoryProvider = ComponentProviders.of(this, 4);
    this.deeplinkAllowListRepositoryProvider = ComponentProviders.of(this, 3);
    this.authenticationManagerProvider = ComponentProviders.of(this, 12);
    this.provideAppLaunchInfoRepositoryProvider = ComponentProviders.of(this, 11);
    // the delegate may only be set once
    DelegateFactory activationManagerFactory = this.activationCodeManagerProvider;
    Provider activationManagerDelegate = ComponentProviders.of(this, 2);
    // Setting the delegate a second time throws IllegalStateException, so this block must run
    // exactly once and only after every provider that may reach the activation manager has been
    // assigned.
    if (activationManagerFactory.delegate != null) {
      throw new IllegalStateException();
    }
    // From here on, calls to activationCodeManagerProvider go to switch case 2.
    activationManagerFactory.delegate = activationManagerDelegate;
    this.favoriteRepositoryProvider = ComponentProviders.of(this, 14);
    this.provideRedirectRepositoryProvider = ComponentProviders.of(this, 13);
    this.bindYappliTelreTorPopupLauncherProvider = ComponentProviders.of(this, 15);
    // SingleCheck caches the first value it produces but does not lock, so under concurrent first
    // calls the switch case 1 body may run more than once; only one result is kept from then on.
    this.contextProvider = SingleCheck.provider(new SwitchingProvider(this, 1));
    this.billingUseCaseProvider = ComponentProviders.of(this, 17);
    this.billingClientProvider = ComponentProviders.of(this, 18);
    this.provideAnalyticsManagerProvider = ComponentProviders.of(this, 16);
    this.getApplicationDesignSettingsUseCaseProvider = ComponentProviders.of(this, 19);
    this.provideDesignSettingsRepositoryProvider = ComponentProviders.of(this, 21);
    this.provideAppDesignRepositoryProvider = ComponentProviders.of(this, 20);
    this.provideAppDesignMapperProvider = ComponentProviders.of(this, 24);
    this.provideReviewRepositoryProvider = ComponentProviders.of(this, 23);
    this.bindYappliDataHubProxyProvider = ComponentProviders.of(this, 25);
    this.provideImageCacheRepositoryProvider = ComponentProviders.of(this, 22);
    this.lYNotificationManagerProvider = ComponentProviders.of(this, 26);
    this.provideGeoPushHistoryRepositoryProvider = ComponentProviders.of(this, 30);
    this.provideNotificationRepositoryProvider = ComponentProviders.of(this, 29);
    this.provideReadNotificationRepositoryProvider = ComponentProviders.of(this, 28);
    this.coilImageLoaderProvider = ComponentProviders.of(this, 33);
    this.analyticsDataDaoProvider = ComponentProviders.of(this, 32);
    this.webSearchDaoProvider = ComponentProviders.of(this, 31);
    this.webSearchRemoteDataSourceProvider = ComponentProviders.of(this, 36);
    this.providePointRepositoryProvider = ComponentProviders.of(this, 35);
    this.provideHealthCareRepositoryProvider = ComponentProviders.of(this, 34);
    this.healthCareDaoProvider = ComponentProviders.of(this, 38);
    this.webFormAutoCompleteDataSourceProvider = ComponentProviders.of(this, 37);
    this.contentStoreProvider = ComponentProviders.of(this, 27);
    this.anywhereActivityResultLauncherProvider = ComponentProviders.of(this, 39);
    this.defaultCoroutineDispatcherProvider = ComponentProviders.of(this, 40);
    this.routerProvider = ComponentProviders.of(this, 41);
    this.routingEventFlowProvider = ComponentProviders.of(this, 42);
    this.provideCustomRoutesProvider = ComponentProviders.of(this, 45);
    this.provideCustomRouteRegistryProvider = ComponentProviders.of(this, 47);
    this.bindDeepLinkResolverProvider = ComponentProviders.of(this, 46);
    this.bindWebViewApiResolverProvider = ComponentProviders.of(this, 48);
    this.provideResourcesProvider = ComponentProviders.of(this, 44);
    this.provideGsonProvider = ComponentProviders.of(this, 49);
    this.notificationHistoryUseCaseProvider = ComponentProviders.of(this, 43);
    this.notificationChannelFactoryProvider = ComponentProviders.of(this, 52);
    this.firebaseMessagingServiceProvider = ComponentProviders.of(this, 51);
    this.readNotificationUseCaseProvider = ComponentProviders.of(this, 50);
    this.firebaseAnalyticsProxyProvider = ComponentProviders.of(this, 53);
    this.billingClientSecurityProvider = ComponentProviders.of(this, 54);
    this.providePurchaseRepositoryProvider = ComponentProviders.of(this, 56);
    this.nativeActionResolverProvider = ComponentProviders.of(this, 57);
    this.allowDeeplinkUseCaseProvider = ComponentProviders.of(this, 55);
    this.videoDataSourceProvider = ComponentProviders.of(this, 59);
    this.videoDetailScreenLauncherProvider = ComponentProviders.of(this, 58);
    // This provider is left unwrapped on purpose: prSearchActivityResultCallbackFactory wraps it
    // in a fresh DoubleCheck.lazy on each call, so caching is per Lazy handle rather than per
    // component.
    this.prSearchActivityResultCallbackFactoryProvider = new SwitchingProvider(this, 60);
    this.webSearchDataSourceProvider = ComponentProviders.of(this, 64);
    this.webSearchLocalDataSourceProvider = ComponentProviders.of(this, 63);
    this.webSearchDatabaseProvider = ComponentProviders.of(this, 62);
    this.featureScreenFactoryProvider = ComponentProviders.of(this, 66);
    this.screenRouteResolverProvider = ComponentProviders.of(this, 65);
    this.videoPlayerFactoryProvider = ComponentProviders.of(this, 69);
    this.billingManagerProvider = ComponentProviders.of(this, 68);
    this.billingUseCaseProvider2 = ComponentProviders.of(this, 67);
    this.nativeActionDispatcherProvider = ComponentProviders.of(this, 61);
    this.webSearchInputScreenLauncherProvider = ComponentProviders.of(this, 70);
    this.provideApplicationRepositoryProvider = ComponentProviders.of(this, 71);
    this.pointCardDataSourceProvider = ComponentProviders.of(this, 73);
    this.pointRepositoryProvider = ComponentProviders.of(this, 72);
    this.point2RepositoryProvider = ComponentProviders.of(this, 75);
    this.healthCareDataSourceProvider = ComponentProviders.of(this, 76);
    this.healthCareLocalDataSourceProvider = ComponentProviders.of(this, 74);
    this.healthCareDatabaseProvider = ComponentProviders.of(this, 77);
    this.notificationMapperProvider = ComponentProviders.of(this, 79);
    this.notificationDaoProvider = ComponentProviders.of(this, 80);
    this.notificationChannelHelperProvider = ComponentProviders.of(this, 78);
    this.provideGeoPushDaoProvider = ComponentProviders.of(this, 81);
    this.provideGeofenceRepositoryProvider = ComponentProviders.of(this, 84);
    this.bitmapCacheProvider2 = ComponentProviders.of(this, 85);
    this.geoFenceMapperProvider = ComponentProviders.of(this, 83);
    this.geoFenceDataSourceProvider = ComponentProviders.of(this, 82);
    this.provideGeofencingClientProvider = ComponentProviders.of(this, 86);
    this.provideYLYappliPushHistoryDAOProvider = ComponentProviders.of(this, 89);
    this.providePushHistoryRepositoryProvider = ComponentProviders.of(this, 90);
    this.appLaunchDaoProvider = ComponentProviders.of(this, 88);
    this.appLaunchDataSourceProvider = ComponentProviders.of(this, 87);
    this.activationRemoteDataSourceProvider = ComponentProviders.of(this, 91);
    this.activationJsonMapperProvider = ComponentProviders.of(this, 92);
    this.reviewDataSourceProvider = ComponentProviders.of(this, 93);
    this.reviewDaoProvider = ComponentProviders.of(this, 95);
    this.reviewJsonMapperProvider = ComponentProviders.of(this, 94);
    this.dataHubDaoProvider = ComponentProviders.of(this, 99);
    this.dataHubRepositoryProvider = ComponentProviders.of(this, 98);
    this.dataHubGsonProvider = ComponentProviders.of(this, 97);
    // DoubleCheck wraps each of these so the switch case runs at most once per component, even
    // when get() is called from several threads; every later get() returns the same instance.
    this.ylPlatformRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 96));
    this.provideLocationProvider = DoubleCheck.provider(new SwitchingProvider(this, 100));
    this.geoPushRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 101));
    this.videoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 102));
    this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 103));
    this.bitmapCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 104));
    this.notificationBuilderFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 105));
    this.yLNotificationPermissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider(this, 106));
    this.wakeLockManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 108));
    this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 109));
    this.provideGeofencingClientProvider2 = DoubleCheck.provider(new SwitchingProvider(this, 110));
    this.geoFenceBroadcastHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 111));
    this.bindSpotEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 112));
    this.appStateMonitorProvider = DoubleCheck.provider(new SwitchingProvider(this, 113));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 114));
    this.provideSharedPreferencesProvider2 = DoubleCheck.provider(new SwitchingProvider(this, 115));
    this.yappliPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 107));
    this.clipboardManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 116));
    this.cookieStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 117));
    this.webViewProvider = DoubleCheck.provider(new SwitchingProvider(this, 120));
    this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 119));
    this.authTokenStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 118));
    this.networkConnectivityProvider = DoubleCheck.provider(new SwitchingProvider(this, 121));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 122));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 124));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 125));
    this.cacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 123));
    this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 129));
    this.headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 128));
    this.retryPolicyProvider = DoubleCheck.provider(new SwitchingProvider(this, 127));
    this.timeoutConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 126));
    this.provideJsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 133));
    this.gsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 132));
    this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 131));
    this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 130));
    this.mainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 134));
    this.defaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 135));
    this.applicationScopeProvider = DoubleCheck.provider(new SwitchingProvider(this, 136));
    this.supervisorJobProvider = DoubleCheck.provider(new SwitchingProvider(this, 139));
    this.globalExceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 138));
    this.errorMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 137));
    this.resultMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 140));
    this.provideDefaultPagingConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 141));
    this.paginationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 142));
    this.provideCacheDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 143));
    this.provideCacheDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 144));
    this.imageMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 146));
    this.textMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 145));
    this.fontMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 147));
    this.backgroundMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 148));
    this.borderMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 149));
    this.buttonMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 150));
    this.groupMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 151));
    this.pageMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 154));
    this.spaceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 155));
    this.fontAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 157));
    this.blockMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 162));
    this.itemMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 164));
    this.healthCareBlockAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 163));
    this.webSearchBlockAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 161));
    this.layoutAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 165));
    this.appearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 166));
    this.pageAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 167));
    this.spaceAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 168));
    this.groupAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 169));
    this.blockAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 170));
    this.itemAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 171));
    this.imageAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 172));
    this.textAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 173));
    this.buttonAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 174));
    this.borderAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 175));
    this.backgroundAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 176));
    this.disclosureIndicatorAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 177));
    this.videoMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 160));
    this.imageMapperProvider2 = DoubleCheck.provider(new SwitchingProvider(this, 159));
    this.blockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider(this, 178));
    this.bannerMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 179));
    this.sectionMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 180));
    this.titleMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 181));
    this.cardMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 182));
    this.listMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 183));
    this.gridMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 184));
    this.carouselMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 185));
    this.tabMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 186));
    this.menuMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 158));
    this.navigationMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 156));
    this.headerMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 153));
    this.footerMapperProvider = DoubleCheck.provider(new SwitchingProvider(this, 152));
    // The page mapper is another DelegateFactory placeholder: the bind...Mapper providers assigned
    // next can capture it while its delegate is still unset, and the delegate is only attached
    // after all of them exist.
    this.bindPageMapperProvider = new DelegateFactory();
    this.bindSpaceMapperProvider = ComponentProviders.of(this, 188);
    this.bindGroupMapperProvider = ComponentProviders.of(this, 189);
    this.bindVerticalGroupMapperProvider = ComponentProviders.of(this, 190);
    this.bindUnknownBlockMapperProvider = ComponentProviders.of(this, 191);
    this.bindTitleBlockMapperProvider = ComponentProviders.of(this, 192);
    this.bindTitleButtonBlockMapperProvider = ComponentProviders.of(this, 193);
    this.bindButtonBlockMapperProvider = ComponentProviders.of(this, 194);
    this.bindUnknownItemMapperProvider = ComponentProviders.of(this, 196);
    this.bindHorizontalAItemMapperProvider = ComponentProviders.of(this, 197);
    this.bindHorizontalBItemMapperProvider = ComponentProviders.of(this, 198);
    this.bindHorizontalCItemMapperProvider = ComponentProviders.of(this, 199);
    this.bindVerticalAItemMapperProvider = ComponentProviders.of(this, 200);
    this.bindVerticalBItemMapperProvider = ComponentProviders.of(this, 201);
    this.bindVerticalCItemMapperProvider = ComponentProviders.of(this, 202);
    this.bindVerticalDItemMapperProvider = ComponentProviders.of(this, 203);
    this.bindVerticalEItemMapperProvider = ComponentProviders.of(this, 204);
    this.bindImageAItemMapperProvider = ComponentProviders.of(this, 205);
    this.bindTextAItemMapperProvider = ComponentProviders.of(this, 206);
    this.bindVideoAItemMapperProvider = ComponentProviders.of(this, 207);
    this.bindCardAItemMapperProvider = ComponentProviders.of(this, 208);
    this.bindCardBItemMapperProvider = ComponentProviders.of(this, 209);
    this.bindCardCItemMapperProvider = ComponentProviders.of(this, 210);
    this.gridBlockMapperProvider = ComponentProviders.of(this, 195);
    this.bindHorizontalScrollBlockMapperProvider = ComponentProviders.of(this, 211);
    this.bindCarouselBlockMapperProvider = ComponentProviders.of(this, 212);
    this.bindPointCardBlockMapperProvider = ComponentProviders.of(this, 213);
    this.bindHealthCareBlockMapperProvider = ComponentProviders.of(this, 214);
    this.bindWebSearchBlockMapperProvider = ComponentProviders.of(this, 215);
    this.bindVideoBlockMapperProvider = ComponentProviders.of(this, 216);
    // the delegate may only be set once
    DelegateFactory pageMapperFactory = this.bindPageMapperProvider;
    Provider pageMapperDelegate = ComponentProviders.of(this, 187);
    // Same single-assignment rule as for the activation manager: a second assignment throws, and
    // the delegate must be set only after the block and item mapper providers above.
    if (pageMapperFactory.delegate != null) {
      throw new IllegalStateException();
    }
    // From here on, bindPageMapperProvider forwards to switch case 187, which is also what
    // getBlockClassMap registers for BasicPage.
    pageMapperFactory.delegate = pageMapperDelegate;
    this.buttonItemMapperProvider = ComponentProviders.of(this, 219);
    this.linkBlockMapperProvider = ComponentProviders.of(this, 218);
    this.mediaBlockMapperProvider = ComponentProviders.of(this, 217);
    this.imageBlockMapperProvider = ComponentProviders.of(this, 220);
    this.textBlockMapperProvider = ComponentProviders.of(this, 221);
    this.tabBlockMapperProvider = ComponentProviders.of(this, 222);
    this.menuBlockMapperProvider = ComponentProviders.of(this, 223);
    this.bannerBlockMapperProvider = ComponentProviders.of(this, 224);
    this.accordionBlockMapperProvider = ComponentProviders.of(this, 226);
    this.accordionItemMapperProvider = ComponentProviders.of(this, 225);
    this.pagerBlockMapperProvider = ComponentProviders.of(this, 227);
    this.pagerItemMapperProvider = ComponentProviders.of(this, 230);
    this.pagerAItemMapperProvider = ComponentProviders.of(this, 229);
    this.pagerBItemMapperProvider = ComponentProviders.of(this, 228);
    this.pagerCItemMapperProvider = ComponentProviders.of(this, 233);
    this.listItemMapperProvider = ComponentProviders.of(this, 232);
    this.listBlockMapperProvider = ComponentProviders.of(this, 231);
    this.formBlockMapperProvider = ComponentProviders.of(this, 236);
    this.formItemMapperProvider = ComponentProviders.of(this, 235);
    this.formFieldMapperProvider = ComponentProviders.of(this, 234);
  }

  @Override
  public final CoroutineScope applicationCoroutineScope() {
    // Returns whatever switch case 0 supplies; receivers and notification code use this same
    // provider.
    return (CoroutineScope) applicationCoroutineScopeProvider.get();
  }

  @Override
  public final YLAdIDManager ylAdIdManager() {
    return (YLAdIDManager) provideAdIdManagerProvider.get();
  }

  @Override
  public final ActivationManager activationCodeManager() {
    // Goes through the DelegateFactory, so this is valid only after the constructor has returned.
    return (ActivationManager) activationCodeManagerProvider.get();
  }

  @Override
  public final OkHttpClient okHttpClient() {
    return (OkHttpClient) okHttpClientProvider.get();
  }

  @Override
  public final AllowDeeplinkUseCase allowDeeplinkUseCase() {
    return (AllowDeeplinkUseCase) allowDeeplinkUseCaseProvider.get();
  }

  @Override
  public final YLService service() {
    return (YLService) serviceProvider.get();
  }

  @Override
  public final FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
    return (FirebaseAnalyticsProxy) firebaseAnalyticsProxyProvider.get();
  }

  @Override
  public final GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
    return (GetApplicationDesignSettingsUseCase) getApplicationDesignSettingsUseCaseProvider.get();
  }

  // Each call returns a new Lazy over the same uncached provider, so two callers get separate
  // instances; a single Lazy computes its value once and then reuses it.
  @Override
  public final Lazy prSearchActivityResultCallbackFactory() {
    return DoubleCheck.lazy(prSearchActivityResultCallbackFactoryProvider);
  }

  // Builds a new mapper tree on every call. Each Background and Border mapper is a separate new
  // instance, and getTextAppearanceMapper is called several times, so each call yields its own
  // TextAppearanceMapper. Only the FontAppearanceMapper is shared, because it comes from a
  // DoubleCheck provider.
  public static LayoutAppearanceMapper getLayoutAppearanceMapper(ApplicationComponent component) {
    return new LayoutAppearanceMapper(new SpaceAppearanceMapper(new BackgroundAppearanceMapper()), new PageAppearanceMapper(), new GroupAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper()), new BlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), component.getTextAppearanceMapper(), new ButtonAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), component.getTextAppearanceMapper()), new ImageAppearanceMapper()), new ItemAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), new ImageAppearanceMapper(), component.getTextAppearanceMapper(), new DisclosureIndicatorAppearanceMapper()), new HealthCareBlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), component.getTextAppearanceMapper(), new ButtonAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), component.getTextAppearanceMapper())), new WebSearchBlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(), (FontAppearanceMapper) component.fontAppearanceMapperProvider.get()));
  }

  // Not cached: each call creates a new TextAppearanceMapper around the one shared
  // FontAppearanceMapper.
  public final TextAppearanceMapper getTextAppearanceMapper() {
    return new TextAppearanceMapper((FontAppearanceMapper) fontAppearanceMapperProvider.get());
  }

  @Override
  public final Router router() {
    return (Router) routerProvider.get();
  }

  // Maps each item entity class to the provider of its mapper. The 15 passed to the builder equals
  // the 15 entries that follow; add to both if an item type is added.
  public static Y_2 getItemClassMap(ApplicationComponent component) {
    B5.o_2 builder = Y_2.a(15);
    builder.n(UnknownItem.class, component.bindUnknownItemMapperProvider);
    builder.n(HorizontalAItem.class, component.bindHorizontalAItemMapperProvider);
    builder.n(HorizontalBItem.class, component.bindHorizontalBItemMapperProvider);
    builder.n(HorizontalCItem.class, component.bindHorizontalCItemMapperProvider);
    builder.n(VerticalAItem.class, component.bindVerticalAItemMapperProvider);
    builder.n(VerticalBItem.class, component.bindVerticalBItemMapperProvider);
    builder.n(VerticalCItem.class, component.bindVerticalCItemMapperProvider);
    builder.n(VerticalDItem.class, component.bindVerticalDItemMapperProvider);
    builder.n(VerticalEItem.class, component.bindVerticalEItemMapperProvider);
    builder.n(ImageAItem.class, component.bindImageAItemMapperProvider);
    builder.n(TextAItem.class, component.bindTextAItemMapperProvider);
    builder.n(VideoAItem.class, component.bindVideoAItemMapperProvider);
    builder.n(CardAItem.class, component.bindCardAItemMapperProvider);
    builder.n(CardBItem.class, component.bindCardBItemMapperProvider);
    builder.n(CardCItem.class, component.bindCardCItemMapperProvider);
    // The map holds providers rather than mappers, so no mapper is built until a caller asks for
    // one.
    return builder.f();
  }

  // Maps page, space, group and block entity classes to their mapper providers. The 15 passed to
  // the builder equals the 15 entries; keep them equal. BasicPage gets the DelegateFactory, which
  // works only after the constructor has set its delegate.
  public static Y_2 getBlockClassMap(ApplicationComponent component) {
    B5.o_2 builder = Y_2.a(15);
    builder.n(BasicPage.class, component.bindPageMapperProvider);
    builder.n(MainSpace.class, component.bindSpaceMapperProvider);
    builder.n(WrapGroup.class, component.bindGroupMapperProvider);
    builder.n(VerticalGroup.class, component.bindVerticalGroupMapperProvider);
    builder.n(UnknownBlock.class, component.bindUnknownBlockMapperProvider);
    builder.n(TitleBlock.class, component.bindTitleBlockMapperProvider);
    builder.n(TitleButtonBlock.class, component.bindTitleButtonBlockMapperProvider);
    builder.n(ButtonBlock.class, component.bindButtonBlockMapperProvider);
    builder.n(GridBlock.class, component.gridBlockMapperProvider);
    builder.n(HorizontalScrollBlock.class, component.bindHorizontalScrollBlockMapperProvider);
    builder.n(CarouselBlock.class, component.bindCarouselBlockMapperProvider);
    builder.n(PointCardBlock.class, component.bindPointCardBlockMapperProvider);
    builder.n(HealthCareBlock.class, component.bindHealthCareBlockMapperProvider);
    builder.n(WebSearchBlock.class, component.bindWebSearchBlockMapperProvider);
    builder.n(VideoBlock.class, component.bindVideoBlockMapperProvider);
    return builder.f();
  }

  // The context is read from the holder and passed to b7.b_2.a before use; each context-using
  // method below repeats this step.
  public static Resources provideResources(ApplicationComponent component) {
    Context context = component.contextHolder.X;
    b7.b_2.a(context);
    return ApplicationModule_ProvideResourcesFactory.provideResources(component.applicationModule, context);
  }

  // The five members are injected in a fixed order; application, scope and the two use cases come
  // from the component, and the notification manager is built new for each call.
  @Override
  public final void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver ylGeoFenceBroadcastReceiver) {
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplication(ylGeoFenceBroadcastReceiver, getCustomApplication());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(ylGeoFenceBroadcastReceiver, (CoroutineScope) applicationCoroutineScopeProvider.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectNotificationHistoryUseCase(ylGeoFenceBroadcastReceiver, (NotificationHistoryUseCase) notificationHistoryUseCaseProvider.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectReadNotificationUseCase(ylGeoFenceBroadcastReceiver, (ReadNotificationUseCase) readNotificationUseCaseProvider.get());
    YLGeoFenceBroadcastReceiver_MembersInjector.injectSystemNotificationManager(ylGeoFenceBroadcastReceiver, getSystemNotificationManager());
  }

  @Override
  public final NativeActionDispatcher nativeActionDispatcher() {
    return (NativeActionDispatcher) nativeActionDispatcherProvider.get();
  }

  @Override
  public final NativeActionResolver nativeActionResolver() {
    return (NativeActionResolver) nativeActionResolverProvider.get();
  }

  @Override
  public final AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
    return (AnywhereActivityResultLauncher) anywhereActivityResultLauncherProvider.get();
  }

  @Override
  public final VideoDetailScreenLauncher videoDetailScreenLauncher() {
    return (VideoDetailScreenLauncher) videoDetailScreenLauncherProvider.get();
  }

  // Not cached: every call resolves the application from the holder and wraps it again through the
  // module.
  public final BaseApplication getCustomApplication() {
    Application application = ia.a_2.a(contextHolder);
    return ApplicationModule_CustomApplicationFactory.customApplication(
        applicationModule, application);
  }

  // Builds a new SystemNotificationManager on every call. The scope and the image loader come from
  // the component's providers, while the NotificationManager and Gson are fetched again through
  // the module each time.
  public final SystemNotificationManager getSystemNotificationManager() {
    Context context = contextHolder.X;
    b7.b_2.a(context);
    CoroutineScope scope = (CoroutineScope) applicationCoroutineScopeProvider.get();
    b7.b_2.a(context);
    ApplicationModule module = applicationModule;
    NotificationManager notificationManager = ApplicationModule_NotificationManagerFactory.notificationManager(module, context);
    I4.m_2 notificationImageLoader = (I4.m_2) lYNotificationManagerProvider.get();
    Gson gson = ApplicationModule_ProvideGsonFactory.provideGson(module);
    return new SystemNotificationManager(
        context, 
    scope, 
        notificationManager, 
    notificationImageLoader, 
        gson);
  }

  // A new ReviewUseCase per call; the date-time value comes straight from the module, so it is
  // obtained again on each call.
  public static ReviewUseCase reviewUseCase(ApplicationComponent component) {
    return new ReviewUseCase((ReviewRepository) component.provideReviewRepositoryProvider.get(), (CoroutineDispatcher) component.coroutineDispatcherProvider.get(), ApplicationModule_ProvideDateTimeFactory.provideDateTime(component.applicationModule), (YappliDataHubProxy) component.bindYappliDataHubProxyProvider.get());
  }

  // A new repository per call, sharing the data source held by
  // webFormAutoCompleteDataSourceProvider.
  public static WebFormAutoCompleteRepository webFormAutoCompleteRepository(ApplicationComponent component) {
    Context context = component.contextHolder.X;
    b7.b_2.a(context);
    return new WebFormAutoCompleteRepository(context, (WebFormAutoCompleteDataStoreDataSource) component.webFormAutoCompleteDataSourceProvider.get());
  }

  @Override
  public final WebSearchInputScreenLauncher webSearchInputScreenLauncher() {
    return (WebSearchInputScreenLauncher) webSearchInputScreenLauncherProvider.get();
  }

  // Not cached here: each call asks the module for a YLDefaultManager built from the holder's
  // context.
  public static YLDefaultManager ylDefaultManager(ApplicationComponent component) {
    Context context = component.contextHolder.X;
    b7.b_2.a(context);
    return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(component.applicationModule, context);
  }

  // Unlike billingManagerProvider, this builds a new BillingManager, BillingUseCase and
  // BillingClientMapper on each call. Callers that expect one shared instance will not get it from
  // this method.
  @Override
  public final BillingManager billingManager() {
    Context context = contextHolder.X;
    b7.b_2.a(context);
    // The main dispatcher is taken directly from the coroutine module, while the other dispatcher
    // comes from coroutineDispatcherProvider.
    return new BillingManager(new BillingUseCase(new BillingClientMapper(context, (BillingClientSecurity) billingClientSecurityProvider.get())), (AppLaunchInfoRepository) provideAppLaunchInfoRepositoryProvider.get(), (CoroutineScope) applicationCoroutineScopeProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get(), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule));
  }

  // Builds a new factory on each call, separate from the instance behind
  // featureScreenFactoryProvider; Gson is fetched from the module each time.
  @Override
  public final FeatureScreenFactory featureScreenFactory() {
    Context context = contextHolder.X;
    b7.b_2.a(context);
    return new FeatureScreenFactory(context, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
  }

  @Override
  public final YappliDataHubProxy yappliDataHubProxy() {
    return (YappliDataHubProxy) bindYappliDataHubProxyProvider.get();
  }
}
