/*
 * Renders the barcode reader screen body for one reader state, taking the state, a composer and
 * change flags as its three arguments. When the state is BarcodeReaderReady it emits a full-size
 * box holding the camera preview and the capture frame, then a nested box, inset-padded and pushed
 * below the frame, holding the bottom controls. The Init state emits only the empty outer box, and
 * any other state throws. Node creation, group starts and ends, and remembered values must stay in
 * the order shown, because the composer matches them by position across recompositions.
 */
package app.barcode.reader;

import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerEmptyMarker;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;
import app.callables.MutableState;

import app.ui.WhenBranchException;

import app.ebook.reader.UiStateSetter;

import core.Unit;

import ui.Alignment;
import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;

import unit.Density;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import jvm.Intrinsics;

import android.util.Size;

import androidx.compose.foundation.layout.FillElement;

import layout.BoxKt;
import layout.InsetsHolder;
import layout.InsetsHolderCompanion;
import layout.InsetsPaddingKt;

import java.util.WeakHashMap;

import measure.MeasurePolicy;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeKt;
import node.SetUpdate;

import updates.ComposerUpdateKt;

/**
 * Every field is set once in the constructor and only read in invoke, so a change to any of these
 * inputs needs a new instance.
 */
public final class BarcodeReaderComposable implements Function3 {

    public final CaptureFrameLayout layout;
    public final Density layoutMetrics;
    /**
     * Passed into the remembered UiStateSetter that becomes the camera preview's result handler.
     */
    public final MutableState onClose;
    public final String text;
    public final boolean torchEnabled;
    public final LightButtonInfo lightButtonInfo;
    public final boolean showLightButton;
    public final Function0 onLightButtonClick;
    /**
     * Handed to ToggleLightAction together with torchEnabled when the light toggle action is
     * built.
     */
    public final MutableState onTorchChanged;
    /**
     * Read through a BarcodeReaderScreenKt accessor to decide whether the light is shown as on.
     */
    public final MutableState flashState;
    public final Size size;

    public BarcodeReaderComposable(Size size, CaptureFrameLayout layout, Density density, MutableState onClose, String shortBarcodeInput,
                                   boolean enabled, LightButtonInfo lightButtonInfo, boolean showLightButton, Function0 onLightButtonClick,
                                   MutableState onTorchChanged, MutableState state) {
        this.size = size;
        this.layout = layout;
        this.layoutMetrics = density;
        this.onClose = onClose;
        this.text = shortBarcodeInput;
        this.torchEnabled = enabled;
        this.lightButtonInfo = lightButtonInfo;
        this.showLightButton = showLightButton;
        this.onLightButtonClick = onLightButtonClick;
        this.onTorchChanged = onTorchChanged;
        this.flashState = state;
    }

