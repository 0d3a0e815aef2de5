/*
 * Packs many small no-argument callbacks into one class: caseId picks a branch of invoke, and
 * captured is the single object that branch casts and works on. Some branches run an action and
 * return UnitValue.INSTANCE. Others compute a value, such as a decoded SVG image, a list of
 * resource roots, a mapped flow, an alpha-style float, or a value read from fragment arguments.
 * Callers build an instance with a matching pair and call invoke later. For example,
 * FullscreenChromeClient passes a custom view callback with case 0.
 */
package youtube.player;

import app.callables.MutableIntState;

import app.ui.Fragment2;
import app.ui.FragmentManager2;
import app.ui.WhenBranchException;

import image.Images;
import image.RenderedImage;

import base.DataProducer;
import base.UnitValue;

import net.SharedClient;

import svg.SvgDocument;
import svg.SvgTree;

import util.ImageSizes;
import util.ThrowableUtils;

import request.DecodeOptions;
import request.ImageRequests;

import helpers.SvgParser;
import helpers.ViewModelCreationKt;

import svgmodel.CssScanner;
import svgmodel.SvgElement;
import svgmodel.SvgLength;
import svgmodel.SvgRootElement;

import fs.FsPath;

import resources.JarFileSystem;
import resources.JarLoader;

import app.ui.navigation.DispatchFunction;

import paths.PathResolver;

import text.StringSearch;
import text.StringsJvm;

import collections.CollectionUtils;

import checks.RuntimeChecks;

import observers.LifecycleCallback;
import observers.ObservableOwner;

import math.MathUtils;

import app.callbacks.BundleExtras;

import css.CssParser;

import extras.ViewModelExtras;

import app.textview.LambdaDispatcher;

import geometry.ViewBox;

import size.ScaleMode;
import size.TargetSize;

import svgdecode.SvgImageDecoder;
import svgdecode.SvgOptionKeys;
import svgdecode.SvgPicture;

import modules.ModuleParams;
import modules.ModuleProvider;

import functions.NoArgFunction;
import functions.SingleArgFunction;

import flow.FlowSource;

import decode.DecodedImage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;

import androidx.lifecycle.I0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.w0_2;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel$isAppearanceLightStatusBars_delegate$lambda$1$$inlined$map$1;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel$statusBarBackgroundColor_delegate$lambda$1$$inlined$map$1;
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment;
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel$statusBarBackgroundColor_delegate$lambda$1$$inlined$map$1;
import li.yapp.sdk.features.music.presentation.MusicFragment;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerAdapter;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

import okio.BufferedSource;

public final class DelegatingFactory implements NoArgFunction {

    /**
     * Branch selector for invoke. Values 0 to 28 pick a named case, and any other value, negatives
     * included, falls to the default branch, which reads a tab bar id.
     */
    public final int caseId;
    /**
     * Each branch casts this to its own expected type. If it does not match caseId, the
     * ClassCastException appears when invoke runs, not at construction.
     */
    public final Object captured;

