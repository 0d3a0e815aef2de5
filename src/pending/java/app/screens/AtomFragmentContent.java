/*
 * Bundles eight small Compose content lambdas into one Function2, and the kind field picks which
 * one runs. Kinds 0 and 2 to 6 and the default branch each draw a screen or an animated host from
 * the two captured objects; kind 1 instead compares two keys against the captured pair. Every
 * drawing branch first checks the changed flags in obj2 and the composer's skipping state, and
 * emits UI only when that check does not let it skip. The objects in first and second are cast to
 * a different type for each kind, so the caller must pair each kind with matching objects, or
 * invoke fails with ClassCastException.
 */
package app.screens;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import app.actions.Callback;
import app.barcode.BarcodeReaderFragmentAction;
import app.base.Unit;
import app.callables.ComposeEffects;
import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerEmptyMarker;
import app.callables.ComposerImpl;
import app.callables.MutableIntState;
import app.callables.MutableState;
import app.callables.State;
import app.checks.Intrinsics;
import app.composable.ComposableLambda;
import app.composable.ComposableLambdas;
import app.ebook.continuation.BookSeriesMapper;
import app.ebook.reader.LayoutSizeCallback;
import app.ebook.reader.ViewModelActionAdapter;
import app.functions.Function0;
import app.functions.Function2;
import app.functions.OneArgFunction;
import app.graphics.ColorValue;
import app.keys.KeyMatcher;
import app.keys.KeySpec;
import app.motion.AnimationSpec;
import app.motion.AnimationSpecs;
import app.motion.Easings;
import app.motion.TargetState;
import app.text.TextStyleDefaults;
import app.textview.LambdaDispatcher;
import app.transition.AnimatedSwitcher;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;
import app.util.AsyncImageStateKt;

import java.util.List;

import li.yapp.sdk.core.presentation.extension.ComponentActivityBackPressedExtKt;
import li.yapp.sdk.core.presentation.view.MainActivityLambda;
import li.yapp.sdk.core.presentation.view.MainActivityNavigationLambda;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState;
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment;
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseFragment;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailScreenKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponInUseScreenKt;

import ui.animation.AnimationHost;
import ui.animation.TransitionState;