    @Override // functions.Function3
    public final Object invoke(Object stateArg, Object composerArg, Object flagsArg) {
        YLBarcodeReaderViewModel.State it = (YLBarcodeReaderViewModel.State) stateArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // When the flags say nothing about the state argument, the composer is asked whether it
        // changed, and 4 (changed) or 2 (unchanged) is recorded in those bits.
        if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).changed(it) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping;
        // for example flags 16 with an unchanged state become 16 | 2 = 18, so the previous output
        // is kept, while flags 0 become 2 and the body runs.
        if ((intValue & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Outer box filling the whole screen
        FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
        Alignment topStart = AlignmentCompanion.TopStart;
        MeasurePolicy outerPolicy = BoxKt.boxMeasurePolicy(topStart, false);
        int outerKeyHash = ComposerKt.currentCompositeKeyHash(composer);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier outerModifier = ComposedModifierKt.materialize(composer, fillModifier);
        ComposeUiNodeCompanion.Companion.getClass();
        ComposeUiNodeFactory constructor = ComposeUiNodeKt.Constructor;
        composerImpl.startReusableNode();
        // A new node is created on first insertion; otherwise the node already at this slot is
        // reused and only updated below.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        SetUpdate setMeasurePolicy = ComposeUiNodeKt.SetMeasurePolicy;
        ComposerKt.set(composer, setMeasurePolicy, outerPolicy);
        SetUpdate setCompositionLocalMap = ComposeUiNodeKt.SetCompositionLocalMap;
        ComposerKt.set(composer, setCompositionLocalMap, outerLocals);
        SetUpdate setCompositeKeyHash = ComposeUiNodeKt.SetCompositeKeyHash;
        // The key hash is written when the node is new or when the hash remembered in the slot
        // differs from the current one.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(outerKeyHash))) {
            ComposerUpdateKt.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash);
        }
        SetUpdate setModifier = ComposeUiNodeKt.SetModifier;
        ComposerKt.set(composer, setModifier, outerModifier);
        // This group is closed by the end(false) near the bottom in both the ready and Init
        // branches, so any new branch must leave it balanced.
        composerImpl.startReplaceGroup(-659329862);
        if (it == YLBarcodeReaderViewModel.State.BarcodeReaderReady) {
            composerImpl.startReplaceGroup(-659321819);
            Object rememberedSetter = composerImpl.rememberedValue();
            ComposerEmptyMarker empty = ComposerCompanion.Empty;
            // The setter is built only on the first composition, while the slot is still empty,
            // and the same instance is reused on every recomposition.
            if (rememberedSetter == empty) {
                rememberedSetter = new UiStateSetter(onClose, 13);
                composerImpl.updateRememberedValue(rememberedSetter);
            }
            Function1 onResult = (Function1) rememberedSetter;
            composerImpl.end(false);
            // Camera preview and capture frame both use the full-size modifier, so they overlap
            // across the outer box's whole area.
            BarcodeReaderScreenKt.CameraPreview(fillModifier, size, onResult, composer, 454);
            CaptureFrameLayout captureFrameLayout = this.layout;
            BarcodeReaderScreenKt.CaptureFrame(fillModifier, captureFrameLayout, composer, 70);
            WeakHashMap viewMap = InsetsHolder.viewMap;
            Modifier insetsModifier = InsetsPaddingKt.insetsPadding(fillModifier, InsetsHolderCompanion.current(composer).barInsets);
            // The inner box's offset is the frame's content height, converted using layoutMetrics,
            // plus this top offset, applied on top of the bar insets padding.
            float topOffset = captureFrameLayout.getTopOffset_D9Ej5fM();
            // Inner box placed below the capture frame
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.p(insetsModifier, 0.0f,
                    captureFrameLayout.getContentHeight_u2uoSUM(layoutMetrics) + topOffset, 0.0f, 0.0f, 13);
            MeasurePolicy innerPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int innerKeyHash = ComposerKt.currentCompositeKeyHash(composer);
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materialize(composer, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, innerPolicy);
            ComposerKt.set(composer, setCompositionLocalMap, innerLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                ComposerUpdateKt.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(composer, setModifier, innerModifier);
            composerImpl.startReplaceGroup(-801372402);
            boolean enabled = this.torchEnabled;
            boolean enabledChanged = composerImpl.changedBoolean(enabled);
            Object rememberedToggle = composerImpl.rememberedValue();
            // The toggle action is rebuilt whenever torchEnabled differs from the last
            // composition, so it never holds a stale enabled value; otherwise the remembered one
            // is reused.
            if (enabledChanged || rememberedToggle == empty) {
                rememberedToggle = new ToggleLightAction(onTorchChanged, enabled);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggleLight = (Function0) rememberedToggle;
            composerImpl.end(false);
            boolean lightOn = BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$12(flashState);
            LightButtonInfo buttonInfo = this.lightButtonInfo;
            BarcodeReaderScreenKt.BottomControls(text, onToggleLight, buttonInfo, lightOn, showLightButton, onLightButtonClick, composer, 0);
            // Closes the inner node started above; the outer node is closed by the final
            // end(true).
            composerImpl.end(true);
        } else if (it != YLBarcodeReaderViewModel.State.Init) {
            throw new WhenBranchException(3);
        }
        composerImpl.end(false);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
