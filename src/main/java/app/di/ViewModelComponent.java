/*
 * Holds the providers for the view models of one SavedStateHandle scope and hands Hilt two maps:
 * plain view model providers and assisted factories, both keyed by class name. The constructor
 * creates 44 switching providers that share the application component, the activity-retained
 * component and this instance, and differ only in their index. Indices 0 to 29 are kept unwrapped,
 * while 30 to 43 are wrapped in SingleCheck so their results are cached for the life of this
 * component. getHiltViewModelMap hands out providers without calling them, whereas
 * getHiltViewModelAssistedMap calls get() on its providers while building the map.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import di.ApplicationComponent;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

/**
 * Implementing ViewModelFactoriesEntryPoint is how Hilt's view model factory obtains the two maps
 * defined below.
 */
public final class ViewModelComponent extends ComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Each of these plain providers is tied to one class-name key in getHiltViewModelMap. Because
     * the index decides what a provider yields, changing an index changes which view model that
     * key produces.
     */
    public final ViewModelSwitchingProvider provider0;
    public final ViewModelSwitchingProvider provider1;
    public final ViewModelSwitchingProvider provider2;
    public final ViewModelSwitchingProvider provider3;
    public final ViewModelSwitchingProvider provider4;
    public final ViewModelSwitchingProvider provider5;
    public final ViewModelSwitchingProvider provider6;
    public final ViewModelSwitchingProvider provider7;
    public final ViewModelSwitchingProvider provider8;
    public final ViewModelSwitchingProvider provider9;
    public final ViewModelSwitchingProvider provider10;
    public final ViewModelSwitchingProvider provider11;
    public final ViewModelSwitchingProvider provider12;
    public final ViewModelSwitchingProvider provider13;
    public final ViewModelSwitchingProvider provider14;
    public final ViewModelSwitchingProvider provider15;
    public final ViewModelSwitchingProvider provider16;
    public final ViewModelSwitchingProvider provider17;
    public final ViewModelSwitchingProvider provider18;
    public final ViewModelSwitchingProvider provider19;
    public final ViewModelSwitchingProvider provider20;
    public final ViewModelSwitchingProvider provider21;
    public final ViewModelSwitchingProvider provider22;
    public final ViewModelSwitchingProvider provider23;
    public final ViewModelSwitchingProvider provider24;
    public final ViewModelSwitchingProvider provider25;
    public final ViewModelSwitchingProvider provider26;
    public final ViewModelSwitchingProvider provider27;
    public final ViewModelSwitchingProvider provider28;
    /**
     * Declared between provider28 and provider29, this field holds a SingleCheck wrapper rather
     * than a switching provider, so it is typed as the plain Provider interface.
     */
    public final Provider provider30;
    /**
     * Backs the last entry of the plain map, the shop map view model; it sits after provider30,
     * which has no effect because the fields do not depend on one another.
     */
    public final ViewModelSwitchingProvider provider29;
    /**
     * Providers 31 to 43 are also SingleCheck wrappers, and those that appear in
     * getHiltViewModelAssistedMap supply its factory objects.
     */
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider39;
    public final Provider provider40;
    public final Provider provider41;
    public final Provider provider42;
    public final Provider provider43;
    /**
     * Passed to every switching provider and kept here as a public field.
     */
    public final ApplicationComponent singletonComponent;
    /**
     * The handle for this view model scope, set once in the constructor and exposed on the
     * component that each switching provider receives.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * All 44 providers are created eagerly, but none is resolved here. That is why passing this
     * before every field is assigned does no harm: a get() made during construction could see
     * unassigned fields.
     */
    public ViewModelComponent(final ApplicationComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent, final SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        // The same three components go to every provider; the trailing index is the only argument
        // that differs.
        provider0 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 0);
        provider1 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 1);
        provider2 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 2);
        provider3 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 3);
        provider4 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 4);
        provider5 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 5);
        provider6 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 6);
        provider7 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 7);
        provider8 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 8);
        provider9 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 9);

        provider10 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 10);
        provider11 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 11);
        provider12 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 12);
        provider13 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 13);
        provider14 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 14);
        provider15 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 15);
        provider16 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 16);
        provider17 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 17);
        provider18 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 18);
        provider19 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 19);
        provider20 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 20);
        provider21 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 21);
        provider22 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 22);
        provider23 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 23);
        provider24 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 24);
        provider25 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 25);
        provider26 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 26);
        provider27 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 27);
        provider28 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 28);
        // SingleCheck caches the first value the inner provider returns and gives it back on later
        // calls without locking. For example, two calls to provider30.get() return the same
        // object.
        provider30 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 30));
        provider29 = new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 29);
        // The same caching applies to 31 through 43, so each of their results is built at most
        // once per component instance.
        provider31 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 31));
        provider32 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 32));
        provider33 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 33));
        provider34 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 34));
        provider35 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 35));
        provider36 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 36));
        provider37 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 37));
        provider38 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 38));
        provider39 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 39));
        provider40 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 40));
        provider41 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 41));
        provider42 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 42));
        provider43 = SingleCheck.provider(new ViewModelSwitchingProvider(singletonComponent, activityRetainedComponent, this, 43));
    }
    /**
     * The view models built by this component, keyed by class name: indices 0 to 29.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on every call, sized for 30 entries. LazyClassKeyMap keys it by
        // class-name strings, so a Class lookup matches by name. The raw cast stores each provider
        // under the javax.inject.Provider<ViewModel> value type, and the unchecked warning is
        // suppressed above. buildOrThrow rejects duplicate keys, so adding a class name that is
        // already listed fails with IllegalArgumentException when this method runs. A lookup for
        // YLShopMapViewModel returns provider29, whose get() is not called until Hilt asks for
        // that view model.
        return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(30)
            .put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel", (javax.inject.Provider) provider0)
            .put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel", (javax.inject.Provider) provider1)
            .put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel", (javax.inject.Provider) provider2)
            .put("li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel", (javax.inject.Provider) provider3)
            .put("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", (javax.inject.Provider) provider4)
            .put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", (javax.inject.Provider) provider5)
            .put("li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeThumbnailViewModel", (javax.inject.Provider) provider6)
            .put("li.yapp.sdk.features.legal.presentation.LegalViewModel", (javax.inject.Provider) provider7)
            .put("li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel", (javax.inject.Provider) provider8)
            .put("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", (javax.inject.Provider) provider9)
            .put("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", (javax.inject.Provider) provider10)
            .put("li.yapp.sdk.core.presentation.viewmodel.SplashViewModel", (javax.inject.Provider) provider11)
            .put("li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel", (javax.inject.Provider) provider12)
            .put("li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel", (javax.inject.Provider) provider13)
            .put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", (javax.inject.Provider) provider14)
            .put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", (javax.inject.Provider) provider15)
            .put("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", (javax.inject.Provider) provider16)
            .put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", (javax.inject.Provider) provider17)
            .put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel", (javax.inject.Provider) provider18)
            .put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", (javax.inject.Provider) provider19)
            .put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", (javax.inject.Provider) provider20)
            .put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", (javax.inject.Provider) provider21)
            .put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", (javax.inject.Provider) provider22)
            .put("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", (javax.inject.Provider) provider23)
            .put("li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel", (javax.inject.Provider) provider24)
            .put("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", (javax.inject.Provider) provider25)
            .put("li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel", (javax.inject.Provider) provider26)
            .put("li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel", (javax.inject.Provider) provider27)
            .put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel", (javax.inject.Provider) provider28)
            .put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel", (javax.inject.Provider) provider29)
            .buildOrThrow());
    }

    /**
     * The assisted factories of the view models that take runtime arguments: indices 30 to 42.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Unlike the plain map, this one calls get() on every listed provider while the map is
        // built, so each of the 13 assisted factories is created as soon as the map is requested.
        // Thanks to SingleCheck, a second call builds a new map that holds the same factory
        // objects; for example, the HomeViewModel entry is identical across calls. A duplicate key
        // makes buildOrThrow throw.
        return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(13)
            .put("li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel", provider30.get())
            .put("li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel", provider31.get())
            .put("li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel", provider32.get())
            .put("li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel", provider33.get())
            .put("li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel", provider34.get())
            .put("li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel", provider35.get())
            .put("li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel", provider36.get())
            .put("li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel", provider37.get())
            .put("li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel", provider38.get())
            .put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel", provider39.get())
            .put("li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel", provider40.get())
            .put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel", provider41.get())
            .put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", provider42.get())
            .buildOrThrow());
    }
}
