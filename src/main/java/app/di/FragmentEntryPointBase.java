package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import li.yapp.sdk.core.presentation.view.AtomFeedTabFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMoreFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment_GeneratedInjector;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon2.presentation.view.CouponHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment_GeneratedInjector;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment_GeneratedInjector;
import li.yapp.sdk.features.telretor.YLBioFragment_GeneratedInjector;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog_GeneratedInjector;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment_GeneratedInjector;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_GeneratedInjector;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_GeneratedInjector;
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment_GeneratedInjector;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog_GeneratedInjector;
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment_GeneratedInjector;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment_GeneratedInjector;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_GeneratedInjector;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment_GeneratedInjector;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLStampOnetimecodeFragment_GeneratedInjector;

/**
 * A marker for all entry point for Fragment
 */

public abstract class FragmentEntryPointBase implements
        FragmentComponent,
        GeneratedComponent,
        AtomFeedTabFragment_GeneratedInjector,
        YLBaseFragment_GeneratedInjector,
        YLMoreFragment_GeneratedInjector,
        YappliReviewDialogFragment_GeneratedInjector,
        FragmentPopupDialog_GeneratedInjector,
        FullScreenDialog_GeneratedInjector,
        YLFragmentBaseBottomSheetDialog_GeneratedInjector,
        YLShareMenuDialog_GeneratedInjector,
        YLHomeFragment_GeneratedInjector,
        YLHomeHorizontalFragment_GeneratedInjector,
        YLHomeThumbnailFragment_GeneratedInjector,
        YLHomeVerticalFragment_GeneratedInjector,
        YLARCoreAugmentedImageFragment_GeneratedInjector,
        YLARCoreBaseFragment_GeneratedInjector,
        AtomFragment_GeneratedInjector,
        YLAuthFragment_GeneratedInjector,
        YLBarcodeReaderFragment_GeneratedInjector,
        YLBarcodeReaderHistoryFragment_GeneratedInjector,
        YLProductDetailFragment_GeneratedInjector,
        YLProductDetailVerticalFragment_GeneratedInjector,
        YLProductFragment_GeneratedInjector,
        YLCouponDetailFragment_GeneratedInjector,
        YLCouponFragment_GeneratedInjector,
        CouponDetailFragment_GeneratedInjector,
        CouponHistoryFragment_GeneratedInjector,
        CouponInUseFragment_GeneratedInjector,
        CouponListFragment_GeneratedInjector,
        YLBookDetailFragment_GeneratedInjector,
        YLBookFragment_GeneratedInjector,
        YLFavoriteFragment_GeneratedInjector,
        Form2Fragment_GeneratedInjector,
        Form2InputPageFragment_GeneratedInjector,
        Form2InputPagerFragment_GeneratedInjector,
        Form2ListFragment_GeneratedInjector,
        YLBioFragment_GeneratedInjector,
        YLTelreTorDialog_GeneratedInjector,
        HealthConnectFragment_GeneratedInjector,
        YLWelcomeWebFragment_GeneratedInjector,
        YLLegalFragment_GeneratedInjector,
        YLPrDetailFragment_GeneratedInjector,
        YLNotificationDialogFragment_GeneratedInjector,
        YLNotificationFragment_GeneratedInjector,
        YLPhotoAssetFragment_GeneratedInjector,
        YLPhotoDetailFragment_GeneratedInjector,
        YLPhotoFragment_GeneratedInjector,
        YLPhotoFrameFragment_GeneratedInjector,
        YLMypageFragment_GeneratedInjector,
        YLPointCardContentFragment_GeneratedInjector,
        YLPointCardFragment_GeneratedInjector,
        YLRedirectFragment_GeneratedInjector,
        YLScrollMenuFragment_GeneratedInjector,
        GPSCheckinFragment_GeneratedInjector,
        YLCheckinDialog_GeneratedInjector,
        YLShopFragment_GeneratedInjector,
        YLShopListFragment_GeneratedInjector,
        YLShopMapFragment_GeneratedInjector,
        ShopListFragmentDialog_GeneratedInjector,
        YLScrollWeldetorFragment_GeneratedInjector,
        YLWeldetorFragment_GeneratedInjector,
        YLVideoFragment_GeneratedInjector,
        WebSearchInputFragment_GeneratedInjector,
        WebSearchResultFragment_GeneratedInjector,
        TabWebViewFragment_GeneratedInjector,
        YLCustomDetailFragment_GeneratedInjector,
        YLPDFFragment_GeneratedInjector,
        YLStampOnetimecodeFragment_GeneratedInjector{
}