public final class AtomFragmentContent implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 falls to the default coupon in-use
     * branch.
     */
    public final int kind;
    /**
     * The type depends on kind: for example a TargetState for kind 0, a String for kinds 3 and 4,
     * a YLMainActivity for kind 5.
     */
    public final Object first;
    /**
     * The type depends on kind: for example an AtomFragment for kind 0, a MutableIntState for kind
     * 5, a MutableState for kinds 6 and up.
     */
    public final Object second;

    public AtomFragmentContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Draws unless obj2 masked with 11 equals 2 while the composer is skipping; e.g.
                // flags 6 give 6 & 11 = 2 and may skip, while flags 3 give 3 and always draw.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Tween built from 200, 0, STANDARD easing and 2; this spec object is created
                    // anew on every pass.
                    AnimationSpec tweenSpec = AnimationSpecs.tween(200, 0, Easings.STANDARD, 2);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1132161095);
                    // The label function is created once and stored in the composer's slot, so
                    // later passes reuse the same BookSeriesMapper instead of making a new one.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerCompanion.Empty) {
                        remembered = new BookSeriesMapper(4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    OneArgFunction label = (OneArgFunction) remembered;
                    // Closes the replace group opened above, keeping the group stack balanced
                    // before the switcher is emitted.
                    composerImpl.end(false);
                    // Content lambda keyed by a fixed number and bound to the AtomFragment in
                    // second.
                    ComposableLambda content = ComposableLambdas.composableLambda(1605715708, new BlueprintContentLambda((AtomFragment) this.second, 0), composerImpl);
                    // Animates between values of the TargetState in first, using the tween,
                    // remembered label and content built above.
                    AnimatedSwitcher.show((TargetState) this.first, null, tweenSpec, label, content, composerImpl, 27648, 1);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 1:
                // True only when obj matches first and obj2 matches second, compared pairwise and
                // in that order.
                return Intrinsics.areEqual((KeySpec) obj, (KeyMatcher) this.first) && Intrinsics.areEqual((KeySpec) obj2, (KeyMatcher) this.second);
            case 2: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Delegates to AnimationHost with the TransitionState in first and the content
                    // Function2 in second, passing null for both middle parameters.
                    AnimationHost.show((TransitionState) this.first, null, null, (Function2) this.second, composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                // The same skip check with the condition inverted: skip only when the masked flags
                // equal 2 and the composer is skipping.
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Full-width modifier padded by 16 in one slot and 0 in the others.
                    Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13);
                    long color = ColorValue.DEFAULT;
                    // Click action that calls onForgetClick on the YLAuthFragment's view model,
                    // which is looked up from second on each pass.
                    ViewModelActionAdapter onForgetClick = new ViewModelActionAdapter(0, ((YLAuthFragment) this.second).getViewModel(), YLAuthViewModel.class, "onForgetClick", "onForgetClick()V", 0, 5);
                    // Small text button labelled with the String in first, using the default
                    // colour and text style, with the forget-click action attached.
                    BasicTextButtonKt.SmallTextButton_QG9pRTs(modifier, (String) this.first, new ColorValue(color), false, null, null, null, null, 0.0f, 0L, TextStyleDefaults.DEFAULT, onForgetClick, composer3, 390, 6, 1016);
                }
                break;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                    break;
                } else {
                    YLBarcodeReaderFragment fragment = (YLBarcodeReaderFragment) this.second;
                    // Formats, the history flag and the view model are read from the fragment
                    // through its access helpers on every pass, so the screen gets the fragment's
                    // current values.
                    int barcodeFormats = YLBarcodeReaderFragment._access$getBarcodeFormats(fragment);
                    boolean showsHistory = YLBarcodeReaderFragment._access$getShowsHistory(fragment);
                    // Both callbacks are bound to the same fragment and are built anew on every
                    // pass, unlike the remembered objects in the other branches.
                    BarcodeReaderFragmentAction fragmentAction = new BarcodeReaderFragmentAction(fragment, 4);
                    LambdaDispatcher dispatcher = new LambdaDispatcher(fragment, 10);
                    YLBarcodeReaderViewModel viewModel = YLBarcodeReaderFragment._access$getViewModel(fragment);
                    // The String in first goes in as the screen's first argument.
                    BarcodeReaderScreenKt.BarcodeReaderScreen((String) this.first, barcodeFormats, showsHistory, fragmentAction, dispatcher, viewModel, composer4, 262144);
                    break;
                }
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    YLMainActivity yLMainActivity = (YLMainActivity) this.first;
                    boolean showNavigationBar = yLMainActivity.getShowNavigationBar();
                    ComposerEmptyMarker empty = ComposerCompanion.Empty;
                    MutableIntState intState = (MutableIntState) this.second;
                    // Each branch opens its own replace group with a distinct key and closes it
                    // with end(false) before breaking, so the group stack stays balanced whichever
                    // way the flag goes.
                    if (showNavigationBar) {
                        ComposerImpl composerImpl = (ComposerImpl) composer5;
                        composerImpl.startReplaceGroup(-1833550003);
                        // Collects the title, the left and right buttons, the home-tab selection
                        // and the enabled back callbacks as State values; their current values
                        // feed the navigation bar below.
                        State titleState = AsyncImageStateKt.collectAsState(yLMainActivity.getViewModel().getNavigationBarTitle(), null, composerImpl, 8, 7);
                        State leftButtonsState = AsyncImageStateKt.collectAsState(yLMainActivity.getViewModel().getNavigationBarLeftButtons(), null, composerImpl, 8, 7);
                        State rightButtonsState = AsyncImageStateKt.collectAsState(yLMainActivity.getViewModel().getNavigationBarRightButtons(), null, composerImpl, 8, 7);
                        State isHomeState = AsyncImageStateKt.collectAsState(yLMainActivity.getViewModel().getTabBarSelectionIsHome(), null, composerImpl, 8, 7);
                        State backCallbacksState = AsyncImageStateKt.collectAsState(ComponentActivityBackPressedExtKt.getObservableBackPressedDispatcher(yLMainActivity).getHasEnabledCallbacks(), null, composerImpl, 8, 7);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        composerImpl.startReplaceGroup(-751853538);
                        // Remembered once in its own group: a position callback bound to the
                        // MutableIntState in second, which is then attached through
                        // onGloballyPositioned.
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new LayoutSizeCallback(intState, 2);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        OneArgFunction onPositioned = (OneArgFunction) remembered;
                        composerImpl.end(false);
                        Modifier modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, onPositioned);
                        // The two activity-bound lambdas are created on every pass; only the
                        // position callback is reused.
                        NavigationBarKt.NavigationBar((String) titleState.getValue(), (List) leftButtonsState.getValue(), (List) rightButtonsState.getValue(), (Boolean) isHomeState.getValue(), (Boolean) backCallbacksState.getValue(), modifier, new MainActivityNavigationLambda(yLMainActivity, 1), new MainActivityLambda(yLMainActivity, 3), composerImpl, 197184, 0);
                        composerImpl.end(false);
                        break;
                    } else {
                        // With no navigation bar nothing is drawn; a remembered Callback bound to
                        // the same MutableIntState is handed to HandleBack instead.
                        ComposerImpl composerImpl = (ComposerImpl) composer5;
                        composerImpl.startReplaceGroup(-1831402943);
                        composerImpl.startReplaceGroup(-751812690);
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new Callback(intState, 23);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 effect = (Function0) remembered;
                        composerImpl.end(false);
                        ComposeEffects.HandleBack(effect, composerImpl);
                        composerImpl.end(false);
                        break;
                    }
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    // Reads the current DetailLoadingState from the MutableState in second on each
                    // run and draws the coupon detail screen for the CouponDetailFragment in
                    // first.
                    CouponDetailScreenKt.CouponDetailScreen((DetailLoadingState) ((MutableState) this.second).getValue(), (CouponDetailFragment) this.first, composer6, 64, 0);
                    break;
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                    break;
                }
            }
            // Covers kind 7 and any other value not matched above, drawing the in-use screen from
            // an InUseLoadingState and the CouponInUseFragment in first.
            default: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    CouponInUseScreenKt.CouponInUseScreen((InUseLoadingState) ((MutableState) this.second).getValue(), (CouponInUseFragment) this.first, composer7, 64, 0);
                    break;
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
