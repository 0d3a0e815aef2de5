/*
 * Builds and hands out the objects tied to one activity in the Hilt graph. It fills the fields of
 * each supported activity type, exposes the per-activity MusicPlayerManager, and supplies the view
 * model key map and the builders for fragment, view and view model components. The constructor
 * wraps five ComponentProvider instances in caching providers, so later get() calls return stored
 * objects instead of building new ones. Injection methods read application-wide objects from
 * applicationComponent and activity-level ones from those providers. Fragment and view builders
 * receive this component as well as the retained component, so the components they build can reach
 * both levels.
 */
package app.di;

import di.ApplicationComponent;
import com.google.common.collect.ImmutableMap;

import android.app.Activity;
import android.content.Context;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.LicenseActivity;
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity;
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity_MembersInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_MembersInjector;
import li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel_HiltModules;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel_HiltModules;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel_HiltModules;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel_HiltModules;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel_HiltModules;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeThumbnailViewModel_HiltModules;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel_HiltModules;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel_HiltModules;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel_HiltModules;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel_HiltModules;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel_HiltModules;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel_HiltModules;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel_HiltModules;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel_HiltModules;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel_HiltModules;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel_HiltModules;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel_HiltModules;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel_HiltModules;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel_HiltModules;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_MembersInjector;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel_HiltModules;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel_HiltModules;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules;
import li.yapp.sdk.features.music.presentation.MusicPlayerManager;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel_HiltModules;
import li.yapp.sdk.features.notification.presentation.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel_HiltModules;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_HiltModules;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_HiltModules;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel_HiltModules;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_MembersInjector;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel_HiltModules;
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel_HiltModules;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel_HiltModules;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel_HiltModules;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel_HiltModules;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel_HiltModules;
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel_HiltModules;
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel_HiltModules;
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel_HiltModules;

