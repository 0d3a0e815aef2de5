/*
 * Lays out a QR code item as a row in an AtomContainer box scope, with the QR image to the left or
 * right of a text column. invoke builds the row node through the composer in the order measure
 * policy, composition locals, key hash, then modifier. It then emits up to three children, each in
 * its own replace group: a left image, the texts and a right image. The vertical alignment of the
 * children comes from the item's contents vertical alignment. Children are centred horizontally.
 */
package app.pointcard.compose;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;

import ui.AlignmentVertical;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import lang.Unit;

import functions.Function3;

import intrinsics.Intrinsics;

import ranges.FloatMathKt;

import updates.ComposerUpdateKt;

import checks.Precondition;

import androidx.compose.foundation.layout.LayoutWeightElement;

import layout.Arrangement;
import layout.BoxScope;
import layout.RowKt;
import layout.RowMeasurePolicy;

import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeKt;
import node.SetUpdate;

public final class PointCardQRCodeContent implements Function3 {
    /**
     * Supplies the QR code data and position, the four texts and the vertical alignment.
     */
    public final PointCardBlockViewBlueprint.Item.QRCode qrCode;

    public PointCardQRCodeContent(PointCardBlockViewBlueprint.Item.QRCode qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        BoxScope boxScope = (BoxScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$AtomContainer");
        // Skips only when the changed flags masked by 81 equal 16 and the composer can skip.
        // Otherwise the row is emitted again.
        if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f));
            PointCardBlockViewBlueprint.Item.QRCode code = this.qrCode;
            AlignmentVertical composeAlignmentVertical = VerticalAlignmentExtKt.getComposeAlignmentVertical(code.getContentsVerticalAlignment());
            // Arrangement.Center places the children in the middle of the row. 6 is passed as this
            // call's changed flags.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Center, composeAlignmentVertical, composer, 6);
            int compositeKeyHash = ComposerKt.currentCompositeKeyHash(composer);
            CompositionLocalMap compositionLocalMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeKt.Constructor;
            ((ComposerImpl) composer).startReusableNode();
            // Creates the node on first composition and reuses it afterwards, so the set calls
            // below update it in place.
            if (((ComposerImpl) composer).inserting) {
                ((ComposerImpl) composer).createNode(composeUiNodeFactory);
            } else {
                ((ComposerImpl) composer).useNode();
            }
            ComposerKt.set(composer, ComposeUiNodeKt.SetMeasurePolicy, rowMeasurePolicy);
            ComposerKt.set(composer, ComposeUiNodeKt.SetResolvedCompositionLocals, compositionLocalMap);
            SetUpdate setUpdate = ComposeUiNodeKt.SetCompositeKeyHash;
            // The key hash is applied only when inserting or when it differs from the remembered
            // value.
            if (((ComposerImpl) composer).inserting || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), compositeKeyHash)) {
                ComposerUpdateKt.applyCompositeKeyHash(compositeKeyHash, (ComposerImpl) composer, compositeKeyHash, setUpdate);
            }
            ComposerKt.set(composer, ComposeUiNodeKt.SetModifier, materializedModifier);
            // The QR code image sits left or right of the texts depending on its position setting
            ((ComposerImpl) composer).startReplaceGroup(622431810);
            // A Left position puts the QR image first in the row, before the text column.
            if (code.getQrCode().getAppearance().getPosition()
                    == PointCardItemAppearance.QRCodeLayout.QRCode.Position.Left) {
                PointCardQRCodeKt.PointCardQRCodeImage(code.getQrCode(), composer, 0);
            }
            ((ComposerImpl) composer).end(false);
            ((ComposerImpl) composer).startReplaceGroup(622438959);
            // The text column is shown only when at least one of its texts is visible
            if (!code.getPointText().getAppearance().getHidden()
                    || !code.getAccessoryText1().getAppearance().getHidden()
                    || !code.getAccessoryText2().getAppearance().getHidden()
                    || !code.getAccessoryText3().getAppearance().getHidden()) {
                if (!(1.0f > 0.0)) {
                    Precondition.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The texts get weight 1 with fill true, so they take the space left beside the QR
                // image. coerceAtMost caps the weight at Float.MAX_VALUE.
                PointCardQRCodeKt.PointCardQRCodeTexts(new LayoutWeightElement(FloatMathKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), code, composer, 0);
            }
            ((ComposerImpl) composer).end(false);
            ((ComposerImpl) composer).startReplaceGroup(622453475);
            // This mirrors the Left check. A position that is neither Left nor Right leaves only
            // the texts, and if all four texts are also hidden the row stays empty.
            if (code.getQrCode().getAppearance().getPosition()
                    == PointCardItemAppearance.QRCodeLayout.QRCode.Position.Right) {
                PointCardQRCodeKt.PointCardQRCodeImage(code.getQrCode(), composer, 0);
            }
            ((ComposerImpl) composer).end(false);
            ((ComposerImpl) composer).end(true);
        }
        return Unit.INSTANCE;
    }
}
