/*
 * Lays out a barcode item as a column in an AtomContainer box scope, centred horizontally, with
 * the barcode image before or after the barcode's text content. invoke builds the column's layout
 * node by hand through the composer in a fixed order: measure policy, composition locals,
 * composite key hash, then modifier. It then emits the children inside that node and closes it
 * with end(true). The barcode position is checked twice, before and after PointCardBarcodeContent.
 * Because a single position value cannot equal both Top and Bottom, at most one BarcodeImageLayout
 * call runs.
 */
package app.pointcard.compose;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;

import app.concurrent2.AlignmentCompanion;
import ui.AlignmentHorizontal;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import lang.Unit;

import functions.Function3;

import intrinsics.Intrinsics;

import updates.ComposerUpdateKt;

import layout.Arrangement;
import layout.BoxScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;

import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeKt;
import node.SetUpdate;

public final class PointCardBarcodeContent implements Function3 {
    /**
     * Blueprint of the barcode item. It supplies the padding, the barcode data and the position
     * setting on every recomposition.
     */
    public final PointCardBlockViewBlueprint.Item.Barcode barcode;

    public PointCardBarcodeContent(PointCardBlockViewBlueprint.Item.Barcode barcode) {
        this.barcode = barcode;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        BoxScope boxScope = (BoxScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$AtomContainer");
        // Skips only when the changed flags masked by 81 equal 16 and the composer can skip.
        // Otherwise the whole column is emitted again.
        if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f));
            AlignmentHorizontal centerHorizontally = AlignmentCompanion.CenterHorizontally;
            // Children are stacked from the top and centred horizontally. 48 is passed through as
            // this call's changed flags.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
            int compositeKeyHash = ComposerKt.currentCompositeKeyHash(composer);
            CompositionLocalMap compositionLocalMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeKt.Constructor;
            ((ComposerImpl) composer).startReusableNode();
            // On first composition a node is created from the factory. On recomposition the
            // existing node is reused, so the set calls below update it in place.
            if (((ComposerImpl) composer).inserting) {
                ((ComposerImpl) composer).createNode(composeUiNodeFactory);
            } else {
                ((ComposerImpl) composer).useNode();
            }
            ComposerKt.set(composer, ComposeUiNodeKt.SetMeasurePolicy, measurePolicy);
            ComposerKt.set(composer, ComposeUiNodeKt.SetResolvedCompositionLocals, compositionLocalMap);
            SetUpdate setUpdate = ComposeUiNodeKt.SetCompositeKeyHash;
            // The key hash is written when inserting or when it differs from the remembered value,
            // so an unchanged hash causes no update.
            if (((ComposerImpl) composer).inserting || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), compositeKeyHash)) {
                ComposerUpdateKt.applyCompositeKeyHash(compositeKeyHash, (ComposerImpl) composer, compositeKeyHash, setUpdate);
            }
            ComposerKt.set(composer, ComposeUiNodeKt.SetModifier, materializedModifier);
            // The barcode image is placed above or below the texts depending on its position setting
            ((ComposerImpl) composer).startReplaceGroup(-1984923852);
            PointCardBlockViewBlueprint.Item.Barcode barcode = this.barcode;
            if (barcode.getBarcode().getAppearance().getPosition()
                    == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top) {
                PointCardBarcodeKt.BarcodeImageLayout(barcode.getPadding(), barcode.getBarcode(), composer, 0);
            }
            ((ComposerImpl) composer).end(false);
            // The text content is always emitted between the two optional image groups. A Top
            // position gives the order image then texts, and a Bottom position gives texts then
            // image.
            PointCardBarcodeKt.PointCardBarcodeContent(barcode, composer, 0);
            ((ComposerImpl) composer).startReplaceGroup(-1984912105);
            if (barcode.getBarcode().getAppearance().getPosition()
                    == PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom) {
                PointCardBarcodeKt.BarcodeImageLayout(barcode.getPadding(), barcode.getBarcode(), composer, 0);
            }
            ((ComposerImpl) composer).end(false);
            ((ComposerImpl) composer).end(true);
        }
        return Unit.INSTANCE;
    }
}