public final class ActivityComponentImpl extends ActivityEntryPointBase implements DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final ActivityComponentImpl self;
    public final ActivityModule activityModule;
    public final Activity activity;
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Provider fragmentActivityProvider;
    public final Provider permissionManagerProvider;
    public final Provider notificationDialogRequestReceiverProvider;
    public final Provider musicPlayerManagerProvider;
    public final Provider activityInsetsControllerProvider;

    /**
     * DoubleCheck.provider and SingleCheck.provider only wrap here; the wrapped ComponentProvider
     * is first asked for a value on the first get(), so no object is built while this constructor
     * runs. The third argument is the only thing that differs between the five providers.
     */
    public ActivityComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityModule activityModule, Activity activity) {
        this.self = this;
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityModule = activityModule;
        this.activity = activity;
        // SingleCheck caches the first value but takes no lock, so concurrent first calls may each
        // build one, unlike the DoubleCheck fields below.
        this.fragmentActivityProvider = SingleCheck.provider(new ComponentProvider(applicationComponent, this, 1));
        // DoubleCheck gives one instance per component across threads, so every get() on this and
        // the next three providers returns the same object for the life of this component.
        this.permissionManagerProvider = DoubleCheck.provider(new ComponentProvider(applicationComponent, this, 0));
        this.notificationDialogRequestReceiverProvider = DoubleCheck.provider(new ComponentProvider(applicationComponent, this, 2));
        this.musicPlayerManagerProvider = DoubleCheck.provider(new ComponentProvider(applicationComponent, this, 3));
        this.activityInsetsControllerProvider = DoubleCheck.provider(new ComponentProvider(applicationComponent, this, 4));
    }

    /**
     * The body is empty, so nothing is set on this activity here; the same holds for the other
     * empty inject methods below.
     */
    @Override
    public final void injectYLSplashActivity(YLSplashActivity activity) {
    }

    @Override
    public final MusicPlayerManager musicPlayerManager() {
        // Returns the DoubleCheck-cached instance, the same object that injectYLMainActivity puts
        // into YLMainActivity through this component.
        return (MusicPlayerManager) musicPlayerManagerProvider.get();
    }

    @Override
    public final void injectYLPhotoFrameActivity(YLPhotoFrameActivity activity) {
    }

    @Override
    public final void injectYLPrSearchActivity(YLPrSearchActivity activity) {
    }

    @Override
    public final void injectFullScreenFragmentActivity(FullScreenFragmentActivity activity) {
    }

    @Override
    public final void injectLicenseActivity(LicenseActivity activity) {
    }

    @Override
    public final void injectNoNavigationBarActivity(NoNavigationBarActivity activity) {
        // featureScreenFactory() and provideGson are called anew on every injection, so whether
        // the activity gets a shared object depends on those methods, not on this class.
        NoNavigationBarActivity_MembersInjector.injectFeatureScreenFactory(activity, this.applicationComponent.featureScreenFactory());
        NoNavigationBarActivity_MembersInjector.injectGson(activity, ApplicationModule_ProvideGsonFactory.provideGson(this.applicationComponent.applicationModule));
    }

    /**
     * Sets thirteen fields in turn. Values from applicationComponent come from its providers or
     * methods, while PermissionManager, NotificationDialogRequestReceiver and MusicPlayerManager
     * come from this component's DoubleCheck providers.
     */
    @Override
    public final void injectYLMainActivity(YLMainActivity activity) {
        YLMainActivity_MembersInjector.injectNotificationChannelBuilder(activity, this.applicationComponent.notificationChannelBuilder.get());
        YLMainActivity_MembersInjector.injectNotificationPermissionChecker(activity, this.applicationComponent.notificationPermissionChecker.get());
        // The application context is taken from contextHolder through the Hilt context module
        // rather than from the activity field.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationComponent.contextHolder);
        // Throws NullPointerException if the context is null, before any AuthenticationManager
        // exists; the two fields set above stay set in that case.
        Preconditions.checkNotNullFromProvides(context);
        // A new AuthenticationManager is constructed on each injection, not taken from a provider,
        // so no other injected object shares it.
        YLMainActivity_MembersInjector.injectAuthenticationManager(activity, new AuthenticationManager(context));
        YLMainActivity_MembersInjector.injectAuthRepository(activity, this.applicationComponent.ylAuthRepository.get());
        YLMainActivity_MembersInjector.injectBillingManager(activity, this.applicationComponent.billingManager());
        // The cast is needed because these Provider fields are raw; a value of another type would
        // fail here with ClassCastException.
        YLMainActivity_MembersInjector.injectPermissionManager(activity, (PermissionManager) this.permissionManagerProvider.get());
        YLMainActivity_MembersInjector.injectActivationCodeManager(activity, (ActivationManager) this.applicationComponent.activationManager.get());
        // As with Gson, the Tangerine value is obtained by calling the module method directly with
        // applicationModule on each injection.
        YLMainActivity_MembersInjector.injectTangerineModule(activity, ApplicationModule_ProvideTangerineFactory.provideTangerine(this.applicationComponent.applicationModule));
        YLMainActivity_MembersInjector.injectPermissionSerialExecutor(activity, this.applicationComponent.permissionSerialExecutor.get());
        YLMainActivity_MembersInjector.injectNotificationDialogRequestReceiver(activity, (NotificationDialogRequestReceiver) this.notificationDialogRequestReceiverProvider.get());
        YLMainActivity_MembersInjector.injectGson(activity, ApplicationModule_ProvideGsonFactory.provideGson(this.applicationComponent.applicationModule));
        YLMainActivity_MembersInjector.injectMusicPlayerManager(activity, (MusicPlayerManager) this.musicPlayerManagerProvider.get());
        YLMainActivity_MembersInjector.injectFeatureScreenFactory(activity, this.applicationComponent.featureScreenFactory());
    }

    @Override
    public final void injectYLBookReaderActivity(YLBookReaderActivity activity) {
        // The reader's assisted view model factory, on the use case chain of the application graph.
        ApplicationComponent c = this.applicationComponent;
        // The _Factory.create calls build providers, not objects: the repository fields of c are
        // passed as providers, so nothing is resolved until the assisted factory creates a
        // BookReaderViewModel. Each injection builds a new chain of these factory objects.
        li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_MembersInjector.injectAssistedFactory(activity,
                new li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_ViewModelAssistedFactory_Impl(
                        li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_Factory.create(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.create(c.contextHolder),
                                li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase_Factory.create(
                                        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.create(c.contextHolder),
                                        c.bookReaderRepository, c.bookRemotePdfRepository, c.bookRemoteImageRepository, c.bookDownloadRepository,
                                        li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository_Factory.create(
                                                li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource_Factory.create(c.bookReaderLocalStateDao))))));
    }

    @Override
    public final void injectYLAuthActivity(YLAuthActivity activity) {
    }

    @Override
    public final void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity activity) {
        // The history repository is read from the application component's provider at injection
        // time.
        YLBarcodeReaderActivity_MembersInjector.injectRepository(activity, this.applicationComponent.ylBarcodeReaderHistoryRepository.get());
    }

    @Override
    public final void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity activity) {
        // Router comes from the application component's provider; featureScreenFactory() is called
        // fresh, as in the other activities.
        YLPointCardFullScreenActivity_MembersInjector.injectRouter(activity, this.applicationComponent.router.get());
        YLPointCardFullScreenActivity_MembersInjector.injectFeatureScreenFactory(activity, this.applicationComponent.featureScreenFactory());
    }

    @Override
    public final void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity activity) {
    }

    @Override
    public final void injectYLWelcomeActivity(YLWelcomeActivity activity) {
        YLWelcomeActivity_MembersInjector.injectFeatureScreenFactory(activity, this.applicationComponent.featureScreenFactory());
    }

    @Override
    public final void injectYLARCoreActivity(YLARCoreActivity activity) {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new ViewModelComponentBuilder and passes both to
        // the Hilt factory; nothing is cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Maps 43 view model class names to the Boolean each KeyModule.provide() returns.
        // LazyClassKeyMap keeps the keys as strings and matches a Class by its name, so the view
        // model classes are not referenced to build the map. builderWithExpectedSize(43) only
        // sizes the builder, but buildOrThrow throws IllegalArgumentException if a name is put
        // twice, so a new entry needs a name not already listed. YLShopViewModel is not listed;
        // ShopViewModelFactory builds it directly.
        return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(43).put("li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel", AtomViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel", BookDetailViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", BookReaderViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel", CouponDetailViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel", CouponHistoryViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel", CouponInUseViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel", CouponListViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel", CustomDetailViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", FavoriteViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", Form2ViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel", HealthCareViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeThumbnailViewModel", HomeThumbnailViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel", HomeViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.legal.presentation.LegalViewModel", LegalViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel", MyPageTwoViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel", NoNavigationBarActivityViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", PdfJsReaderViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.core.presentation.viewmodel.SplashViewModel", SplashViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel", WebSearchInputViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel", WebSearchResultViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", WelcomeActivityViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", WelcomeWebViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel", YLARCoreAugmentedImageViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", YLAuthViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", YLBarcodeReaderHistoryViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel", YLBarcodeReaderViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", YLBookViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", YLCouponDetailViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", YLCouponViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", YLMainViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", YLMoreViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel", YLNotificationViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel", YLPhotoDetailViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel", YLPhotoViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel", YLPointCardViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", YLPrSearchViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel", YLProductDetailViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel", YLRedirectViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel", YLShopListViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel", YLShopMapViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel", YLVideoViewModel_HiltModules.KeyModule.provide()).put("li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel", YappliReviewDialogViewModel_HiltModules.KeyModule.provide()).buildOrThrow());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The builder gets the application and retained components but not this one, so it gives
        // view model components no path to this class's activity providers.
        return new ViewModelComponentBuilderImpl(this.applicationComponent, this.activityRetainedComponent);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call; passing this lets fragment components reach the activity-level
        // providers above.
        return new FragmentComponentBuilderImpl(this.applicationComponent, this.activityRetainedComponent, this);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // A new builder per call; like the fragment builder, it carries this component so view
        // components can use its providers.
        return new ViewComponentBuilderImpl(this.applicationComponent, this.activityRetainedComponent, this);
    }
}
