package app.di;

import di.FragmentComponent;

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
 * Holds one switch provider per view model binding; each index chooses what that provider builds.
 */
public final class ViewModelComponent extends ComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public final FragmentComponent provider0;
    public final FragmentComponent provider1;
    public final FragmentComponent provider2;
    public final FragmentComponent provider3;
    public final FragmentComponent provider4;
    public final FragmentComponent provider5;
    public final FragmentComponent provider6;
    public final FragmentComponent provider7;
    public final FragmentComponent provider8;
    public final FragmentComponent provider9;
    public final FragmentComponent provider10;
    public final FragmentComponent provider11;
    public final FragmentComponent provider12;
    public final FragmentComponent provider13;
    public final FragmentComponent provider14;
    public final FragmentComponent provider15;
    public final FragmentComponent provider16;
    public final FragmentComponent provider17;
    public final FragmentComponent provider18;
    public final FragmentComponent provider19;
    public final FragmentComponent provider20;
    public final FragmentComponent provider21;
    public final FragmentComponent provider22;
    public final FragmentComponent provider23;
    public final FragmentComponent provider24;
    public final FragmentComponent provider25;
    public final FragmentComponent provider26;
    public final FragmentComponent provider27;
    public final FragmentComponent provider28;
    /**
     * Field order does not match index order: provider30 is declared, and also assigned, before
     * provider29.
     */
    public final Provider provider30;
    public final FragmentComponent provider29;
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
    public final ApplicationComponent singletonComponent;
    public final SavedStateHandle owner;

    /**
     * Each provider is given this component, so it must not read fields until construction has
     * finished.
     */
    public ViewModelComponent(final ApplicationComponent singletonComponent_arg, final ActivityRetainedComponentImpl module, final SavedStateHandle owner_arg) {
        singletonComponent = singletonComponent_arg;
        owner = owner_arg;
        // Indices 0 to 29 are plain providers, so each get() on them may build a new instance.
        provider0 = new FragmentComponent(singletonComponent_arg, module, this, 0);
        provider1 = new FragmentComponent(singletonComponent_arg, module, this, 1);
        provider2 = new FragmentComponent(singletonComponent_arg, module, this, 2);
        provider3 = new FragmentComponent(singletonComponent_arg, module, this, 3);
        provider4 = new FragmentComponent(singletonComponent_arg, module, this, 4);
        provider5 = new FragmentComponent(singletonComponent_arg, module, this, 5);
        provider6 = new FragmentComponent(singletonComponent_arg, module, this, 6);
        provider7 = new FragmentComponent(singletonComponent_arg, module, this, 7);
        provider8 = new FragmentComponent(singletonComponent_arg, module, this, 8);
        provider9 = new FragmentComponent(singletonComponent_arg, module, this, 9);

        provider10 = new FragmentComponent(singletonComponent_arg, module, this, 10);
        provider11 = new FragmentComponent(singletonComponent_arg, module, this, 11);
        provider12 = new FragmentComponent(singletonComponent_arg, module, this, 12);
        provider13 = new FragmentComponent(singletonComponent_arg, module, this, 13);
        provider14 = new FragmentComponent(singletonComponent_arg, module, this, 14);
        provider15 = new FragmentComponent(singletonComponent_arg, module, this, 15);
        provider16 = new FragmentComponent(singletonComponent_arg, module, this, 16);
        provider17 = new FragmentComponent(singletonComponent_arg, module, this, 17);
        provider18 = new FragmentComponent(singletonComponent_arg, module, this, 18);
        provider19 = new FragmentComponent(singletonComponent_arg, module, this, 19);
        provider20 = new FragmentComponent(singletonComponent_arg, module, this, 20);
        provider21 = new FragmentComponent(singletonComponent_arg, module, this, 21);
        provider22 = new FragmentComponent(singletonComponent_arg, module, this, 22);
        provider23 = new FragmentComponent(singletonComponent_arg, module, this, 23);
        provider24 = new FragmentComponent(singletonComponent_arg, module, this, 24);
        provider25 = new FragmentComponent(singletonComponent_arg, module, this, 25);
        provider26 = new FragmentComponent(singletonComponent_arg, module, this, 26);
        provider27 = new FragmentComponent(singletonComponent_arg, module, this, 27);
        provider28 = new FragmentComponent(singletonComponent_arg, module, this, 28);
        // Indices 30 to 43 are wrapped by InstanceFactory2.cached, and the providers elsewhere use
        // those wrappers in place of the raw switch providers.
        provider30 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 30));
        // Index 29 is plain even though it is built after cached index 30; keep each index paired
        // with its own field when editing.
        provider29 = new FragmentComponent(singletonComponent_arg, module, this, 29);
        // The index passed must match the field number, or the provider will build the wrong
        // binding.
        provider31 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 31));
        provider32 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 32));
        provider33 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 33));
        provider34 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 34));
        provider35 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 35));
        provider36 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 36));
        provider37 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 37));
        provider38 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 38));
        provider39 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 39));
        provider40 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 40));
        provider41 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 41));
        provider42 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 42));
        provider43 = SingleCheck.provider(new FragmentComponent(singletonComponent_arg, module, this, 43));
    }
    /**
     * The view models built by this component, keyed by class name: indices 0 to 29.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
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
