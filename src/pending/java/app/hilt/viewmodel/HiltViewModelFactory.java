/*
 * Creates view models in one of two ways, chosen by kind. Kind 0 builds a new ViewModelComponent
 * from components held by the argument plus a SavedStateHandle made from the extras. It then looks
 * up the requested class by name in two tables, one of plain providers and one of assisted
 * factories, and creates the instance through whichever one matches; assisted instances need a
 * creation callback from the extras. Any other kind ignores the requested class and returns a
 * RetainedComponentViewModel over a new retained component obtained from the activity passed as
 * argument.
 */
package app.hilt.viewmodel;

import activity.ComponentActivity;

import collect.MapBuilder;

import app.di.ActivityRetainedComponentImpl;
import di.ApplicationComponent;
import app.di.ViewModelComponent;

import functions.OneArgFunction;

import provider.Provider;

import retained.RetainedComponentEntryPoint;
import retained.RetainedComponentViewModel;

import support.ComponentEntryPoints;
import support.ContextEntryPoints;

import util.MapBuilders;

import viewmodel.CreationExtras;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.j;
import com.google.android.gms.internal.measurement.F1_2;

import java.io.Closeable;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Selects the branch in create: 0 takes the per-view-model component path, and any other value
     * takes the retained-component path.
     */
    public final int kind;

    /**
     * For kind 0 this must be an F1_2, and for any other kind a ComponentActivity. Both are cast
     * inside create, so a mismatch fails there with a ClassCastException rather than at
     * construction.
     */
    public final Object argument;

    public HiltViewModelFactory(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // Copied into a local because each branch casts it to a different type.
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                // Starts empty; its closeAll is attached to the created view model at the end of
                // this branch.
                ViewModelCloseables viewModelCloseables = new ViewModelCloseables();
                Class<ViewModelFactoriesEntryPoint> entryPointClass = ViewModelFactoriesEntryPoint.class;
                // The handle is built from the extras, so the extras must carry whatever
                // SavedStateHandleSupport needs to create it.
                SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
                // The component holder's Z and Y fields are cast to the retained and application
                // components that the new ViewModelComponent is built over.
                F1_2 componentHolder = (F1_2) argument;
                ActivityRetainedComponentImpl retainedComponent = (ActivityRetainedComponentImpl) componentHolder.Z;
                ApplicationComponent appComponent = (ApplicationComponent) componentHolder.Y;
                // A fresh component is built on each create call, so every view model gets its own
                // component with its own SavedStateHandle.
                ViewModelComponent viewModelComponent = new ViewModelComponent(appComponent, retainedComponent, savedStateHandle);
                // The entry point lookup is cast straight back to ViewModelComponent, and the
                // provider fields below are read from that object.
                ViewModelComponent factories = (ViewModelComponent) (ViewModelFactoriesEntryPoint) ComponentEntryPoints.get(entryPointClass, viewModelComponent);
                // Providers of view models without assisted injection, keyed by class name
                MapBuilder providersBuilder = MapBuilders.newMapBuilder(30);
                providersBuilder.put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel", factories.coupon2DetailViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel", factories.coupon2HistoryViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel", factories.coupon2InUseViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel", factories.coupon2ListViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", factories.favoriteViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", factories.form2ViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeThumbnailViewModel", factories.homeThumbnailViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.legal.presentation.LegalViewModel", factories.legalViewModelProvider);
                providersBuilder.put("li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel", factories.noNavigationBarActivityViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", factories.pdfJsReaderViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", factories.scrollMenuFragmentViewModelProvider);
                providersBuilder.put("li.yapp.sdk.core.presentation.viewmodel.SplashViewModel", factories.splashViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel", factories.webSearchInputViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel", factories.webSearchResultViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", factories.welcomeActivityViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", factories.welcomeWebViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", factories.authViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", factories.barcodeReaderHistoryViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel", factories.barcodeReaderViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", factories.bookViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", factories.couponDetailViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", factories.couponViewModelProvider);
                providersBuilder.put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", factories.mainViewModelProvider);
                providersBuilder.put("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", factories.moreViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel", factories.notificationViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", factories.prSearchViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel", factories.productDetailViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel", factories.redirectViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel", factories.shopListViewModelProvider);
                providersBuilder.put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel", factories.shopMapViewModelProvider);
                // The lookup uses the binary class name, so a class missing from the table, or one
                // whose name differs from the string key, yields null here.
                Provider provider = (Provider) providersBuilder.build().get(cls.getName());
                // This is null unless the caller put a callback into the extras under
                // DelegatingViewModelFactory.CALLBACK_MAPPER.
                OneArgFunction creationCallback = (OneArgFunction) creationExtras.get(DelegatingViewModelFactory.CALLBACK_MAPPER);
                // Each assisted factory provider below is resolved with get() while the table is
                // built, so all of them are obtained on every kind-0 call, whichever class is
                // requested.
                ViewModelComponent assistedFactories = (ViewModelComponent) (ViewModelFactoriesEntryPoint) ComponentEntryPoints.get(ViewModelFactoriesEntryPoint.class, viewModelComponent);
                // Assisted factories, keyed by class name
                MapBuilder assistedBuilder = MapBuilders.newMapBuilder(13);
                assistedBuilder.put("li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel", assistedFactories.atomViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel", assistedFactories.bookDetailViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", assistedFactories.bookReaderViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel", assistedFactories.customDetailViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel", assistedFactories.healthCareViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel", assistedFactories.homeViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel", assistedFactories.myPageTwoViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel", assistedFactories.arCoreAugmentedImageViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel", assistedFactories.photoDetailViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel", assistedFactories.photoViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel", assistedFactories.pointCardViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel", assistedFactories.videoViewModelFactoryProvider.get());
                assistedBuilder.put("li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel", assistedFactories.reviewDialogViewModelFactoryProvider.get());
                // A class should match at most one of the two tables; the checks below enforce
                // this and reject every other combination.
                Object assistedFactory = assistedBuilder.build().get(cls.getName());
                ViewModel viewModel = null;
                // Only the plain provider path applies here. For example, a request for
                // YLMainViewModel with no callback finds a provider and no assisted factory, so it
                // is created through provider.get().
                if (assistedFactory == null) {
                    // A callback sent for a class that has no assisted factory is treated as a
                    // caller error, not ignored.
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    } else if (provider != null) {
                        viewModel = (ViewModel) provider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else if (provider == null) {
                    if (creationCallback != null) {
                        // The callback receives the assisted factory and must return the view
                        // model; its result is cast without a check.
                        viewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                    } else {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                } else {
                    // This is reached only when both tables contain the class.
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                }
                // Every path that reaches this line has assigned viewModel, since all the others
                // throw. closeAll is registered to run when the view model is closed, so it must
                // happen on the main thread.
                viewModel.addCloseable((Closeable) viewModelCloseables::closeAll);
                return viewModel;
            // This path does not read cls, so every class requested here yields a
            // RetainedComponentViewModel.
            default:
                // Holds the creation extras on a j instance that is handed to the view model
                // below.
                j typedDelegate = new j(11, false);
                typedDelegate.Y = creationExtras;
                // The activity must expose RetainedComponentEntryPoint; only its application
                // component is kept.
                ApplicationComponent applicationComponent = ((ApplicationComponent) (RetainedComponentEntryPoint) ContextEntryPoints.get((ComponentActivity) argument, RetainedComponentEntryPoint.class)).applicationComponent;
                // A new retained component is made per call, so it is owned by the returned view
                // model.
                ActivityRetainedComponentImpl activityRetainedComponentImpl = new ActivityRetainedComponentImpl(applicationComponent);
                return new RetainedComponentViewModel(activityRetainedComponentImpl, typedDelegate);
        }
    }
}
