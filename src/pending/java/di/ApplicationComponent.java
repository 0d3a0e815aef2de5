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

import app.di.SwitchingProvider2;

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

  public final dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;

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

  public final SwitchingProvider2 prSearchActivityResultCallbackFactoryProvider;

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
  public ApplicationComponent(dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder, ApplicationModule applicationModule,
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
    this.applicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider2(this, 0));
    this.provideAdIdManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 8));
    // The activation manager is created as an empty DelegateFactory first so that providers built
    // below can hold a reference to it before its real delegate exists; calling get() on it before
    // the delegate is set below would fail.
    this.activationCodeManagerProvider = new DelegateFactory();
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider2(this, 7));
    this.provideWebSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 9));
    this.deeplinkAllowListProvider = DoubleCheck.provider(new SwitchingProvider2(this, 6));
    this.serviceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 5));
    this.coroutineDispatcherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 10));
    this.provideActivationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 4));
    this.deeplinkAllowListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 3));
    this.authenticationManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 12));
    this.provideAppLaunchInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 11));
    // the delegate may only be set once
    DelegateFactory activationManagerFactory = this.activationCodeManagerProvider;
    Provider activationManagerDelegate = DoubleCheck.provider(new SwitchingProvider2(this, 2));
    // Setting the delegate a second time throws IllegalStateException, so this block must run
    // exactly once and only after every provider that may reach the activation manager has been
    // assigned.
    // From here on, calls to activationCodeManagerProvider go to switch case 2.
    activationManagerFactory.setDelegatedProvider(activationManagerDelegate);
    this.favoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 14));
    this.provideRedirectRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 13));
    this.bindYappliTelreTorPopupLauncherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 15));
    // SingleCheck caches the first value it produces but does not lock, so under concurrent first
    // calls the switch case 1 body may run more than once; only one result is kept from then on.
    this.contextProvider = SingleCheck.provider(new SwitchingProvider2(this, 1));
    this.billingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider2(this, 17));
    this.billingClientProvider = DoubleCheck.provider(new SwitchingProvider2(this, 18));
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 16));
    this.getApplicationDesignSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider2(this, 19));
    this.provideDesignSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 21));
    this.provideAppDesignRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 20));
    this.provideAppDesignMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 24));
    this.provideReviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 23));
    this.bindYappliDataHubProxyProvider = DoubleCheck.provider(new SwitchingProvider2(this, 25));
    this.provideImageCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 22));
    this.lYNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 26));
    this.provideGeoPushHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 30));
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 29));
    this.provideReadNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 28));
    this.coilImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider2(this, 33));
    this.analyticsDataDaoProvider = DoubleCheck.provider(new SwitchingProvider2(this, 32));
    this.webSearchDaoProvider = DoubleCheck.provider(new SwitchingProvider2(this, 31));
    this.webSearchRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 36));
    this.providePointRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 35));
    this.provideHealthCareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 34));
    this.healthCareDaoProvider = DoubleCheck.provider(new SwitchingProvider2(this, 38));
    this.webFormAutoCompleteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 37));
    this.contentStoreProvider = DoubleCheck.provider(new SwitchingProvider2(this, 27));
    this.anywhereActivityResultLauncherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 39));
    this.defaultCoroutineDispatcherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 40));
    this.routerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 41));
    this.routingEventFlowProvider = DoubleCheck.provider(new SwitchingProvider2(this, 42));
    this.provideCustomRoutesProvider = DoubleCheck.provider(new SwitchingProvider2(this, 45));
    this.provideCustomRouteRegistryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 47));
    this.bindDeepLinkResolverProvider = DoubleCheck.provider(new SwitchingProvider2(this, 46));
    this.bindWebViewApiResolverProvider = DoubleCheck.provider(new SwitchingProvider2(this, 48));
    this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider2(this, 44));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider2(this, 49));
    this.notificationHistoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider2(this, 43));
    this.notificationChannelFactoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 52));
    this.firebaseMessagingServiceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 51));
    this.readNotificationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider2(this, 50));
    this.firebaseAnalyticsProxyProvider = DoubleCheck.provider(new SwitchingProvider2(this, 53));
    this.billingClientSecurityProvider = DoubleCheck.provider(new SwitchingProvider2(this, 54));
    this.providePurchaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 56));
    this.nativeActionResolverProvider = DoubleCheck.provider(new SwitchingProvider2(this, 57));
    this.allowDeeplinkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider2(this, 55));
    this.videoDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 59));
    this.videoDetailScreenLauncherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 58));
    // This provider is left unwrapped on purpose: prSearchActivityResultCallbackFactory wraps it
    // in a fresh DoubleCheck.lazy on each call, so caching is per Lazy handle rather than per
    // component.
    this.prSearchActivityResultCallbackFactoryProvider = new SwitchingProvider2(this, 60);
    this.webSearchDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 64));
    this.webSearchLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 63));
    this.webSearchDatabaseProvider = DoubleCheck.provider(new SwitchingProvider2(this, 62));
    this.featureScreenFactoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 66));
    this.screenRouteResolverProvider = DoubleCheck.provider(new SwitchingProvider2(this, 65));
    this.videoPlayerFactoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 69));
    this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 68));
    this.billingUseCaseProvider2 = DoubleCheck.provider(new SwitchingProvider2(this, 67));
    this.nativeActionDispatcherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 61));
    this.webSearchInputScreenLauncherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 70));
    this.provideApplicationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 71));
    this.pointCardDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 73));
    this.pointRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 72));
    this.point2RepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 75));
    this.healthCareDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 76));
    this.healthCareLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 74));
    this.healthCareDatabaseProvider = DoubleCheck.provider(new SwitchingProvider2(this, 77));
    this.notificationMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 79));
    this.notificationDaoProvider = DoubleCheck.provider(new SwitchingProvider2(this, 80));
    this.notificationChannelHelperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 78));
    this.provideGeoPushDaoProvider = DoubleCheck.provider(new SwitchingProvider2(this, 81));
    this.provideGeofenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 84));
    this.bitmapCacheProvider2 = DoubleCheck.provider(new SwitchingProvider2(this, 85));
    this.geoFenceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 83));
    this.geoFenceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 82));
    this.provideGeofencingClientProvider = DoubleCheck.provider(new SwitchingProvider2(this, 86));
    this.provideYLYappliPushHistoryDAOProvider = DoubleCheck.provider(new SwitchingProvider2(this, 89));
    this.providePushHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 90));
    this.appLaunchDaoProvider = DoubleCheck.provider(new SwitchingProvider2(this, 88));
    this.appLaunchDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 87));
    this.activationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 91));
    this.activationJsonMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 92));
    this.reviewDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 93));
    this.reviewDaoProvider = DoubleCheck.provider(new SwitchingProvider2(this, 95));
    this.reviewJsonMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 94));
    this.dataHubDaoProvider = DoubleCheck.provider(new SwitchingProvider2(this, 99));
    this.dataHubRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 98));
    this.dataHubGsonProvider = DoubleCheck.provider(new SwitchingProvider2(this, 97));
    // DoubleCheck wraps each of these so the switch case runs at most once per component, even
    // when get() is called from several threads; every later get() returns the same instance.
    this.ylPlatformRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 96));
    this.provideLocationProvider = DoubleCheck.provider(new SwitchingProvider2(this, 100));
    this.geoPushRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 101));
    this.videoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 102));
    this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider2(this, 103));
    this.bitmapCacheProvider = DoubleCheck.provider(new SwitchingProvider2(this, 104));
    this.notificationBuilderFactoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 105));
    this.yLNotificationPermissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 106));
    this.wakeLockManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 108));
    this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider2(this, 109));
    this.provideGeofencingClientProvider2 = DoubleCheck.provider(new SwitchingProvider2(this, 110));
    this.geoFenceBroadcastHandlerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 111));
    this.bindSpotEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 112));
    this.appStateMonitorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 113));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider2(this, 114));
    this.provideSharedPreferencesProvider2 = DoubleCheck.provider(new SwitchingProvider2(this, 115));
    this.yappliPreferencesProvider = DoubleCheck.provider(new SwitchingProvider2(this, 107));
    this.clipboardManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 116));
    this.cookieStoreProvider = DoubleCheck.provider(new SwitchingProvider2(this, 117));
    this.webViewProvider = DoubleCheck.provider(new SwitchingProvider2(this, 120));
    this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 119));
    this.authTokenStoreProvider = DoubleCheck.provider(new SwitchingProvider2(this, 118));
    this.networkConnectivityProvider = DoubleCheck.provider(new SwitchingProvider2(this, 121));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider2(this, 122));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider2(this, 124));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 125));
    this.cacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 123));
    this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 129));
    this.headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 128));
    this.retryPolicyProvider = DoubleCheck.provider(new SwitchingProvider2(this, 127));
    this.timeoutConfigProvider = DoubleCheck.provider(new SwitchingProvider2(this, 126));
    this.provideJsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 133));
    this.gsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 132));
    this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 131));
    this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 130));
    this.mainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 134));
    this.defaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider2(this, 135));
    this.applicationScopeProvider = DoubleCheck.provider(new SwitchingProvider2(this, 136));
    this.supervisorJobProvider = DoubleCheck.provider(new SwitchingProvider2(this, 139));
    this.globalExceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 138));
    this.errorMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 137));
    this.resultMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 140));
    this.provideDefaultPagingConfigProvider = DoubleCheck.provider(new SwitchingProvider2(this, 141));
    this.paginationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 142));
    this.provideCacheDatabaseProvider = DoubleCheck.provider(new SwitchingProvider2(this, 143));
    this.provideCacheDaoProvider = DoubleCheck.provider(new SwitchingProvider2(this, 144));
    this.imageMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 146));
    this.textMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 145));
    this.fontMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 147));
    this.backgroundMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 148));
    this.borderMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 149));
    this.buttonMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 150));
    this.groupMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 151));
    this.pageMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 154));
    this.spaceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 155));
    this.fontAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 157));
    this.blockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 162));
    this.itemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 164));
    this.healthCareBlockAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 163));
    this.webSearchBlockAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 161));
    this.layoutAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 165));
    this.appearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 166));
    this.pageAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 167));
    this.spaceAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 168));
    this.groupAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 169));
    this.blockAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 170));
    this.itemAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 171));
    this.imageAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 172));
    this.textAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 173));
    this.buttonAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 174));
    this.borderAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 175));
    this.backgroundAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 176));
    this.disclosureIndicatorAppearanceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 177));
    this.videoMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 160));
    this.imageMapperProvider2 = DoubleCheck.provider(new SwitchingProvider2(this, 159));
    this.blockMapperProvider2 = DoubleCheck.provider(new SwitchingProvider2(this, 178));
    this.bannerMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 179));
    this.sectionMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 180));
    this.titleMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 181));
    this.cardMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 182));
    this.listMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 183));
    this.gridMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 184));
    this.carouselMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 185));
    this.tabMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 186));
    this.menuMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 158));
    this.navigationMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 156));
    this.headerMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 153));
    this.footerMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 152));
    // The page mapper is another DelegateFactory placeholder: the bind...Mapper providers assigned
    // next can capture it while its delegate is still unset, and the delegate is only attached
    // after all of them exist.
    this.bindPageMapperProvider = new DelegateFactory();
    this.bindSpaceMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 188));
    this.bindGroupMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 189));
    this.bindVerticalGroupMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 190));
    this.bindUnknownBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 191));
    this.bindTitleBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 192));
    this.bindTitleButtonBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 193));
    this.bindButtonBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 194));
    this.bindUnknownItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 196));
    this.bindHorizontalAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 197));
    this.bindHorizontalBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 198));
    this.bindHorizontalCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 199));
    this.bindVerticalAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 200));
    this.bindVerticalBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 201));
    this.bindVerticalCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 202));
    this.bindVerticalDItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 203));
    this.bindVerticalEItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 204));
    this.bindImageAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 205));
    this.bindTextAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 206));
    this.bindVideoAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 207));
    this.bindCardAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 208));
    this.bindCardBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 209));
    this.bindCardCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 210));
    this.gridBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 195));
    this.bindHorizontalScrollBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 211));
    this.bindCarouselBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 212));
    this.bindPointCardBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 213));
    this.bindHealthCareBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 214));
    this.bindWebSearchBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 215));
    this.bindVideoBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 216));
    // the delegate may only be set once
    DelegateFactory pageMapperFactory = this.bindPageMapperProvider;
    Provider pageMapperDelegate = DoubleCheck.provider(new SwitchingProvider2(this, 187));
    // Same single-assignment rule as for the activation manager: a second assignment throws, and
    // the delegate must be set only after the block and item mapper providers above.
    // From here on, bindPageMapperProvider forwards to switch case 187, which is also what
    // getBlockClassMap registers for BasicPage.
    pageMapperFactory.setDelegatedProvider(pageMapperDelegate);
    this.buttonItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 219));
    this.linkBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 218));
    this.mediaBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 217));
    this.imageBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 220));
    this.textBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 221));
    this.tabBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 222));
    this.menuBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 223));
    this.bannerBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 224));
    this.accordionBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 226));
    this.accordionItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 225));
    this.pagerBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 227));
    this.pagerItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 230));
    this.pagerAItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 229));
    this.pagerBItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 228));
    this.pagerCItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 233));
    this.listItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 232));
    this.listBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 231));
    this.formBlockMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 236));
    this.formItemMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 235));
    this.formFieldMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 234));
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
  public static ImmutableMap getItemClassMap(ApplicationComponent component) {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
    builder.put(UnknownItem.class, component.bindUnknownItemMapperProvider);
    builder.put(HorizontalAItem.class, component.bindHorizontalAItemMapperProvider);
    builder.put(HorizontalBItem.class, component.bindHorizontalBItemMapperProvider);
    builder.put(HorizontalCItem.class, component.bindHorizontalCItemMapperProvider);
    builder.put(VerticalAItem.class, component.bindVerticalAItemMapperProvider);
    builder.put(VerticalBItem.class, component.bindVerticalBItemMapperProvider);
    builder.put(VerticalCItem.class, component.bindVerticalCItemMapperProvider);
    builder.put(VerticalDItem.class, component.bindVerticalDItemMapperProvider);
    builder.put(VerticalEItem.class, component.bindVerticalEItemMapperProvider);
    builder.put(ImageAItem.class, component.bindImageAItemMapperProvider);
    builder.put(TextAItem.class, component.bindTextAItemMapperProvider);
    builder.put(VideoAItem.class, component.bindVideoAItemMapperProvider);
    builder.put(CardAItem.class, component.bindCardAItemMapperProvider);
    builder.put(CardBItem.class, component.bindCardBItemMapperProvider);
    builder.put(CardCItem.class, component.bindCardCItemMapperProvider);
    // The map holds providers rather than mappers, so no mapper is built until a caller asks for
    // one.
    return builder.buildOrThrow();
  }

  // Maps page, space, group and block entity classes to their mapper providers. The 15 passed to
  // the builder equals the 15 entries; keep them equal. BasicPage gets the DelegateFactory, which
  // works only after the constructor has set its delegate.
  public static ImmutableMap getBlockClassMap(ApplicationComponent component) {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
    builder.put(BasicPage.class, component.bindPageMapperProvider);
    builder.put(MainSpace.class, component.bindSpaceMapperProvider);
    builder.put(WrapGroup.class, component.bindGroupMapperProvider);
    builder.put(VerticalGroup.class, component.bindVerticalGroupMapperProvider);
    builder.put(UnknownBlock.class, component.bindUnknownBlockMapperProvider);
    builder.put(TitleBlock.class, component.bindTitleBlockMapperProvider);
    builder.put(TitleButtonBlock.class, component.bindTitleButtonBlockMapperProvider);
    builder.put(ButtonBlock.class, component.bindButtonBlockMapperProvider);
    builder.put(GridBlock.class, component.gridBlockMapperProvider);
    builder.put(HorizontalScrollBlock.class, component.bindHorizontalScrollBlockMapperProvider);
    builder.put(CarouselBlock.class, component.bindCarouselBlockMapperProvider);
    builder.put(PointCardBlock.class, component.bindPointCardBlockMapperProvider);
    builder.put(HealthCareBlock.class, component.bindHealthCareBlockMapperProvider);
    builder.put(WebSearchBlock.class, component.bindWebSearchBlockMapperProvider);
    builder.put(VideoBlock.class, component.bindVideoBlockMapperProvider);
    return builder.buildOrThrow();
  }

  // The context is read from the holder and passed to b7.b_2.a before use; each context-using
  // method below repeats this step.
  public static Resources provideResources(ApplicationComponent component) {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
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
    Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextHolder);
    return ApplicationModule_CustomApplicationFactory.customApplication(
        applicationModule, application);
  }

  // Builds a new SystemNotificationManager on every call. The scope and the image loader come from
  // the component's providers, while the NotificationManager and Gson are fetched again through
  // the module each time.
  public final SystemNotificationManager getSystemNotificationManager() {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    CoroutineScope scope = (CoroutineScope) applicationCoroutineScopeProvider.get();
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    ApplicationModule module = applicationModule;
    NotificationManager notificationManager = ApplicationModule_NotificationManagerFactory.notificationManager(module, context);
    coil3.ImageLoader notificationImageLoader = (coil3.ImageLoader) lYNotificationManagerProvider.get();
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
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return new WebFormAutoCompleteRepository(context, (WebFormAutoCompleteDataStoreDataSource) component.webFormAutoCompleteDataSourceProvider.get());
  }

  @Override
  public final WebSearchInputScreenLauncher webSearchInputScreenLauncher() {
    return (WebSearchInputScreenLauncher) webSearchInputScreenLauncherProvider.get();
  }

  // Not cached here: each call asks the module for a YLDefaultManager built from the holder's
  // context.
  public static YLDefaultManager ylDefaultManager(ApplicationComponent component) {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(component.applicationModule, context);
  }

  // Unlike billingManagerProvider, this builds a new BillingManager, BillingUseCase and
  // BillingClientMapper on each call. Callers that expect one shared instance will not get it from
  // this method.
  @Override
  public final BillingManager billingManager() {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    // The main dispatcher is taken directly from the coroutine module, while the other dispatcher
    // comes from coroutineDispatcherProvider.
    return new BillingManager(new BillingUseCase(new BillingClientMapper(context, (BillingClientSecurity) billingClientSecurityProvider.get())), (AppLaunchInfoRepository) provideAppLaunchInfoRepositoryProvider.get(), (CoroutineScope) applicationCoroutineScopeProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get(), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule));
  }

  // Builds a new factory on each call, separate from the instance behind
  // featureScreenFactoryProvider; Gson is fetched from the module each time.
  @Override
  public final FeatureScreenFactory featureScreenFactory() {
    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return new FeatureScreenFactory(context, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
  }

  @Override
  public final YappliDataHubProxy yappliDataHubProxy() {
    return (YappliDataHubProxy) bindYappliDataHubProxyProvider.get();
  }
}
