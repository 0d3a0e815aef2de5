/*
 * Injects dependencies into the app's fragments and dialogs for one Hilt fragment-level component,
 * built around a single Fragment. The constructor creates one ProviderSwitchFactory per binding,
 * each selected by an integer id and handed this component, and wraps some of them in DoubleCheck
 * or SingleCheck so they are cached. Each inject method then pulls values from three places: the
 * application component's providers and module factories, the activity component, and this
 * component's own provider fields. It passes those values to the matching *_MembersInjector static
 * setters, base-type setters first. blueprintBuilders collects the 29 view blueprint providers
 * into a class-keyed map that injectAtomFragment hands over. The view-model factory and view
 * component builder entry points delegate upward or wrap this instance.
 */
package app.di;

import di.ApplicationComponent;
import com.google.common.collect.ImmutableMap;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;


import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.AtomFeedTabFragment;
import li.yapp.sdk.core.presentation.view.AtomFeedTabFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.YLMoreFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_MembersInjector;
import li.yapp.sdk.core.presentation.view.util.ActivityInsetsController;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.FragmentModule;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_MembersInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment_MembersInjector;
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.UnknownBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_MembersInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_MembersInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment;
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment_MembersInjector;
import li.yapp.sdk.features.coupon2.presentation.view.CouponHistoryFragment;
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseFragment;
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseFragment_MembersInjector;
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_MembersInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_MembersInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.telretor.YLBioFragment;
import li.yapp.sdk.features.telretor.YLBioFragment_MembersInjector;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog_MembersInjector;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCarePermissionCheckerFactory;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment_MembersInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment_MembersInjector;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.music.presentation.MusicPlayerManager;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_MembersInjector;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment;
import li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_MembersInjector;
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment;
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment_MembersInjector;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog;
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog_MembersInjector;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment;
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment_MembersInjector;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment_MembersInjector;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_MembersInjector;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment_MembersInjector;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLStampOnetimecodeFragment;

