/*
 * Draws an accessory's text label inside a container box. invoke either skips when nothing changed
 * or emits one full-size layout node. The node's measure policy places content by combining the
 * accessory's vertical text position with a horizontal alignment mapped from its text alignment.
 * It then draws the label through AtomText with matching wrap-content alignment and the
 * accessory's padding. Every value comes from the accessory passed to the constructor.
 */
package app.atom.media;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;

import app.compose.ComposerUpdateKt;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.AlignmentHorizontal;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.layout.BoxKt;
import app.layout.BoxScope;

import app.measure.MeasurePolicy;

import app.node.ComposeUiNodeFactory;
import app.node.ComposeUiNodeKt;
import app.node.SetUpdate;

import app.ui.WhenBranchException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.composable.extension.AlignmentExtKt;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;

public final class AccessoryTextContent implements Function3 {
    /**
     * Supplies the alignment, text style, padding and label that invoke reads on every call.
     */
    public final Accessory accessory;

    public AccessoryTextContent(Accessory accessory) {
        this.accessory = accessory;
    }

    @Override
    public final Object invoke(Object boxScope, Object obj, Object obj2) {
        AlignmentHorizontal alignmentHorizontal;
        BoxScope boxScope2 = (BoxScope) boxScope;
        Composer composer = (Composer) obj;
        // The third argument carries the changed flags that the caller passes in.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(boxScope2, "$this$AtomContainer");
        // Drawing is skipped only when the masked flags equal 16 and the composer is skipping. For
        // example, flags of 16 give 16 & 81 = 16, so a skipping composer jumps to the group end.
        // Flags of 18 give 16 as well, while flags of 0 give 0 and force drawing.
        if ((intValue & 81) != 16 || true != ((ComposerImpl) composer).getSkipping()) {
            Accessory accessory2 = this.accessory;
            // Maps START, CENTER and END text alignment to the matching horizontal alignment. The
            // same value is used for the box policy and for the text's wrap-content width.
            switch (accessory2.getAppearance().getText().getAlign()) {
                case START:
                    alignmentHorizontal = AlignmentCompanion.START;
                    break;
                case CENTER:
                    alignmentHorizontal = AlignmentCompanion.CENTER;
                    break;
                case END:
                    alignmentHorizontal = AlignmentCompanion.END;
                    break;
                default:
                    // Any other alignment value is treated as impossible and throws.
                    throw new WhenBranchException(3);
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillElement = SizeKt.FillWholeMaxSize;
            // The box aligns its child at the vertical text position combined with the horizontal
            // alignment chosen above.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(AlignmentExtKt.combineWith(VerticalAlignmentExtKt.getComposeAlignmentVertical(accessory2.getAppearance().getTextVerticalPosition()), alignmentHorizontal), false);
            // The key hash is read before the node starts, so it identifies this position in the
            // composition.
            int compositeKeyHash = ComposerKt.getCurrentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, fillElement);
            // Emits the full-size box node that positions the label.
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeKt.CONSTRUCTOR;
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeUiNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.set(composer, ComposeUiNodeKt.SET_MEASURE_POLICY, measurePolicy);
            ComposerKt.set(composer, ComposeUiNodeKt.SET_LOCAL_MAP, currentCompositionLocalMap);
            SetUpdate setUpdate = ComposeUiNodeKt.SET_UPDATE;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids redundant updates on recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposerUpdateKt.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setUpdate);
            }
            ComposerKt.set(composer, ComposeUiNodeKt.SET_MODIFIER, materialize);
            // The text wraps its width and height, aligned horizontally and vertically like the
            // box and allowed to exceed its bounds, and then gets the accessory's padding.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifierCompanion, alignmentHorizontal, true), VerticalAlignmentExtKt.getComposeAlignmentVertical(accessory2.getAppearance().getTextVerticalPosition()), true), accessory2.getAppearance().getPadding()), accessory2.getAppearance().getText(), accessory2.getLabel(), composer, 0, 0);
            // Closes the node started by startReusableNode; without it the composer's groups would
            // be left unbalanced.
            composerImpl.endGroup(true);
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
