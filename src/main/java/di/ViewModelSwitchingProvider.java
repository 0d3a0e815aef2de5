/*
 * Builds one of forty-four objects on request, picked by an integer fixed at construction: a
 * screen view model assembled from application-wide, activity-retained and per-view-model
 * dependency holders, or an assisted factory holding a reference back to this provider. The
 * constructor only stores the three components and the index. get() reads them on every call and
 * switches on the index, so one instance always stands for one kind of object. Dependencies come
 * from get() on component provider fields, from static module and component methods, or from short
 * object chains built inline. The provider is raw, so callers receive Object and cast it.
 */
package di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeThumbnailViewModel;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponDetailUseCase;
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponHistoryUseCase;
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponInUseUseCase;
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponListUseCase;
import li.yapp.sdk.features.coupon2.domain.usecase.UseCouponUseCase;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel;
import li.yapp.sdk.features.legal.data.LegalRemoteDataSource;
import li.yapp.sdk.features.legal.data.LegalRepository;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;
import li.yapp.sdk.features.websearch.domain.usecase.DeleteSearchHistoryUseCase;
import li.yapp.sdk.features.websearch.domain.usecase.GetSearchHistoryUseCase;
import li.yapp.sdk.features.websearch.domain.usecase.SaveSearchHistoryUseCase;
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel;
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel;
import app.di.ActivityRetainedComponentImpl;
import app.di.ViewModelComponent;
import app.di.HomeViewModelFactory;
import app.di.MyPageTwoViewModelFactory;
import app.di.ReviewDialogViewModelFactory;
import app.di.CustomDetailViewModelFactory;
import app.di.AugmentedImageViewModelFactory;
import app.di.PointCardViewModelFactory;
import app.di.AtomViewModelFactory;
import app.di.VideoViewModelFactory;
import app.di.HealthCareViewModelFactory;
import app.di.PhotoViewModelFactory;
import app.di.PhotoDetailViewModelFactory;
import app.di.BookDetailViewModelFactory;
import app.di.BookReaderViewModelFactory;
import app.di.LocationManagerFactory;


/**
 * Provider that builds view models (indexes 0-29) and assisted factories (indexes 30-43) by index.
 */
public final class ViewModelSwitchingProvider implements Provider {
    /**
     * This is the application-wide graph that most branches read from. Some branches reach
     * providers through viewModelComponent.singletonComponent instead, and index 22 uses both
     * paths in one constructor call. Changing a dependency may therefore mean changing either
     * path.
     */
    public final ApplicationComponent singletonComponent;
    /**
     * Only index 22 dereferences this, to get the main use case provider. Every other index runs
     * without touching it, so a null here shows up only when index 22 is requested.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Supplies savedStateHandle to indexes 0-3, 12, 13, 22, 26 and 27, and provider43 to index 29.
     * Its singletonComponent field gives a second route to singleton-scope providers.
     */
    public final ViewModelComponent viewModelComponent;
    /**
     * Only the switch in get() reads this. The constructor accepts any int, so an index outside
     * 0-43 is taken here and fails only on the first get().
     */
    public final int index;

