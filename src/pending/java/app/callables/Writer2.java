/*
 * Bundles many small composable bodies into one Function2 that is called with the composer and the
 * changed flags. Kind picks the body, and captured is cast to the object that body needs, such as
 * a fragment, dialog, view model, blueprint or Font. Most kinds first run the Compose skip check
 * and otherwise emit UI: themed screen content, close buttons wired to the owner, text blocks, or
 * column and box layout nodes built by hand. Every body returns Unit, and a captured object of the
 * wrong type for its kind makes invoke fail with ClassCastException.
 */
package app.callables;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import app.animation.AnimatedTransition;
import app.animation.Transitions;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.AlignmentCompanion;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;
import app.coupon.CouponDetailContent;
import app.coupon.CouponInUseContent;
import app.font.FontStyleValue;
import app.form.FragmentArgumentProvider;
import app.form.InputPagerSupplier;
import app.telnefen.TelreTorDialogAction;
import app.healthcare.HealthConnectContent;
import app.lambdas.ComposableLambdas;
import app.layout.Arrangements;
import app.layout.BoxKt;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import app.layout.InsetsHolder;
import app.layout.InsetsHolderCompanion;
import app.layout.InsetsPaddingKt;
import app.measure.MeasurePolicy;
import app.node.ComposeUiNodeCompanion;
import app.node.ComposeUiNodeKt;
import app.node.KeyHashSetter;
import app.node.NodeFactory;
import app.welrotix.RedirectScreenContent;
import app.screens.AtomFragmentContent;
import app.screens.ViewLaunchedEffect;
import app.textview.LambdaDispatcher;
import app.update.ComposerUpdateKt;
import app.util.AsyncImageStateKt;
import app.ui.callbacks2.NotificationDialogAction;
import dialog.popup.PopupArgumentSupplier;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.TextKt2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.WeakHashMap;

import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.core.presentation.view.YLMoreFragment;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.features.atom.domain.entity.appearance.Font;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment;
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment;

public final class Writer2 implements Function2 {
    /**
     * Fixed at construction and used to choose the switch branch. Any value other than 0 to 15,
     * including a negative one, runs the notification dialog close button.
     */
    public final int kind;
    /**
     * Cast differently by each branch, and held as long as this lambda is held, so a stored
     * Writer2 keeps its owner reachable.
     */
    public final Object captured;