public final class FragmentComponentImpl extends FragmentEntryPointBase implements DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    /**
     * Application component. Most inject methods read shared objects from it, such as router,
     * service, okHttpClient and the design settings use cases. They reach them either through its
     * provider fields with get() or through its helper methods such as featureScreenFactory() and
     * customApplication().
     */
    public final ApplicationComponent component;
    /**
     * Activity-level component. Only the weldetor and video fragments read from it, for their
     * insets controller and music player manager.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * Fragment module passed in at construction; none of the methods below reads it directly.
     */
    public final FragmentModule fragmentModule;
    /**
     * The single fragment this component instance belongs to, fixed at construction.
     */
    public final Fragment fragment;
    /**
     * Cached provider for the PermissionManager (switch id 0). DoubleCheck runs the switch once
     * and then returns the same object. Because of that, every inject method on this component
     * that casts permissionManagerProvider.get() receives one shared PermissionManager instance.
     */
    public final Provider permissionManagerProvider;
    /**
     * Cached provider (switch id 1) for the health care block initializer. injectAtomFragment
     * places it, not its value, into the block initializer map.
     */
    public final Provider healthCareBlockInitializerProvider;
    /**
     * This field and the unwrapped ProviderSwitchFactory fields after it hold ids 2 to 27 and 29
     * to 31, which makes 29 providers. These are exactly the values of the map returned by
     * blueprintBuilders. They are not wrapped in DoubleCheck or SingleCheck, so this class does
     * not cache what the switch returns for them.
     */
    public final ProviderSwitchFactory progressViewBlueprintProvider;
    public final ProviderSwitchFactory errorViewBlueprintProvider;
    public final ProviderSwitchFactory basicPageViewBlueprintProvider;
    public final ProviderSwitchFactory mainSpaceViewBlueprintProvider;
    public final ProviderSwitchFactory unknownBlockViewBlueprintProvider;
    public final ProviderSwitchFactory titleBlockViewBlueprintProvider;
    public final ProviderSwitchFactory titleButtonBlockViewBlueprintProvider;
    public final ProviderSwitchFactory buttonBlockViewBlueprintProvider;
    public final ProviderSwitchFactory horizontalScrollBlockViewBlueprintProvider;
    public final ProviderSwitchFactory carouselBlockViewBlueprintProvider;
    public final ProviderSwitchFactory pointCardBlockViewBlueprintProvider;
    public final ProviderSwitchFactory healthCareBlockViewBlueprintProvider;
    public final ProviderSwitchFactory webSearchBlockViewBlueprintProvider;
    public final ProviderSwitchFactory videoPlayerBlockViewBlueprintProvider;
    public final ProviderSwitchFactory emptyItemViewBlueprintProvider;
    public final ProviderSwitchFactory horizontalItemAViewBlueprintProvider;
    public final ProviderSwitchFactory horizontalItemBViewBlueprintProvider;
    public final ProviderSwitchFactory horizontalItemCViewBlueprintProvider;
    public final ProviderSwitchFactory verticalItemAViewBlueprintProvider;
    public final ProviderSwitchFactory verticalItemBViewBlueprintProvider;
    public final ProviderSwitchFactory verticalItemCViewBlueprintProvider;
    public final ProviderSwitchFactory verticalItemDViewBlueprintProvider;
    public final ProviderSwitchFactory verticalItemEViewBlueprintProvider;
    public final ProviderSwitchFactory imageItemAViewBlueprintProvider;
    public final ProviderSwitchFactory textItemAViewBlueprintProvider;
    /**
     * Cached provider (switch id 28). It is the only DoubleCheck-wrapped field placed among the
     * blueprint providers.
     */
    public final Provider videoItemDependencyProvider;
    /**
     * Unwrapped provider for id 27. It is assigned after id 28 in the constructor, which breaks
     * the otherwise rising id order.
     */
    public final ProviderSwitchFactory videoItemAViewBlueprintProvider;
    public final ProviderSwitchFactory cardItemAViewBlueprintProvider;
    public final ProviderSwitchFactory cardItemBViewBlueprintProvider;
    public final ProviderSwitchFactory cardItemCViewBlueprintProvider;
    /**
     * Cached provider for switch id 34. It is assigned first of the three photo-frame and
     * image-loader providers, whose ids run 34, 33, 32 in assignment order.
     */
    public final Provider photoFrameUseCaseProvider;
    /**
     * Cached provider for switch id 33. It belongs to this component and is separate from the
     * application component's imageLoader read in injectYLPhotoDetailFragment.
     */
    public final Provider imageLoaderProvider;
    /**
     * Cached provider for switch id 32. Its value is cast to YLPhotoFrameUseCase and injected by
     * injectYLPhotoFrameFragment.
     */
    public final Provider photoFrameUseCaseLazyProvider;
    /**
     * SingleCheck-wrapped provider for switch id 35. The value is cached after the first get(),
     * but SingleCheck does not synchronize, so concurrent first calls may run the switch more than
     * once.
     */
    public final Provider shopViewModelAssistedFactoryProvider;

    /**
     * Stores the parent components, module and fragment, then builds every provider with an id
     * from 0 to 35, each id used once. The activityRetainedComponentImpl argument is not stored.
     * Each ProviderSwitchFactory receives this while the constructor is still running. A switch
     * that read a field of this component during construction would therefore see null for fields
     * assigned later, so any such read must wait until get().
     */
    public FragmentComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, FragmentModule fragmentModule, Fragment fragment) {
        this.component = applicationComponent;
        this.activityComponent = activityComponentImpl;
        this.fragmentModule = fragmentModule;
        this.fragment = fragment;
        // DoubleCheck.provider memoizes with synchronized double-checked locking. Later get()
        // calls, on any thread, return the first result for as long as this component lives.
        this.permissionManagerProvider = DoubleCheck.provider(new ProviderSwitchFactory(applicationComponent, this, 0));
        this.healthCareBlockInitializerProvider = DoubleCheck.provider(new ProviderSwitchFactory(applicationComponent, this, 1));
        // A bare switch factory with id 2. The id alone picks what it builds, so renumbering it
        // would silently point this field at a different binding.
        this.progressViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 2);
        this.errorViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 3);
        this.basicPageViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 4);
        this.mainSpaceViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 5);
        this.unknownBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 6);
        this.titleBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 7);
        this.titleButtonBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 8);
        this.buttonBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 9);
        this.horizontalScrollBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 10);
        this.carouselBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 11);
        this.pointCardBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 12);
        this.healthCareBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 13);
        this.webSearchBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 14);
        this.videoPlayerBlockViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 15);
        this.emptyItemViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 16);
        this.horizontalItemAViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 17);
        this.horizontalItemBViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 18);
        this.horizontalItemCViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 19);
        this.verticalItemAViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 20);
        this.verticalItemBViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 21);
        this.verticalItemCViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 22);
        this.verticalItemDViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 23);
        this.verticalItemEViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 24);
        this.imageItemAViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 25);
        this.textItemAViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 26);
        // Id 28 is created here, before id 27 on the next line. The ids must stay paired with
        // their fields, not with their position in this list.
        this.videoItemDependencyProvider = DoubleCheck.provider(new ProviderSwitchFactory(applicationComponent, this, 28));
        this.videoItemAViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 27);
        this.cardItemAViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 29);
        this.cardItemBViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 30);
        this.cardItemCViewBlueprintProvider = new ProviderSwitchFactory(applicationComponent, this, 31);
        // Ids 34, 33 and 32 are assigned in falling order. Each DoubleCheck wrapper is
        // independent, so the assignment order does not change which object a field caches.
        this.photoFrameUseCaseProvider = DoubleCheck.provider(new ProviderSwitchFactory(applicationComponent, this, 34));
        this.imageLoaderProvider = DoubleCheck.provider(new ProviderSwitchFactory(applicationComponent, this, 33));
        this.photoFrameUseCaseLazyProvider = DoubleCheck.provider(new ProviderSwitchFactory(applicationComponent, this, 32));
        // This one is wrapped with SingleCheck.provider rather than DoubleCheck.provider. injectYLShopFragment casts the
        // result of get() to YLShopViewModel.ViewModelAssistedFactory.
        this.shopViewModelAssistedFactoryProvider = SingleCheck.provider(new ProviderSwitchFactory(applicationComponent, this, 35));
    }

    // Map of view blueprint class to the provider that builds it.
    public final ImmutableMap blueprintBuilders() {
        // The expected size of 29 equals the number of put calls below. Adding an entry without
        // raising it still works, but the builder may have to grow its storage.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(29);
        // Each key is a blueprint class, and each value is the provider itself, not a built
        // blueprint. A consumer therefore creates a blueprint only when it calls get() on the
        // entry it looks up.
        builder.put(ProgressViewBlueprint.class, this.progressViewBlueprintProvider);
        builder.put(ErrorViewBlueprint.class, this.errorViewBlueprintProvider);
        builder.put(BasicPageViewBlueprint.class, this.basicPageViewBlueprintProvider);
        builder.put(MainSpaceViewBlueprint.class, this.mainSpaceViewBlueprintProvider);
        builder.put(UnknownBlockViewBlueprint.class, this.unknownBlockViewBlueprintProvider);
        builder.put(TitleBlockViewBlueprint.class, this.titleBlockViewBlueprintProvider);
        builder.put(TitleButtonBlockViewBlueprint.class, this.titleButtonBlockViewBlueprintProvider);
        builder.put(ButtonBlockViewBlueprint.class, this.buttonBlockViewBlueprintProvider);
        builder.put(HorizontalScrollBlockViewBlueprint.class, this.horizontalScrollBlockViewBlueprintProvider);
        builder.put(CarouselBlockViewBlueprint.class, this.carouselBlockViewBlueprintProvider);
        builder.put(PointCardBlockViewBlueprint.class, this.pointCardBlockViewBlueprintProvider);
        builder.put(HealthCareBlockViewBlueprint.class, this.healthCareBlockViewBlueprintProvider);
        builder.put(WebSearchBlockViewBlueprint.class, this.webSearchBlockViewBlueprintProvider);
        builder.put(VideoPlayerBlockViewBlueprint.class, this.videoPlayerBlockViewBlueprintProvider);
        builder.put(EmptyItemViewBlueprint.class, this.emptyItemViewBlueprintProvider);
        builder.put(HorizontalItemAViewBlueprint.class, this.horizontalItemAViewBlueprintProvider);
        builder.put(HorizontalItemBViewBlueprint.class, this.horizontalItemBViewBlueprintProvider);
        builder.put(HorizontalItemCViewBlueprint.class, this.horizontalItemCViewBlueprintProvider);
        builder.put(VerticalItemAViewBlueprint.class, this.verticalItemAViewBlueprintProvider);
        builder.put(VerticalItemBViewBlueprint.class, this.verticalItemBViewBlueprintProvider);
        builder.put(VerticalItemCViewBlueprint.class, this.verticalItemCViewBlueprintProvider);
        builder.put(VerticalItemDViewBlueprint.class, this.verticalItemDViewBlueprintProvider);
        builder.put(VerticalItemEViewBlueprint.class, this.verticalItemEViewBlueprintProvider);
        builder.put(ImageItemAViewBlueprint.class, this.imageItemAViewBlueprintProvider);
        builder.put(TextItemAViewBlueprint.class, this.textItemAViewBlueprintProvider);
        builder.put(VideoItemAViewBlueprint.class, this.videoItemAViewBlueprintProvider);
        builder.put(CardItemAViewBlueprint.class, this.cardItemAViewBlueprintProvider);
        builder.put(CardItemBViewBlueprint.class, this.cardItemBViewBlueprintProvider);
        builder.put(CardItemCViewBlueprint.class, this.cardItemCViewBlueprintProvider);
        // buildOrThrow throws IllegalArgumentException if two puts use the same class key. A
        // duplicated line here therefore fails at the first call rather than silently overwriting.
        // Each call returns a new map over the same provider fields.
        return builder.buildOrThrow();
    }

    @Override
    public final void injectAtomFeedTabFragment(AtomFeedTabFragment atomFeedTabFragment) {
        // Base-fragment members go in first through the YLBaseFragment injector.
        // ApplicationModule_ProvideGsonFactory.provideGson is called with the application module
        // on every injection rather than read from a cached provider here.
        YLBaseFragment_MembersInjector.injectGson(atomFeedTabFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        // The feature screen factory is obtained by calling a method on the application component,
        // not through a provider field.
        AtomFeedTabFragment_MembersInjector.injectFeatureScreenFactory(atomFeedTabFragment, this.component.featureScreenFactory());
    }

    @Override
    public final void injectAtomFragment(AtomFragment atomFragment) {
        // The provider field is a raw type, so the cast restores PermissionManager. Calling get()
        // here is the first point at which the cached PermissionManager may be created for this
        // component.
        AtomFragment_MembersInjector.injectPermissionManager(atomFragment, (PermissionManager) this.permissionManagerProvider.get());
        // checkNotNull throws a NullPointerException if the field were null. This happens before
        // ImmutableMap.of, which would also reject a null value.
        Preconditions.checkNotNull(this.healthCareBlockInitializerProvider);
        // The block initializer map has one entry, keyed by HealthCareBlockViewBlueprint.class.
        // Its value is the cached provider, so the initializer is built at most once per component
        // even if the map is read repeatedly.
        AtomFragment_MembersInjector.injectBlockInitializers(atomFragment, ImmutableMap.of(HealthCareBlockViewBlueprint.class, this.healthCareBlockInitializerProvider));
        // A new 29-entry builder map is created for each injection. The providers inside it are
        // this component's fields, so two AtomFragment injections on the same component share
        // them.
        AtomFragment_MembersInjector.injectBuilders(atomFragment, blueprintBuilders());
    }

    @Override
    public final void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment) {
        // Only the router is set, and it comes from the application component's router provider.
        CouponDetailFragment_MembersInjector.injectRouter(couponDetailFragment, this.component.router.get());
    }

    @Override
    public final void injectCouponHistoryFragment(CouponHistoryFragment couponHistoryFragment) {
    }

    @Override
    public final void injectCouponInUseFragment(CouponInUseFragment couponInUseFragment) {
        // Same router source as injectCouponDetailFragment.
        CouponInUseFragment_MembersInjector.injectRouter(couponInUseFragment, this.component.router.get());
    }

    @Override
    public final void injectCouponListFragment(CouponListFragment couponListFragment) {
    }

    @Override
    public final void injectForm2Fragment(Form2Fragment form2Fragment) {
        // Only the router is set, taken from the application component like the coupon fragments.
        Form2Fragment_MembersInjector.injectRouter(form2Fragment, this.component.router.get());
    }

    @Override
    public final void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment) {
        // The permission manager comes from this component's cached provider, and the WOVN support
        // object comes from the application component. The two setters are independent, so their
        // order carries no dependency.
        Form2InputPageFragment_MembersInjector.injectPermissionManager(form2InputPageFragment, (PermissionManager) this.permissionManagerProvider.get());
        Form2InputPageFragment_MembersInjector.injectWovnSupport(form2InputPageFragment, this.component.wovnSupport.get());
    }

    @Override
    public final void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment) {
    }

    @Override
    public final void injectForm2ListFragment(Form2ListFragment form2ListFragment) {
    }

    @Override
    public final void injectFragmentPopupDialog(FragmentPopupDialog fragmentPopupDialog) {
        // The feature screen factory comes from a component method call, then the router comes
        // from the application provider. These are the same two members WebSearchResultFragment
        // and YLFragmentBaseBottomSheetDialog also receive.
        FragmentPopupDialog_MembersInjector.injectFeatureScreenFactory(fragmentPopupDialog, this.component.featureScreenFactory());
        FragmentPopupDialog_MembersInjector.injectRouter(fragmentPopupDialog, this.component.router.get());
    }

    @Override
    public final void injectFullScreenDialog(FullScreenDialog fullScreenDialog) {
        // Sets only the application design settings use case. injectShopListFragmentDialog reuses
        // this same FullScreenDialog setter.
        FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(fullScreenDialog, this.component.getApplicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectGPSCheckinFragment(GPSCheckinFragment gPSCheckinFragment) {
        // Four members are set: the permission manager from this component, then the activation
        // manager, the check-in use case and the SKU utility, all from the application component.
        GPSCheckinFragment_MembersInjector.injectPermissionManager(gPSCheckinFragment, (PermissionManager) this.permissionManagerProvider.get());
        // The application component's activationManager provider also yields an untyped value,
        // hence the cast to ActivationManager.
        GPSCheckinFragment_MembersInjector.injectActivationManager(gPSCheckinFragment, (ActivationManager) this.component.activationManager.get());
        GPSCheckinFragment_MembersInjector.injectUseCase(gPSCheckinFragment, this.component.checkinUseCase.get());
        GPSCheckinFragment_MembersInjector.injectSkuUtil(gPSCheckinFragment, this.component.skuUtil.get());
    }

    @Override
    public final void injectHealthConnectFragment(HealthConnectFragment healthConnectFragment) {
        // Sets only the router from the application component.
        HealthConnectFragment_MembersInjector.injectRouter(healthConnectFragment, this.component.router.get());
    }

    @Override
    public final void injectShopListFragmentDialog(ShopListFragmentDialog shopListFragmentDialog) {
        // The FullScreenDialog setter runs first with the application design settings use case.
        // After that, the shop-specific design settings use case is set by the dialog's own
        // injector.
        FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(shopListFragmentDialog, this.component.getApplicationDesignSettingsUseCase.get());
        ShopListFragmentDialog_MembersInjector.injectShopDesignSettingsUseCase(shopListFragmentDialog, this.component.shopDesignSettingsUseCase.get());
    }

    @Override
    public final void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment) {
        // Uses TabWebViewFragment's own gson setter, not the YLBaseFragment one used elsewhere,
        // with the same provideGson source.
        TabWebViewFragment_MembersInjector.injectGson(tabWebViewFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectWebSearchInputFragment(WebSearchInputFragment webSearchInputFragment) {
        // The application object is obtained through the component's customApplication() method.
        WebSearchInputFragment_MembersInjector.injectBaseApplication(webSearchInputFragment, this.component.customApplication());
    }

    @Override
    public final void injectWebSearchResultFragment(WebSearchResultFragment webSearchResultFragment) {
        // Three members are set in turn: the feature screen factory, the router, and the launcher
        // for the web search input screen, which is read from the application component.
        WebSearchResultFragment_MembersInjector.injectFeatureScreenFactory(webSearchResultFragment, this.component.featureScreenFactory());
        WebSearchResultFragment_MembersInjector.injectRouter(webSearchResultFragment, this.component.router.get());
        WebSearchResultFragment_MembersInjector.injectWebSearchInputScreenLauncher(webSearchResultFragment, this.component.webSearchInputScreenLauncher.get());
    }

    @Override
    public final void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
        // Goes through the YLARCoreBaseFragment setter for the permission manager, as
        // injectYLARCoreBaseFragment does, and then adds the activation manager with the augmented
        // image fragment's own injector.
        YLARCoreBaseFragment_MembersInjector.injectPermissionManager(yLARCoreAugmentedImageFragment, (PermissionManager) this.permissionManagerProvider.get());
        YLARCoreAugmentedImageFragment_MembersInjector.injectActivationManager(yLARCoreAugmentedImageFragment, (ActivationManager) this.component.activationManager.get());
    }

    @Override
    public final void injectYLARCoreBaseFragment(YLARCoreBaseFragment yLARCoreBaseFragment) {
        // Sets only the cached permission manager from this component.
        YLARCoreBaseFragment_MembersInjector.injectPermissionManager(yLARCoreBaseFragment, (PermissionManager) this.permissionManagerProvider.get());
    }

    @Override
    public final void injectYLAuthFragment(YLAuthFragment yLAuthFragment) {
    }

    @Override
    public final void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment) {
        // Gson goes in first through the base injector. Then come the permission manager from this
        // component and the WOVN support object, as in injectForm2InputPageFragment.
        YLBaseFragment_MembersInjector.injectGson(yLBarcodeReaderFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLBarcodeReaderFragment_MembersInjector.injectPermissionManager(yLBarcodeReaderFragment, (PermissionManager) this.permissionManagerProvider.get());
        YLBarcodeReaderFragment_MembersInjector.injectWovnSupport(yLBarcodeReaderFragment, this.component.wovnSupport.get());
    }

    @Override
    public final void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLBarcodeReaderHistoryFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLBaseFragment(YLBaseFragment yLBaseFragment) {
        // Sets just the gson member through the YLBaseFragment injector. Many of the methods below
        // begin with this same call before adding their own members.
        YLBaseFragment_MembersInjector.injectGson(yLBaseFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLBioFragment(YLBioFragment yLBioFragment) {
        // After gson, four application-level objects follow: search bar history repository,
        // ExoPlayer instance pool, activation manager and the bio remote data source.
        // injectYLPrDetailFragment and injectYLTelreTorDialog read the first two from the same
        // providers.
        YLBaseFragment_MembersInjector.injectGson(yLBioFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLBioFragment_MembersInjector.injectSearchBarHistoryRepository(yLBioFragment, this.component.searchBarHistoryRepository.get());
        YLBioFragment_MembersInjector.injectExoPlayerInstancePool(yLBioFragment, this.component.exoPlayerInstancePool.get());
        YLBioFragment_MembersInjector.injectActivationManager(yLBioFragment, (ActivationManager) this.component.activationManager.get());
        YLBioFragment_MembersInjector.injectRemoteDataSource(yLBioFragment, this.component.ylBioRemoteDataSource.get());
    }

    @Override
    public final void injectYLBookDetailFragment(YLBookDetailFragment yLBookDetailFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLBookDetailFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLBookFragment(YLBookFragment yLBookFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLBookFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLCheckinDialog(YLCheckinDialog yLCheckinDialog) {
        // Sets only the router.
        YLCheckinDialog_MembersInjector.injectRouter(yLCheckinDialog, this.component.router.get());
    }

    @Override
    public final void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment) {
        // Gson through the base injector, then the router through this fragment's own injector.
        YLBaseFragment_MembersInjector.injectGson(yLCouponDetailFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLCouponDetailFragment_MembersInjector.injectRouter(yLCouponDetailFragment, this.component.router.get());
    }

    @Override
    public final void injectYLCouponFragment(YLCouponFragment yLCouponFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLCouponFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment) {
        // Eight setters in total: gson, then seven YLCustomDetailFragment members.
        // injectYLStampOnetimecodeFragment and injectYLWelcomeWebFragment repeat this same
        // sequence, so a member added here must also be added in those two methods.
        YLBaseFragment_MembersInjector.injectGson(yLCustomDetailFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLCustomDetailFragment, this.component.ylAdIdManager.get());
        YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLCustomDetailFragment, (PermissionManager) this.permissionManagerProvider.get());
        // The default manager comes from a static helper on ApplicationComponent that takes the
        // component as its argument, not from a provider field.
        YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLCustomDetailFragment, ApplicationComponent.provideYLDefaultManager(this.component));
        YLCustomDetailFragment_MembersInjector.injectOkHttpClient(yLCustomDetailFragment, this.component.okHttpClient.get());
        YLCustomDetailFragment_MembersInjector.injectNativeActionResolver(yLCustomDetailFragment, this.component.nativeActionResolver.get());
        // The autocomplete repository is produced by a static helper on ApplicationComponent each
        // time this method runs; no field here caches it.
        YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(yLCustomDetailFragment, ApplicationComponent.createWebFormAutoCompleteRepository(this.component));
        YLCustomDetailFragment_MembersInjector.injectAllowDeeplinkUseCase(yLCustomDetailFragment, this.component.allowDeeplinkUseCase.get());
    }

    @Override
    public final void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLFavoriteFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLFragmentBaseBottomSheetDialog(YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog) {
        // Router, then feature screen factory, then gson, all through this dialog's own injector.
        // This ordering differs from the fragments that start with the base gson call.
        YLFragmentBaseBottomSheetDialog_MembersInjector.injectRouter(yLFragmentBaseBottomSheetDialog, this.component.router.get());
        YLFragmentBaseBottomSheetDialog_MembersInjector.injectFeatureScreenFactory(yLFragmentBaseBottomSheetDialog, this.component.featureScreenFactory());
        YLFragmentBaseBottomSheetDialog_MembersInjector.injectGson(yLFragmentBaseBottomSheetDialog, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLTelreTorDialog(YLTelreTorDialog yLTelreTorDialog) {
        // Shares its two members, search bar history repository and ExoPlayer instance pool, with
        // YLBioFragment and YLPrDetailFragment, read from the same application providers.
        YLTelreTorDialog_MembersInjector.injectSearchBarHistoryRepository(yLTelreTorDialog, this.component.searchBarHistoryRepository.get());
        YLTelreTorDialog_MembersInjector.injectExoPlayerInstancePool(yLTelreTorDialog, this.component.exoPlayerInstancePool.get());
    }

    @Override
    public final void injectYLHomeFragment(YLHomeFragment yLHomeFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLHomeFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment) {
    }

    @Override
    public final void injectYLHomeThumbnailFragment(YLHomeThumbnailFragment yLHomeThumbnailFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLHomeThumbnailFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment) {
    }

    @Override
    public final void injectYLLegalFragment(YLLegalFragment yLLegalFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLLegalFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLMoreFragment(YLMoreFragment yLMoreFragment) {
    }

    @Override
    public final void injectYLMypageFragment(YLMypageFragment yLMypageFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLMypageFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment) {
        // The notification manager comes from a component method call. The read-notification use
        // case comes from an application provider.
        YLNotificationDialogFragment_MembersInjector.injectNotificationManager(yLNotificationDialogFragment, this.component.createSystemNotificationManager());
        YLNotificationDialogFragment_MembersInjector.injectReadNotificationUseCase(yLNotificationDialogFragment, this.component.readNotificationUseCase.get());
    }

    @Override
    public final void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment) {
        // Gson first, then the notification history screen layout use case, then the application
        // design settings use case shared with FullScreenDialog and YLVideoFragment.
        YLBaseFragment_MembersInjector.injectGson(yLNotificationFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLNotificationFragment_MembersInjector.injectUseCase(yLNotificationFragment, this.component.notificationHistoryScreenLayoutUseCase.get());
        YLNotificationFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLNotificationFragment, this.component.getApplicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectYLPDFFragment(YLPDFFragment yLPDFFragment) {
        // Gson, then the shared OkHttp client also given to the custom detail fragments.
        YLBaseFragment_MembersInjector.injectGson(yLPDFFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLPDFFragment_MembersInjector.injectOkHttpClient(yLPDFFragment, this.component.okHttpClient.get());
    }

    @Override
    public final void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLPhotoAssetFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment) {
        // The image loader given here is read from the application component's provider, not from
        // this component's imageLoaderProvider field.
        YLBaseFragment_MembersInjector.injectGson(yLPhotoDetailFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLPhotoDetailFragment_MembersInjector.injectImageLoader(yLPhotoDetailFragment, this.component.imageLoader.get());
    }

    @Override
    public final void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLPhotoFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment) {
        // Uses the id-32 provider. The cast matches the setter's YLPhotoFrameUseCase parameter,
        // and DoubleCheck means repeated injections through this component receive the same use
        // case instance.
        YLPhotoFrameFragment_MembersInjector.injectUseCase(yLPhotoFrameFragment, (YLPhotoFrameUseCase) this.photoFrameUseCaseLazyProvider.get());
        // The permission manager is set after the use case. The two setters are independent.
        YLPhotoFrameFragment_MembersInjector.injectPermissionManager(yLPhotoFrameFragment, (PermissionManager) this.permissionManagerProvider.get());
    }

    @Override
    public final void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment) {
    }

    @Override
    public final void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment) {
        // Gson goes in first through the base injector. Then the point card repository and cookie
        // manager are built from application-level pieces.
        YLBaseFragment_MembersInjector.injectGson(yLPointCardFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        // The context is taken directly from the context holder, passed to Preconditions.checkNotNullFromProvides, and then
        // passed into the point card repository factory along with the service.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // The service is fetched from the application provider only after the context check
        // passes. A null context therefore throws before the service is requested.
        YLService service = this.component.service.get();
        // The repository is obtained by calling the point2 module factory with the checked context
        // and the service on each injection, not through a cached provider field.
        YLPointCardFragment_MembersInjector.injectRepository(yLPointCardFragment, Point2Module_RepositoryFactory.repository(this.component.point2Module, context, service));
        // The cookie manager also comes from a direct module factory call on the application
        // module.
        YLPointCardFragment_MembersInjector.injectCookieManager(yLPointCardFragment, ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(this.component.applicationModule));
    }

    @Override
    public final void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment) {
        // Gson, then the shared search bar history repository and ExoPlayer pool, then the API
        // service from the application component.
        YLBaseFragment_MembersInjector.injectGson(yLPrDetailFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLPrDetailFragment_MembersInjector.injectSearchBarHistoryRepository(yLPrDetailFragment, this.component.searchBarHistoryRepository.get());
        YLPrDetailFragment_MembersInjector.injectExoPlayerInstancePool(yLPrDetailFragment, this.component.exoPlayerInstancePool.get());
        YLPrDetailFragment_MembersInjector.injectService(yLPrDetailFragment, this.component.service.get());
    }

    @Override
    public final void injectYLProductDetailFragment(YLProductDetailFragment yLProductDetailFragment) {
        // Only the base gson member is set.
        YLBaseFragment_MembersInjector.injectGson(yLProductDetailFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
    }

    @Override
    public final void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment yLProductDetailVerticalFragment) {
        // Only the catalog use case is set; no gson call precedes it, unlike
        // injectYLProductFragment.
        YLProductDetailVerticalFragment_MembersInjector.injectCatalogUseCase(yLProductDetailVerticalFragment, this.component.catalogUseCase.get());
    }

    @Override
    public final void injectYLProductFragment(YLProductFragment yLProductFragment) {
        // Gson through the base injector, then the same catalog use case provider used by
        // injectYLProductDetailVerticalFragment.
        YLBaseFragment_MembersInjector.injectGson(yLProductFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLProductFragment_MembersInjector.injectCatalogUseCase(yLProductFragment, this.component.catalogUseCase.get());
    }

    @Override
    public final void injectYLRedirectFragment(YLRedirectFragment yLRedirectFragment) {
        // Sets only the feature screen factory from the component method.
        YLRedirectFragment_MembersInjector.injectFeatureScreenFactory(yLRedirectFragment, this.component.featureScreenFactory());
    }

    @Override
    public final void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment) {
        // Gson, then the feature screen factory from the component method call.
        YLBaseFragment_MembersInjector.injectGson(yLScrollMenuFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLScrollMenuFragment_MembersInjector.injectFeatureScreenFactory(yLScrollMenuFragment, this.component.featureScreenFactory());
    }

    @Override
    public final void injectYLScrollWeldetorFragment(YLScrollWeldetorFragment yLScrollWeldetorFragment) {
        // Gson, then the API service from the application component, then the insets controller
        // from the activity component. The same three members are set in injectYLWeldetorFragment.
        YLBaseFragment_MembersInjector.injectGson(yLScrollWeldetorFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLScrollWeldetorFragment_MembersInjector.injectApiService(yLScrollWeldetorFragment, this.component.service.get());
        // The activity component's provider is untyped, so the value is cast to
        // ActivityInsetsController.
        YLScrollWeldetorFragment_MembersInjector.injectActivityInsetsController(yLScrollWeldetorFragment, (ActivityInsetsController) this.activityComponent.activityInsetsControllerProvider.get());
    }

    @Override
    public final void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog) {
        // Sets only the cached permission manager from this component.
        YLShareMenuDialog_MembersInjector.injectPermissionManager(yLShareMenuDialog, (PermissionManager) this.permissionManagerProvider.get());
    }

    @Override
    public final void injectYLShopFragment(YLShopFragment yLShopFragment) {
        YLBaseFragment_MembersInjector.injectGson(yLShopFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        // Because of SingleCheck, later injections through this component get the first assisted
        // factory. The exception is concurrent first calls, which may each build one.
        YLShopFragment_MembersInjector.injectAssistedFactory(yLShopFragment, (YLShopViewModel.ViewModelAssistedFactory) this.shopViewModelAssistedFactoryProvider.get());
    }

    @Override
    public final void injectYLShopListFragment(YLShopListFragment yLShopListFragment) {
    }

    @Override
    public final void injectYLShopMapFragment(YLShopMapFragment yLShopMapFragment) {
        // The permission manager is set through the fragment's members injector before the design
        // settings setter call below.
        YLShopMapFragment_MembersInjector.injectPermissionManager(yLShopMapFragment, (PermissionManager) this.permissionManagerProvider.get());
        // YLShopMapFragment's @Inject designSettingsUseCase, which its members injector does not cover.
        yLShopMapFragment.setDesignSettingsUseCase(this.component.getApplicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectYLStampOnetimecodeFragment(YLStampOnetimecodeFragment yLStampOnetimecodeFragment) {
        // Same eight-setter sequence as injectYLCustomDetailFragment. It uses the
        // YLCustomDetailFragment injector for everything after gson, so this fragment receives the
        // same objects from the same sources.
        YLBaseFragment_MembersInjector.injectGson(yLStampOnetimecodeFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLStampOnetimecodeFragment, this.component.ylAdIdManager.get());
        YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLStampOnetimecodeFragment, (PermissionManager) this.permissionManagerProvider.get());
        // As in injectYLCustomDetailFragment, the default manager comes from the static
        // ApplicationComponent helper.
        YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLStampOnetimecodeFragment, ApplicationComponent.provideYLDefaultManager(this.component));
        YLCustomDetailFragment_MembersInjector.injectOkHttpClient(yLStampOnetimecodeFragment, this.component.okHttpClient.get());
        YLCustomDetailFragment_MembersInjector.injectNativeActionResolver(yLStampOnetimecodeFragment, this.component.nativeActionResolver.get());
        // The autocomplete repository is produced by the static helper on each injection, as for
        // the other two custom-detail injections.
        YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(yLStampOnetimecodeFragment, ApplicationComponent.createWebFormAutoCompleteRepository(this.component));
        YLCustomDetailFragment_MembersInjector.injectAllowDeeplinkUseCase(yLStampOnetimecodeFragment, this.component.allowDeeplinkUseCase.get());
    }

    @Override
    public final void injectYLWeldetorFragment(YLWeldetorFragment yLWeldetorFragment) {
        // Gson, API service, then the activity-level insets controller, in the same order as
        // injectYLScrollWeldetorFragment.
        YLBaseFragment_MembersInjector.injectGson(yLWeldetorFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLWeldetorFragment_MembersInjector.injectApiService(yLWeldetorFragment, this.component.service.get());
        // The cast is needed because the activity component's provider returns an untyped value.
        YLWeldetorFragment_MembersInjector.injectActivityInsetsController(yLWeldetorFragment, (ActivityInsetsController) this.activityComponent.activityInsetsControllerProvider.get());
    }

    @Override
    public final void injectYLVideoFragment(YLVideoFragment yLVideoFragment) {
        YLBaseFragment_MembersInjector.injectGson(yLVideoFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        // The application design settings use case, then the router. Both come from application
        // providers.
        YLVideoFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLVideoFragment, this.component.getApplicationDesignSettingsUseCase.get());
        YLVideoFragment_MembersInjector.injectRouter(yLVideoFragment, this.component.router.get());
        // The music player manager is read from the activity component, like the insets controller
        // in the weldetor methods.
        YLVideoFragment_MembersInjector.injectMusicPlayerManager(yLVideoFragment, (MusicPlayerManager) this.activityComponent.musicPlayerManagerProvider.get());
    }

    @Override
    public final void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment) {
        // This starts with the same eight setters as injectYLCustomDetailFragment, followed by a
        // health care permission checker that only this method adds.
        YLBaseFragment_MembersInjector.injectGson(yLWelcomeWebFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.component.applicationModule));
        YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLWelcomeWebFragment, this.component.ylAdIdManager.get());
        YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLWelcomeWebFragment, (PermissionManager) this.permissionManagerProvider.get());
        // Default manager through the static ApplicationComponent helper, as in the other two
        // custom-detail injections.
        YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLWelcomeWebFragment, ApplicationComponent.provideYLDefaultManager(this.component));
        YLCustomDetailFragment_MembersInjector.injectOkHttpClient(yLWelcomeWebFragment, this.component.okHttpClient.get());
        YLCustomDetailFragment_MembersInjector.injectNativeActionResolver(yLWelcomeWebFragment, this.component.nativeActionResolver.get());
        // The autocomplete repository is produced by the static helper on each call.
        YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(yLWelcomeWebFragment, ApplicationComponent.createWebFormAutoCompleteRepository(this.component));
        YLCustomDetailFragment_MembersInjector.injectAllowDeeplinkUseCase(yLWelcomeWebFragment, this.component.allowDeeplinkUseCase.get());
        // The context is read from the context holder and passed to Preconditions.checkNotNullFromProvides before the health
        // care module factory receives it. The same sequence appears in injectYLPointCardFragment.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // The health care module factory is called with the checked context on each injection. The
        // resulting checker is not held by this component.
        YLWelcomeWebFragment_MembersInjector.injectHealthCarePermissionChecker(yLWelcomeWebFragment, HealthCareModule_ProvideHealthCarePermissionCheckerFactory.provideHealthCarePermissionChecker(this.component.healthCareModule, context));
    }

    @Override
    public final void injectYappliReviewDialogFragment(YappliReviewDialogFragment yappliReviewDialogFragment) {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The ViewModel factory source is delegated to the activity component. Fragments using
        // this component therefore share the activity-level factory rather than a
        // fragment-specific one.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder that carries the application component, the activity
        // component and this instance. Views attached inside this fragment can then reach the same
        // parent chain.
        return new ViewWithFragmentComponentBuilderImpl(this.component, this.activityComponent, this);
    }
}