    /**
     * Stores its arguments without checks or lookups. No dependency is resolved until get() runs.
     */
    public ViewModelSwitchingProvider(final ApplicationComponent singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent, final ViewModelComponent viewModelComponent,
            final int index) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.index = index;
    }

    /**
     * A wrong index that still lands inside 0-43 returns an object of another type. The failure
     * then surfaces as a ClassCastException at the caller's cast rather than in this method.
     */
    @Override
    public Object get() {
        // Every call builds a new object, so nothing is cached here and each request for the same
        // index gets a fresh instance. Any caching has to happen in whatever wraps this provider.
        switch (index) {

            // Indexes 30-43 return assisted factories rather than view models. Each factory keeps
            // a reference to this component so it can resolve dependencies later, when the caller
            // supplies the extra runtime arguments.
            case 30: {

                // The factory is handed this provider itself, whose public fields expose all three
                // components. Nothing from those components is read in this branch.
                return new HomeViewModelFactory(this);
            }

            case 31: {

                return new MyPageTwoViewModelFactory(this);
            }

            case 32: {

                return new ReviewDialogViewModelFactory(this);
            }

            case 33: {

                return new CustomDetailViewModelFactory(this);
            }

            case 34: {

                return new AugmentedImageViewModelFactory(this);
            }

            case 35: {

                return new PointCardViewModelFactory(this);
            }

            case 36: {

                return new AtomViewModelFactory(this);
            }

            case 37: {

                return new VideoViewModelFactory(this);
            }

            case 38: {

                return new HealthCareViewModelFactory(this);
            }

            case 39: {

                return new PhotoViewModelFactory(this);
            }

            case 40: {

                return new PhotoDetailViewModelFactory(this);
            }

            case 41: {

                return new BookDetailViewModelFactory(this);
            }

            case 42: {

                return new BookReaderViewModelFactory(this);
            }

            // Index 43 is the last valid index. Any larger value reaches the default branch, so a
            // new entry needs its own case here.
            case 43: {

                return new LocationManagerFactory(this);
            }

            // Indexes 0-29 build view models directly. The case order is not significant to the
            // switch, but each index has to match the one the owning component assigned, or the
            // wrong type is returned.
            case 0: {

                // The two use cases here share the repository from couponRepositoryProvider.
                // Whether they get the same instance depends on how that provider is scoped,
                // because get() is called once for each use case.
                return new CouponDetailViewModel(
                        singletonComponent.customApplication(),
                        viewModelComponent.savedStateHandle,
                        new GetCouponDetailUseCase(
                                viewModelComponent.singletonComponent.couponRepository.get()),
                        new UseCouponUseCase(
                                viewModelComponent.singletonComponent.couponRepository.get()),
                        singletonComponent.couponDetailViewMapper.get(),
                        ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonComponent.applicationModule),
                        ApplicationComponent.provideYLDefaultManager(singletonComponent));
            }

            // Indexes 0, 2 and 3 take customApplication(), but this coupon screen gets the
            // Application through the context holder. It builds only one use case, so
            // couponRepository.get() runs once.
            case 1: {

                // Some cases fetch the application through ApplicationProvider and wrap it in
                // checkNotNull, while others call baseApplication(). A null result here fails at
                // construction time instead of later inside the view model.
                return new CouponHistoryViewModel(
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)),
                        viewModelComponent.savedStateHandle,
                        new GetCouponHistoryUseCase(
                                viewModelComponent.singletonComponent.couponRepository.get()),
                        singletonComponent.couponHistoryViewMapper.get(),
                        ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonComponent.applicationModule),
                        ApplicationComponent.provideYLDefaultManager(singletonComponent));
            }

            case 2: {

                // Same shape as index 3 without UseCouponUseCase. The arguments are the
                // application, the saved state, one use case, the view mapper, the analytics
                // manager and the default manager, in that order.
                return new CouponInUseViewModel(
                        singletonComponent.customApplication(),
                        viewModelComponent.savedStateHandle,
                        new GetCouponInUseUseCase(
                                viewModelComponent.singletonComponent.couponRepository.get()),
                        singletonComponent.couponInUseViewMapper.get(),
                        ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonComponent.applicationModule),
                        ApplicationComponent.provideYLDefaultManager(singletonComponent));
            }

            case 3: {

                // couponRepository.get() runs twice here, first for GetCouponListUseCase and then
                // for UseCouponUseCase, because Java evaluates constructor arguments left to
                // right.
                return new CouponListViewModel(
                        singletonComponent.customApplication(),
                        viewModelComponent.savedStateHandle,
                        new GetCouponListUseCase(
                                viewModelComponent.singletonComponent.couponRepository.get()),
                        new UseCouponUseCase(
                                viewModelComponent.singletonComponent.couponRepository.get()),
                        singletonComponent.couponListViewMapper.get(),
                        ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonComponent.applicationModule),
                        ApplicationComponent.provideYLDefaultManager(singletonComponent));
            }

            // Receives no Application and no savedStateHandle. Both inputs are read from singleton
            // providers.
            case 4: {

                // The favorite use case is also handed to the older coupon view models at indexes
                // 20 and 21. Sharing state between those screens depends on the provider's scope.
                return new FavoriteViewModel(
                        singletonComponent.getApplicationDesignSettingsUseCase.get(),
                        singletonComponent.favoriteUseCase.get());
            }

            // Takes ten positional arguments: the Application, three input validators, the
            // design-settings use case, a new Form2Repository, the autocomplete repository from a
            // static ApplicationComponent method, the location repository, the default manager,
            // and the cookie manager last. Adding a validator means keeping this order in step
            // with the constructor.
            case 5: {

                // Form2Repository is created fresh for each view model. The service and the mapper
                // come from the singleton graph reached through viewModelComponent.
                return new Form2ViewModel(
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)),
                        singletonComponent.inputTextComponentValidator.get(),
                        singletonComponent.inputSelectComponentValidator.get(),
                        singletonComponent.inputDateComponentValidator.get(),
                        singletonComponent.getApplicationDesignSettingsUseCase.get(),
                        new Form2Repository(
                                viewModelComponent.singletonComponent.service.get(),
                                viewModelComponent.singletonComponent.fromLayoutInfoMapper.get()),
                        ApplicationComponent.createWebFormAutoCompleteRepository(singletonComponent),
                        singletonComponent.locationRepository.get(),
                        ApplicationComponent.provideYLDefaultManager(singletonComponent),
                        ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(singletonComponent.applicationModule));
            }

            // Needs only the animation-layout design settings, with no Application or saved state.
            case 6: {

                return new HomeThumbnailViewModel(
                        singletonComponent.animationLayoutDesignSettingUseCase.get());
            }

            // The nested constructors run innermost first: LegalRemoteDataSource, then
            // LegalRepository, then LegalUseCase, then the view model. Java evaluates each
            // argument before the call that takes it.
            case 7: {

                // The whole legal chain, from data source to use case, is built new on every call.
                // Only the service underneath comes from a shared provider.
                return new LegalViewModel(
                        new LegalUseCase(
                                new LegalRepository(
                                        new LegalRemoteDataSource(
                                                viewModelComponent.singletonComponent.service.get()))));
            }

            // Takes only the application design settings use case, which indexes 4, 5, 15, 20, 21
            // and 24 also read.
            case 8: {

                return new NoNavigationBarActivityViewModel(
                        singletonComponent.getApplicationDesignSettingsUseCase.get());
            }

            // The Application comes first, then pdfJsReaderUseCase, read straight from
            // singletonComponent rather than through viewModelComponent.
            case 9: {

                return new PdfJsReaderViewModel(
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)),
                        singletonComponent.pdfJsReaderUseCase.get());
            }

            // ScrollMenuDataRepository and GetScrollMenuDataUseCase are created on every get().
            // The remote data source and mapper they wrap come from
            // viewModelComponent.singletonComponent.
            case 10: {

                return new ScrollMenuFragmentViewModel(
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)),
                        new GetScrollMenuDataUseCase(
                                new ScrollMenuDataRepository(
                                        viewModelComponent.singletonComponent.scrollMenuRemoteDataSource.get(),
                                        viewModelComponent.singletonComponent.scrollMenuDataMapper.get())));
            }

            // Takes seven arguments, ending with debugSettings. Indexes 14 and 15 also read
            // welcomeUseCase.get(), and index 22 also reads activationManager.get().
            case 11: {

                // AuthenticationManager is constructed directly from the raw context holder value
                // rather than from the application lookup. Only the null check guards it.
                return new SplashViewModel(
                        singletonComponent.customApplication(),
                        singletonComponent.welcomeUseCase.get(),
                        singletonComponent.firebaseCloudMessagingUseCase.get(),
                        singletonComponent.activationManager.get(),
                        new AuthenticationManager(
                                Preconditions.checkNotNullFromProvides(
                                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextHolder))),
                        ApplicationComponent.provideYLDefaultManager(singletonComponent),
                        singletonComponent.debugSettings.get());
            }

            case 12: {

                // Both web search view models take viewModelComponent.savedStateHandle first and the application
                // second. This is the reverse of the coupon view models, where the application
                // comes first.
                return new WebSearchInputViewModel(
                        viewModelComponent.savedStateHandle,
                        singletonComponent.customApplication(),
                        singletonComponent.getWebSearchSettingsUseCase.get(),
                        new GetSearchHistoryUseCase(
                                viewModelComponent.singletonComponent.webSearchHistoryRepository.get()),
                        new DeleteSearchHistoryUseCase(
                                viewModelComponent.singletonComponent.webSearchHistoryRepository.get()),
                        singletonComponent.buildSearchUrlUseCase.get(),
                        ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonComponent.applicationModule));
            }

            // Reads webSearchHistoryRepository once, for SaveSearchHistoryUseCase, while index 12
            // reads it twice for its get and delete use cases. buildSearchUrlUseCase feeds both
            // indexes.
            case 13: {

                return new WebSearchResultViewModel(
                        viewModelComponent.savedStateHandle,
                        singletonComponent.customApplication(),
                        singletonComponent.buildSearchUrlUseCase.get(),
                        new SaveSearchHistoryUseCase(
                                viewModelComponent.singletonComponent.webSearchHistoryRepository.get()));
            }

            // Takes three arguments, with the Context last. layoutSettingsRepository.get() also
            // feeds index 16.
            case 14: {

                // The context holder value is passed unwrapped to this view model. That differs
                // from neighbouring cases, which resolve it to an Application first.
                return new WelcomeActivityViewModel(
                        singletonComponent.welcomeUseCase.get(),
                        singletonComponent.layoutSettingsRepository.get(),
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextHolder)));
            }

            // Here the Application is the third argument, after the welcome use case and the
            // object from provideTangerine. Index 16 passes it first.
            case 15: {

                return new WelcomeWebViewModel(
                        singletonComponent.welcomeUseCase.get(),
                        ApplicationModule_ProvideTangerineFactory.provideTangerine(singletonComponent.applicationModule),
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)),
                        singletonComponent.getApplicationDesignSettingsUseCase.get());
            }

            // No other index in this switch reads ylAuthRepository.
            case 16: {

                return new YLAuthViewModel(
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)),
                        singletonComponent.ylAuthRepository.get(),
                        singletonComponent.layoutSettingsRepository.get());
            }

            case 17: {

                return new YLBarcodeReaderHistoryViewModel(
                        singletonComponent.ylBarcodeReaderHistoryUseCase.get());
            }

            // The Application is the only dependency, and no singleton provider is read.
            case 18: {

                return new YLBarcodeReaderViewModel(
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)));
            }

            // Both inputs are book-related singleton providers, and no Application is passed.
            case 19: {

                return new YLBookViewModel(
                        singletonComponent.ylBookUseCase.get(),
                        singletonComponent.bookDesignSettingsUseCase.get());
            }

            // Builds YLCouponDetailRepository from a new remote data source over the shared
            // service plus ylCouponManager. It also builds a new CountdownUseCase over
            // coroutineDispatcher. createReviewUseCase, a static ApplicationComponent method, is
            // used by no other index here.
            case 20: {

                // The application is looked up twice, once through singletonComponent and once
                // through viewModelComponent.singletonComponent. Both paths reach the application
                // graph, and each is null-checked on its own.
                return new YLCouponDetailViewModel(
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)),
                        new YLCouponDetailUseCase(
                                Preconditions.checkNotNullFromProvides(
                                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.singletonComponent.contextHolder)),
                                new YLCouponDetailRepository(
                                        new YLCouponDetailRemoteDataSource(
                                                viewModelComponent.singletonComponent.service.get()),
                                        viewModelComponent.singletonComponent.ylCouponManager.get())),
                        singletonComponent.favoriteUseCase.get(),
                        ApplicationComponent.createReviewUseCase(singletonComponent),
                        new CountdownUseCase(
                                viewModelComponent.singletonComponent.coroutineDispatcher.get()),
                        singletonComponent.getApplicationDesignSettingsUseCase.get());
            }

            // Uses the same chain as index 20, with the list classes and no review use case. The
            // design-settings use case comes before CountdownUseCase here, the reverse of index
            // 20, so the two constructors differ in argument order.
            case 21: {

                return new YLCouponViewModel(
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)),
                        new YLCouponUseCase(
                                Preconditions.checkNotNullFromProvides(
                                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.singletonComponent.contextHolder)),
                                new YLCouponRepository(
                                        new YLCouponRemoteDataSource(
                                                viewModelComponent.singletonComponent.service.get()),
                                        viewModelComponent.singletonComponent.ylCouponManager.get())),
                        singletonComponent.favoriteUseCase.get(),
                        singletonComponent.getApplicationDesignSettingsUseCase.get(),
                        new CountdownUseCase(
                                viewModelComponent.singletonComponent.coroutineDispatcher.get()));
            }

            // Takes twelve arguments. MemberIdSyncRepository is built inline from a new
            // MemberIdSyncRemoteDataSource and a default manager taken from
            // viewModelComponent.singletonComponent. Every other singleton input comes from
            // singletonComponent. router.get() also feeds indexes 23 and 27.
            case 22: {

                // This is the only case that uses activityRetainedComponent, pulling in the main use case
                // from the activity-retained scope. The rest resolve only from singleton or
                // view-model scope.
                return new YLMainViewModel(
                        viewModelComponent.savedStateHandle,
                        singletonComponent.customApplication(),
                        activityRetainedComponent.ylMainUseCaseProvider.get(),
                        new li.yapp.sdk.core.data.MemberIdSyncRepository(
                                new li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource(
                                        viewModelComponent.singletonComponent.service.get()),
                                ApplicationComponent.provideYLDefaultManager(viewModelComponent.singletonComponent)),
                        singletonComponent.getNavigationSettingsUseCase.get(),
                        singletonComponent.startupNotificationUseCase.get(),
                        singletonComponent.syncLayoutSettingsUseCase.get(),
                        singletonComponent.checkUnsupportedDeviceUseCase.get(),
                        singletonComponent.allowDeeplinkUseCase.get(),
                        singletonComponent.activationManager.get(),
                        singletonComponent.router.get(),
                        ApplicationModule_ProvideGsonFactory.provideGson(singletonComponent.applicationModule));
            }

            // Shares router and getNavigationSettingsUseCase with index 22, and passes
            // customApplication() first.
            case 23: {

                return new YLMoreViewModel(
                        singletonComponent.customApplication(),
                        singletonComponent.router.get(),
                        singletonComponent.getNavigationSettingsUseCase.get());
            }

            // The last two arguments are dispatchers. The first is the main dispatcher from
            // CoroutineModule's static factory; the second is coroutineDispatcher.get() read from
            // singletonComponent.
            case 24: {

                return new YLNotificationViewModel(
                        singletonComponent.notificationHistoryScreenLayoutUseCase.get(),
                        singletonComponent.notificationHistoryUseCase.get(),
                        singletonComponent.readNotificationUseCase.get(),
                        singletonComponent.getApplicationDesignSettingsUseCase.get(),
                        Preconditions.checkNotNullFromProvides(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextHolder)),
                        CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(singletonComponent.coroutineModule),
                        singletonComponent.coroutineDispatcher.get());
            }

            // Both inputs are PR-related singleton providers, passed as the search use case and
            // then the design settings.
            case 25: {

                return new YLPrSearchViewModel(
                        singletonComponent.ylPrSearchUseCase.get(),
                        singletonComponent.prDesignSettingsUseCase.get());
            }

            // Takes the saved state first, then the catalog design settings, with no Application.
            case 26: {

                return new YLProductDetailViewModel(viewModelComponent.savedStateHandle,
                        singletonComponent.catalogDesignSettingsUseCase.get());
            }

            // Takes the saved state, the redirect-resolving use case and the router, in that
            // order.
            case 27: {

                return new YLRedirectViewModel(
                        viewModelComponent.savedStateHandle,
                        singletonComponent.resolveRedirectLocationUseCase.get(),
                        singletonComponent.router.get());
            }

            // Shares shopDesignSettingsUseCase with index 29, and each get() asks that provider
            // again.
            case 28: {

                return new YLShopListViewModel(
                        singletonComponent.ylShopListUseCase.get(),
                        singletonComponent.shopDesignSettingsUseCase.get());
            }

            case 29: {

                // The result of provider43 is cast to LocationManager.Factory. If it yields any
                // other type, get() throws ClassCastException for index 29 before the view model
                // is built.
                return new YLShopMapViewModel(
                        singletonComponent.ylShopMapUseCase.get(),
                        singletonComponent.shopDesignSettingsUseCase.get(),
                        (li.yapp.sdk.core.presentation.LocationManager.Factory) viewModelComponent.provider43.get());
            }

            // Any index outside 0-43 is a wiring error. It throws with the bad index as the
            // message instead of returning null.
            default:
                // The constructor never checks the index, so this is the first and only place an
                // out-of-range value is rejected.
                throw new AssertionError(index);
        }
    }
}