    /**
     * The captured object comes first and kind second, the reverse of the field order.
     */
    public Writer2(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Object owner = this.captured;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of changed, and whether the two low bits differ from 2, are passed to
                // shouldExecute. When the composer declines, the group is skipped and Unit is
                // returned without emitting anything.
                if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    throw null;
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObj;
                // This is the skip test shared by most kinds. A masked value of 2 while the
                // composer reports skipping lets skipToGroupEnd keep the output of the previous
                // composition; any other combination composes the body again.
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                AtomFragment atomFragment = (AtomFragment) owner;
                // Collects the view hierarchy as lifecycle-aware state and feeds its current
                // blueprint into a labelled transition. Each new blueprint therefore drives the
                // transition from the previous one instead of swapping instantly.
                AnimatedTransition transition = Transitions.updateTransition((ViewBlueprint) AsyncImageStateKt.collectWithLifecycle(atomFragment.getViewModel().getViewHierarchy(), null, composer2, 8, 7).getValue(), "AtomFragment.Cross-fade", composer2, 48);
                LocalKey localView = AndroidCompositionLocals_androidKt.getLocalView();
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                // The hosting View is read from composition locals. It is handed to
                // ViewLaunchedEffect and also passed on to launchedEffect.
                View view = (View) composerImpl3.consume(localView);
                ProviderModule.launchedEffect(composerImpl3, new ViewLaunchedEffect(view, null), view);
                // Screen content runs inside the app theme. AtomFragmentContent captures both the
                // transition and the fragment, and its composable lambda is registered under its
                // own constant key.
                YappliThemeKt.YappliTheme(null, ComposableLambdas.composableLambda(-832268202, new AtomFragmentContent(0, transition, atomFragment), composerImpl3), composer2, 48, 1);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Full-screen close button whose click handler is an InputPagerSupplier built from
                // the captured Form2InputPagerFragment with selector 2.
                CloseButtonKt.FullscreenCloseButton(ClickableKt.clickable(ModifierCompanion.INSTANCE, false, null, new InputPagerSupplier((Form2InputPagerFragment) owner, 2), 7), null, composer3, 0, 2);
                return unit;
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // The same close button for the list fragment, with a FragmentArgumentProvider
                // using selector 3 as its click handler.
                Modifier clickableModifier = ClickableKt.clickable(ModifierCompanion.INSTANCE, false, null, new FragmentArgumentProvider((Form2ListFragment) owner, 3), 7);
                WeakHashMap weakHashMap = InsetsHolder.holders;
                // The clickable modifier is then padded by the status-bar insets of the current
                // insets holder before the button is drawn.
                CloseButtonKt.FullscreenCloseButton(InsetsPaddingKt.insetsPadding(clickableModifier, InsetsHolderCompanion.current(composer4).statusBars), null, composer4, 0, 2);
                return unit;
            case 4:
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer5;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Fills the width and wraps the height. It then draws a fixed string styled only
                // by the captured Font's size, style and weight, with the other text options left
                // null or zero.
                Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                Font font = (Font) owner;
                TextKt2.text("\u200b", modifier, 0L, Sp.getComposeSp_XSAIIZE(font.getSize_Y_1eIUA()), new FontStyleValue(FontExtKt.getFontStyle(font)), FontExtKt.getFontWeight(font), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 54, 0, 131012);
                return unit;
            case 5:
                Composer composer6 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer6;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier2 = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                TextItemAViewBlueprint textItemAViewBlueprint = (TextItemAViewBlueprint) owner;
                // A single AtomText from the TextItemA blueprint; the blueprint's margin becomes
                // padding on a full-width, wrap-height modifier.
                AtomTextKt.AtomText(ModifierExtKt.padding(modifier2, textItemAViewBlueprint.getTextViewMargin()), textItemAViewBlueprint.getTextAppearance(), textItemAViewBlueprint.getText(), composer6, 0, 0);
                return unit;
            case 6:
                Composer composer7 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer7;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                // Emits a column layout node by hand. The measure policy stacks children from the
                // top with start alignment, and the node receives the policy, the current locals,
                // the key hash and the materialized modifier before its children are composed.
                Modifier modifier3 = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, AlignmentCompanion.start, composer7, 0);
                int keyHash = ProviderModule.currentKeyHash(composer7);
                ComposerImpl composerImpl9 = (ComposerImpl) composer7;
                CompositionLocalMap locals = composerImpl9.getCurrentLocals();
                Modifier materialized = ComposedModifierKt.materialize(composer7, modifier3);
                ComposeUiNodeCompanion.INSTANCE.getClass();
                NodeFactory factory = ComposeUiNodeKt.constructor;
                // The node group must be opened before the node is created or reused. createNode
                // runs only while inserting; otherwise useNode keeps the node from the earlier
                // composition.
                composerImpl9.startReusableNode();
                if (composerImpl9.inserting) {
                    composerImpl9.createNode(factory);
                } else {
                    composerImpl9.useNode();
                }
                // These updates apply to the node just created or reused, so they must stay after
                // the branch above and before the children.
                ProviderModule.applyUpdate(composer7, ComposeUiNodeKt.setMeasurePolicy, columnPolicy);
                ProviderModule.applyUpdate(composer7, ComposeUiNodeKt.setLocals, locals);
                KeyHashSetter keyHashSetter = ComposeUiNodeKt.setKeyHash;
                // The key hash is written only on first insertion or when it differs from the
                // remembered value, which avoids rewriting an unchanged node.
                if (composerImpl9.inserting || !Intrinsics.areEqual(composerImpl9.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposerUpdateKt.updateKeyHash(keyHash, composerImpl9, keyHash, keyHashSetter);
                }
                ProviderModule.applyUpdate(composer7, ComposeUiNodeKt.setModifier, materialized);
                Modifier textModifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                VerticalItemDViewBlueprint verticalItemDViewBlueprint = (VerticalItemDViewBlueprint) owner;
                // Two children from the blueprint, each full width with its own margin as padding,
                // are placed in this order inside the column.
                AtomTextKt.AtomText(ModifierExtKt.padding(textModifier, verticalItemDViewBlueprint.getTextView1Margin()), verticalItemDViewBlueprint.getText1Appearance(), verticalItemDViewBlueprint.getText1(), composer7, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), verticalItemDViewBlueprint.getTextView2Margin()), verticalItemDViewBlueprint.getText2Appearance(), verticalItemDViewBlueprint.getText2(), composer7, 0, 0);
                // Closes the node group opened by startReusableNode; every start needs this
                // matching end, or the composer's group structure is left unbalanced.
                composerImpl9.end(true);
                return unit;
            case 7:
                Composer composer8 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer8;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                // The same hand-built column as the previous kind, here filled from a
                // VerticalItemE blueprint.
                Modifier modifier4 = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                ColumnPolicy columnPolicy2 = Columns.measurePolicy(Arrangements.top, AlignmentCompanion.start, composer8, 0);
                int keyHash2 = ProviderModule.currentKeyHash(composer8);
                ComposerImpl composerImpl11 = (ComposerImpl) composer8;
                CompositionLocalMap locals2 = composerImpl11.getCurrentLocals();
                Modifier materialized2 = ComposedModifierKt.materialize(composer8, modifier4);
                ComposeUiNodeCompanion.INSTANCE.getClass();
                NodeFactory factory2 = ComposeUiNodeKt.constructor;
                composerImpl11.startReusableNode();
                if (composerImpl11.inserting) {
                    composerImpl11.createNode(factory2);
                } else {
                    composerImpl11.useNode();
                }
                ProviderModule.applyUpdate(composer8, ComposeUiNodeKt.setMeasurePolicy, columnPolicy2);
                ProviderModule.applyUpdate(composer8, ComposeUiNodeKt.setLocals, locals2);
                KeyHashSetter keyHashSetter2 = ComposeUiNodeKt.setKeyHash;
                if (composerImpl11.inserting || !Intrinsics.areEqual(composerImpl11.rememberedValue(), Integer.valueOf(keyHash2))) {
                    ComposerUpdateKt.updateKeyHash(keyHash2, composerImpl11, keyHash2, keyHashSetter2);
                }
                ProviderModule.applyUpdate(composer8, ComposeUiNodeKt.setModifier, materialized2);
                Modifier textModifier2 = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                VerticalItemEViewBlueprint verticalItemEViewBlueprint = (VerticalItemEViewBlueprint) owner;
                AtomTextKt.AtomText(ModifierExtKt.padding(textModifier2, verticalItemEViewBlueprint.getTextView1Margin()), verticalItemEViewBlueprint.getText1Appearance(), verticalItemEViewBlueprint.getText1(), composer8, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), verticalItemEViewBlueprint.getTextView2Margin()), verticalItemEViewBlueprint.getText2Appearance(), verticalItemEViewBlueprint.getText2(), composer8, 0, 0);
                // The third text exists only in this blueprint type and is composed last, so it
                // sits below the other two.
                AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), verticalItemEViewBlueprint.getTextView3Margin()), verticalItemEViewBlueprint.getText3Appearance(), verticalItemEViewBlueprint.getText3(), composer8, 0, 0);
                // Ends the column node; the three texts above must all be composed before this
                // call to land inside it.
                composerImpl11.end(true);
                return unit;
            case 8:
                Composer composer9 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer9;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                // Redirect screen content for the captured fragment, wrapped in the app theme
                // under its own lambda key.
                YappliThemeKt.YappliTheme(null, ComposableLambdas.composableLambda(1626699309, new RedirectScreenContent((YLRedirectFragment) owner), composer9), composer9, 48, 1);
                return unit;
            case 9:
                Composer composer10 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer10;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                YLMoreViewModel yLMoreViewModel = (YLMoreViewModel) owner;
                // Collects the view model's items as state, starting from an empty list until a
                // value arrives. The current list is passed to MoreList, which fills the whole
                // size, and item actions go back to the view model through LambdaDispatcher.
                ObservedState items = AsyncImageStateKt.collectAsState(yLMoreViewModel.getItems(), EmptyList.INSTANCE, composer10);
                MoreScreenKt.MoreList(SizeKt.FillWholeMaxSize, (List) items.getValue(), new LambdaDispatcher(yLMoreViewModel, 2), composer10, 70);
                return unit;
            case 10:
                Composer composer11 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer11;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                // Popup close button whose click runs a TelreTorDialogAction with selector 1 on
                // the captured dialog.
                CloseButtonKt.PopupCloseButton(ClickableKt.clickable(ModifierCompanion.INSTANCE, false, null, new TelreTorDialogAction((YLTelreTorDialog) owner, 1), 7), composer11, 0, 0);
                return unit;
            case 11:
                Composer composer12 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer12;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return unit;
                    }
                }
                // Box node aligned top-start, with a bare modifier and no size of its own. It goes
                // through the same create-or-reuse, update and end sequence as the column kinds.
                MeasurePolicy measurePolicy = BoxKt.boxPolicy(AlignmentCompanion.topStart, false);
                int keyHash3 = ProviderModule.currentKeyHash(composer12);
                ComposerImpl composerImpl16 = (ComposerImpl) composer12;
                CompositionLocalMap locals3 = composerImpl16.getCurrentLocals();
                Modifier materialized3 = ComposedModifierKt.materialize(composer12, ModifierCompanion.INSTANCE);
                ComposeUiNodeCompanion.INSTANCE.getClass();
                NodeFactory factory3 = ComposeUiNodeKt.constructor;
                composerImpl16.startReusableNode();
                if (composerImpl16.inserting) {
                    composerImpl16.createNode(factory3);
                } else {
                    composerImpl16.useNode();
                }
                ProviderModule.applyUpdate(composer12, ComposeUiNodeKt.setMeasurePolicy, measurePolicy);
                ProviderModule.applyUpdate(composer12, ComposeUiNodeKt.setLocals, locals3);
                KeyHashSetter keyHashSetter3 = ComposeUiNodeKt.setKeyHash;
                if (composerImpl16.inserting || !Intrinsics.areEqual(composerImpl16.rememberedValue(), Integer.valueOf(keyHash3))) {
                    ComposerUpdateKt.updateKeyHash(keyHash3, composerImpl16, keyHash3, keyHashSetter3);
                }
                ProviderModule.applyUpdate(composer12, ComposeUiNodeKt.setModifier, materialized3);
                // The only child is a wrap-size popup close button whose click is handled by a
                // PopupArgumentSupplier built from the FragmentPopupDialog.
                CloseButtonKt.PopupCloseButton(ClickableKt.clickable(SizeKt.wrapContentSize(ModifierCompanion.INSTANCE), false, null, new PopupArgumentSupplier((FragmentPopupDialog) owner, 1), 7), composer12, 0, 0);
                // Closes the box node; the close button must be composed before this call to
                // become its child.
                composerImpl16.end(true);
                return unit;
            case 12:
                Composer composer13 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer13;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return unit;
                    }
                }
                // Health Connect screen content for the captured fragment, themed the same way as
                // the other screen kinds.
                YappliThemeKt.YappliTheme(null, ComposableLambdas.composableLambda(1548084512, new HealthConnectContent((HealthConnectFragment) owner), composer13), composer13, 48, 1);
                return unit;
            case 13:
                Composer composer14 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer14;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                // The view model is read through the fragment's _access$getViewModel, and
                // MoreScreen renders the whole screen from it.
                MoreScreenKt.MoreScreen(YLMoreFragment._access$getViewModel((YLMoreFragment) owner), composer14, 8);
                return unit;
            case 14:
                Composer composer15 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer15;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return unit;
                    }
                }
                // Coupon detail content for the captured fragment, wrapped in the app theme under
                // its own lambda key.
                YappliThemeKt.YappliTheme(null, ComposableLambdas.composableLambda(2056372991, new CouponDetailContent((CouponDetailFragment) owner), composer15), composer15, 48, 1);
                return unit;
            case 15:
                Composer composer16 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer16;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                // Coupon in-use content for the captured fragment, wrapped in the app theme the
                // same way as the detail screen.
                YappliThemeKt.YappliTheme(null, ComposableLambdas.composableLambda(-1675982551, new CouponInUseContent((CouponInUseFragment) owner), composer16), composer16, 48, 1);
                return unit;
            default:
                Composer composer17 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer17;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                // Popup close button for the notification dialog, with a NotificationDialogAction
                // using selector 4 as its click handler.
                CloseButtonKt.PopupCloseButton(ClickableKt.clickable(ModifierCompanion.INSTANCE, false, null, new NotificationDialogAction((YLNotificationDialogFragment) owner, 4), 7), composer17, 0, 0);
                return unit;
        }
    }
}