    public DelegatingFactory(Object obj, int i8) {
        this.caseId = i8;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        // Every throwable leaves through sneakyThrow unchanged, including checked ones such as the
        // IOException from getResources or the URISyntaxException from toURI in case 3.
        try {
            switch (this.caseId) {
                case 0:
                    ((WebChromeClient.CustomViewCallback) this.captured).onCustomViewHidden();
                    return UnitValue.INSTANCE;
                case 1: {
                    // SVG decode in order: parse, choose an intrinsic size, fit it into the target
                    // size, make the root fill that size, then return the picture or a bitmap
                    // drawn from it.
                    SvgImageDecoder decoder = (SvgImageDecoder) this.captured;
                    BufferedSource source = decoder.imageSource.source();
                    SvgDocument document;
                    try {
                        // The source is closed on both paths. On a failed parse, a close error is
                        // attached to the parse error as suppressed and the parse error is
                        // rethrown. On success the source is closed before the tree is read.
                        document = SvgParser.parse(source);
                    } catch (Throwable parseError) {
                        try {
                            source.close();
                        } catch (Throwable closeError) {
                            ThrowableUtils.addSuppressed(parseError, closeError);
                        }
                        throw parseError;
                    }
                    source.close();
                    SvgTree tree = (SvgTree) document.content;
                    SvgElement rootElement = (SvgRootElement) tree.root;
                    if (rootElement == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    ViewBox viewBox = rootElement.viewBox;
                    // The view box becomes [left, top, right, bottom]; with minX 10 and maxX()
                    // 110, the width below is 110 - 10 = 100.
                    RectF viewBoxRect = viewBox == null ? null : new RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY());
                    float[] bounds = viewBoxRect == null ? null : new float[]{viewBoxRect.left, viewBoxRect.top, viewBoxRect.right, viewBoxRect.bottom};
                    float svgWidth;
                    float svgHeight;
                    // The view box sets the size only when this flag is on and a view box exists.
                    // Otherwise the document box width and height are used, and each read has its
                    // own empty-root check.
                    if (decoder.useViewBoundsAsIntrinsicSize && bounds != null) {
                        svgWidth = bounds[2] - bounds[0];
                        svgHeight = bounds[3] - bounds[1];
                    } else {
                        if ((SvgRootElement) tree.root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        svgWidth = tree.documentBox().width;
                        if ((SvgRootElement) tree.root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        svgHeight = tree.documentBox().height;
                    }
                    DecodeOptions options = decoder.options;
                    // Density scaling applies only when the target is the original size.
                    // Non-positive dimensions are left alone so the 512 fallback below still
                    // catches them. Example: 100 x 50 at density 2 becomes 200 x 100.
                    if (decoder.scaleToDensity && RuntimeChecks.areEqual(options.size, TargetSize.ORIGINAL)) {
                        float density = options.context.getResources().getDisplayMetrics().density;
                        if (svgWidth > 0.0f) {
                            svgWidth *= density;
                        }
                        if (svgHeight > 0.0f) {
                            svgHeight *= density;
                        }
                    }
                    // A dimension of zero or less enters the size computation as 512 pixels.
                    int srcWidth = svgWidth > 0.0f ? MathUtils.roundToInt(svgWidth) : 512;
                    int srcHeight = svgHeight > 0.0f ? MathUtils.roundToInt(svgHeight) : 512;
                    TargetSize size = options.size;
                    TargetSize maxSize = (TargetSize) Images.getExtra(options, ImageRequests.maxSize);
                    ScaleMode scale = options.scale;
                    // Width is packed in the high 32 bits, height in the low 32 bits.
                    long dstSize = ImageSizes.computeDstSize(srcWidth, srcHeight, size, scale, maxSize);
                    int bitmapWidth = (int) (dstSize >> 32);
                    int bitmapHeight = (int) (dstSize & 0xffffffffL);
                    // When both dimensions are positive, the bitmap size is recomputed to keep the
                    // SVG aspect ratio. Fitting 100 x 50 into 300 x 300 gives ratios 3 and 6:
                    // scale ordinal 0 takes 6, giving 600 x 300, and ordinal 1 takes 3, giving 300
                    // x 150.
                    if (svgWidth > 0.0f && svgHeight > 0.0f) {
                        float widthRatio = bitmapWidth / svgWidth;
                        float heightRatio = bitmapHeight / svgHeight;
                        float multiplier;
                        switch (scale.ordinal()) {
                            case 0:
                                multiplier = Math.max(widthRatio, heightRatio);
                                break;
                            case 1:
                                multiplier = Math.min(widthRatio, heightRatio);
                                break;
                            default:
                                // Any scale ordinal other than 0 or 1 ends the decode here.
                                throw new WhenBranchException(3);
                        }
                        // The int cast truncates, so a product of 100.9 gives 100 pixels.
                        bitmapWidth = (int) (multiplier * svgWidth);
                        bitmapHeight = (int) (multiplier * svgHeight);
                        // Without a view box, one spanning the intrinsic size is set so the
                        // content can stretch to the new width and height. That size is already
                        // density-scaled if density scaling ran.
                        if (bounds == null) {
                            SvgElement viewBoxTarget = (SvgRootElement) tree.root;
                            if (viewBoxTarget == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            viewBoxTarget.viewBox = new ViewBox(0.0f, 0.0f, svgWidth, svgHeight);
                        }
                    }
                    SvgRootElement widthTarget = (SvgRootElement) tree.root;
                    if (widthTarget == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    // Both root dimensions become 100%, so the drawing fills the bitmapWidth x
                    // bitmapHeight picture instead of its own declared size.
                    widthTarget.width = SvgLength.parse("100%");
                    SvgRootElement heightTarget = (SvgRootElement) tree.root;
                    if (heightTarget == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    heightTarget.height = SvgLength.parse("100%");
                    // Optional CSS is parsed into new render options on the document, and the
                    // picture below reads them. With no CSS, the document's existing render
                    // options are passed as they are.
                    String css = (String) Images.getExtra(options, SvgOptionKeys.CSS);
                    if (css != null) {
                        SvgDocument renderOptions = new SvgDocument(16);
                        CssParser cssParser = new CssParser(2);
                        CssScanner cssScanner = new CssScanner(css);
                        cssScanner.skipWhitespace();
                        renderOptions.content = cssParser.parse(cssScanner);
                        document.renderOptions = renderOptions;
                    }
                    SvgPicture picture = new SvgPicture(tree, (SvgDocument) document.renderOptions, bitmapWidth, bitmapHeight);
                    RenderedImage image = picture;
                    // With renderToBitmap, the picture is drawn once into an ARGB_8888 bitmap of
                    // the computed size and that bitmap is returned. Otherwise the picture itself
                    // is returned. The same flag is passed into the DecodedImage.
                    boolean renderToBitmap = decoder.renderToBitmap;
                    if (renderToBitmap) {
                        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                        picture.draw(new Canvas(bitmap));
                        image = Images.asImage(bitmap);
                    }
                    return new DecodedImage(image, renderToBitmap);
                }
                case 2:
                    // Every call builds a new ModuleProvider from the captured params.
                    return new ModuleProvider((ModuleParams) this.captured);
                case 3: {
                    // Lists resource roots: first each file-protocol location the class loader
                    // reports for the empty name, then each jar holding a META-INF/MANIFEST.MF.
                    // Both lists are returned joined in that order, each keeping the class
                    // loader's order.
                    JarLoader jarLoader = (JarLoader) this.captured;
                    ClassLoader classLoader = jarLoader.classLoader;
                    Enumeration<URL> resources = classLoader.getResources("");
                    Iterable<URL> iterableList = Collections.list(resources);
                    ArrayList arrayList = new ArrayList();
                    for (URL url : iterableList) {
                        DataProducer dataProducer = null;
                        // Only file URLs become roots; any other protocol reported for the empty
                        // resource name is skipped.
                        if (RuntimeChecks.areEqual(url.getProtocol(), "file")) {
                            String separator = FsPath.SEPARATOR;
                            dataProducer = new DataProducer(jarLoader.systemFileSystem, PathResolver.toPath(new File(url.toURI()).toString(), false));
                        }
                        if (dataProducer != null) {
                            arrayList.add(dataProducer);
                        }
                    }
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterable<URL> iterableList2 = Collections.list(resources2);
                    ArrayList arrayList2 = new ArrayList();
                    for (URL url2 : iterableList2) {
                        String string = url2.toString();
                        int bangIndex;
                        DataProducer dataProducer2 = null;
                        // Only jar:file: URLs containing '!' are opened; any other yields no root.
                        // Example: jar:file:/lib/a.jar!/META-INF/MANIFEST.MF keeps
                        // file:/lib/a.jar. That is turned into a path and opened as a jar file
                        // system rooted at JarLoader.ROOT.
                        if (StringsJvm.startsWith(string, "jar:file:", false) && (bangIndex = StringSearch.indexOf(0, 6, string, "!")) != -1) {
                            String separator2 = FsPath.SEPARATOR;
                            // Drops the "jar:" prefix and everything from the "!" entry separator on.
                            dataProducer2 = new DataProducer(JarFileSystem.open(PathResolver.toPath(new File(URI.create(string.substring(4, bangIndex))).toString(), false), jarLoader.systemFileSystem, new DispatchFunction(3)), JarLoader.ROOT);
                        }
                        if (dataProducer2 != null) {
                            arrayList2.add(dataProducer2);
                        }
                    }
                    return CollectionUtils.plus(arrayList, arrayList2);
                }
                case 4:
                    LifecycleOwner observableOwner = (ObservableOwner) this.captured;
                    // Passes a new LifecycleCallback, built around this same owner, to the owner's
                    // lifecycle.
                    observableOwner.getLifecycle().a(new LifecycleCallback(observableOwner, 0));
                    return UnitValue.INSTANCE;
                case 5:
                    ((YLShareMenuDialog) this.captured).isLoading = false;
                    return UnitValue.INSTANCE;
                case 6:
                    ((androidx.lifecycle.j) this.captured).m = null;
                    return UnitValue.INSTANCE;
                case 7:
                    return w0_2.m((I0_2) this.captured);
                case 8:
                    ((YLAuthViewModel) this.captured).reloadData();
                    return UnitValue.INSTANCE;
                case 9:
                    YLCheckinDialog yLCheckinDialog = (YLCheckinDialog) this.captured;
                    YLCheckinDialog.Companion companion = YLCheckinDialog.Companion;
                    yLCheckinDialog.dismiss();
                    return UnitValue.INSTANCE;
                case 10:
                    YLShopMapFragment._access$showShopSearchDialog((YLShopMapFragment) this.captured);
                    return UnitValue.INSTANCE;
                case 11:
                    // Each call observes the design settings again and wraps the returned flow in
                    // a mapping flow.
                    FlowSource designSettings = ((GetApplicationDesignSettingsUseCase) this.captured).observe();
                    return new NoNavigationBarActivityViewModel$isAppearanceLightStatusBars_delegate$lambda$1$$inlined$map$1(designSettings);
                case 12:
                    // Boxes the activation manager's preview flag.
                    return Boolean.valueOf(((SplashViewModel) this.captured).activationManager.isPreviewYappli());
                case 13:
                    YLMainViewModel.UiState.Content.Main main = (YLMainViewModel.UiState.Content.Main) this.captured;
                    // Gives 0 while the soft keyboard is shown or the main content is not visible,
                    // and 1 otherwise.
                    return Float.valueOf((main.getShowSoftKeyboard() || !main.visible) ? 0.0f : 1.0f);
                case 14:
                    YLMainViewModel.UiState.Content.MusicPlayer musicPlayer = (YLMainViewModel.UiState.Content.MusicPlayer) this.captured;
                    // A collapsed player gives 0. An expanded one gives 1 minus its progress, so
                    // expandProgress 0.25 gives 0.75 and 1 gives 0.
                    return Float.valueOf(musicPlayer.expanded ? 1.0f - musicPlayer.expandProgress : 0.0f);
                case 15:
                    ((SingleArgFunction) this.captured).invoke("");
                    return UnitValue.INSTANCE;
                case 16:
                    YLWelcomeWebFragment yLWelcomeWebFragment = (YLWelcomeWebFragment) this.captured;
                    YLWelcomeWebFragment.Companion companion3 = YLWelcomeWebFragment.Companion;
                    Object parcelable;
                    // API 33 and later read the parcelable through the compat helper; older
                    // versions read the welcome_web_data key directly. A missing value falls back
                    // to data built from two empty lists.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = BundleExtras.getParcelableCompat(yLWelcomeWebFragment.requireArguments());
                    } else {
                        parcelable = yLWelcomeWebFragment.requireArguments().getParcelable("welcome_web_data");
                    }
                    WelcomeWebData welcomeWebData = (WelcomeWebData) parcelable;
                    return welcomeWebData == null ? new WelcomeWebData(java.util.Collections.emptyList(), java.util.Collections.emptyList()) : welcomeWebData;
                case 17:
                    return new WelcomeWebViewModel$statusBarBackgroundColor_delegate$lambda$1$$inlined$map$1(((WelcomeWebViewModel) this.captured).designSettingsUseCase.observe());
                case 18:
                    YLPhotoPagerDialog yLPhotoPagerDialog = (YLPhotoPagerDialog) this.captured;
                    YLPhotoPagerDialog.Companion companion4 = YLPhotoPagerDialog.Companion;
                    FragmentManager2 childFragmentManager = yLPhotoPagerDialog.getChildFragmentManager();
                    // Each call creates a new pager adapter bound to the dialog's child fragment
                    // manager.
                    return new YLPhotoPagerAdapter(childFragmentManager);
                case 19:
                    // Returns the captured client unchanged. Case 26 does the same but skips the
                    // type check.
                    return (SharedClient) this.captured;
                case 20:
                    return ((Fragment2) this.captured).getActivity();
                case 21:
                    MusicFragment musicFragment = (MusicFragment) this.captured;
                    MusicFragment.Companion companion5 = MusicFragment.Companion;
                    Bundle arguments = musicFragment.getArguments();
                    // A missing bundle or key yields an empty string rather than null.
                    String string2 = arguments != null ? arguments.getString("BUNDLE_REQUEST_URL") : null;
                    return string2 == null ? "" : string2;
                case 22:
                    YLBaseFragment.Companion companion10 = YLBaseFragment.Companion;
                    ((YLBaseFragment) this.captured).reloadData();
                    return UnitValue.INSTANCE;
                case 23:
                    ((MutableIntState) this.captured).setValue(0);
                    return UnitValue.INSTANCE;
                case 24:
                    YappliReviewDialogFragment yappliReviewDialogFragment = (YappliReviewDialogFragment) this.captured;
                    YappliReviewDialogFragment.Companion companion6 = YappliReviewDialogFragment.Companion;
                    Bundle arguments2 = yappliReviewDialogFragment.getArguments();
                    // A missing value under usedTriggerTypeName, or one that is not a
                    // ReviewTrigger.Type, falls back to NOTHING. The chosen type is carried into
                    // the view model creation callback.
                    Object serializable = arguments2 != null ? arguments2.getSerializable("usedTriggerTypeName") : null;
                    if (!(serializable instanceof ReviewTrigger.Type)) {
                        serializable = null;
                    }
                    ReviewTrigger.Type type = (ReviewTrigger.Type) serializable;
                    if (type == null) {
                        type = ReviewTrigger.Type.NOTHING;
                    }
                    ViewModelExtras defaultViewModelCreationExtras = yappliReviewDialogFragment.getDefaultViewModelCreationExtras();
                    return ViewModelCreationKt.withCreationCallback(defaultViewModelCreationExtras, new LambdaDispatcher(type, 18));
                case 25:
                    int stable = YLHomeMosaicFragment.$stable;
                    YLHomeMosaicFragment yLHomeMosaicFragment = (YLHomeMosaicFragment) this.captured;
                    Bundle arguments3 = yLHomeMosaicFragment.getArguments();
                    // Parses the feed argument as JSON. A missing bundle or a null parse result
                    // ends in InvalidParameterException.
                    if (arguments3 != null) {
                        Gson gson = YLGsonUtil.gson();
                        String string3 = arguments3.getString("feed");
                        YLHomeJSON.Feed feed = (YLHomeJSON.Feed) (gson == null ? gson.fromJson(string3, YLHomeJSON.Feed.class) : GsonInstrumentation.fromJson(gson, string3, YLHomeJSON.Feed.class));
                        if (feed != null) {
                            return feed;
                        }
                    }
                    throw new InvalidParameterException();
                case 26:
                    return this.captured;
                case 27:
                    // The same mapping-flow wrap as case 11, over the coupon detail view model's
                    // design settings.
                    return new YLCouponDetailViewModel$statusBarBackgroundColor_delegate$lambda$1$$inlined$map$1(((YLCouponDetailViewModel) this.captured).applicationDesignSettingsUseCase.observe());
                case 28:
                    YLARCoreActivity yLARCoreActivity = (YLARCoreActivity) this.captured;
                    YLARCoreActivity.Companion companion8 = YLARCoreActivity.Companion;
                    // Finishes the captured activity.
                    yLARCoreActivity.finish();
                    return UnitValue.INSTANCE;
                default:
                    // Default branch: a missing bundle or tabbarId throws IllegalArgumentException
                    // instead of returning null.
                    CouponListFragment couponListFragment = (CouponListFragment) this.captured;
                    CouponListFragment.Companion companion9 = CouponListFragment.Companion;
                    Bundle arguments4 = couponListFragment.getArguments();
                    String string4 = arguments4 != null ? arguments4.getString("tabbarId") : null;
                    if (string4 != null) {
                        return string4;
                    }
                    throw new IllegalArgumentException("Required value was null.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
