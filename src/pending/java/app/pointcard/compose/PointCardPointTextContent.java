/*
 * Draws a point card's point text as a row that holds a unit text, an 8 dp spacer and the point
 * value, each text carrying a Baseline alignment line. invoke builds the row node through the
 * composer in the order measure policy, composition locals, key hash, then modifier. It then emits
 * the three children and ends the node. The row padding comes from the barcode's point text margin
 * with reverseHorizontal applied. The arrangement comes from the point text alignment after
 * reverse. Both text styles are copies of the current LocalTextStyle.
 */
package app.pointcard.compose;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import runtime.CompositionLocal;
import app.callables.CompositionLocalMap;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import lang.Unit;

import style.TextAlign;

import graphics.ColorConversionKt;

import functions.Function2;

import intrinsics.Intrinsics;

import updates.ComposerUpdateKt;

import androidx.compose.foundation.layout.WithAlignmentLineElement;

import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.SpacerKt;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeKt;
import node.SetUpdate;

import measure.AlignmentLine;
import measure.AlignmentLineKt;

import text.TextStyle;

import material.TextKt;

import font.FontStyle;
import font.FontWeight;

public final class PointCardPointTextContent implements Function2 {
    /**
     * Only this barcode's point text margin is read, to pad the row.
     */
    public final PointCardBlockViewBlueprint.Item.Barcode barcode;
    /**
     * Supplies the unit text, the point value, the fonts and the alignment used below.
     */
    public final PointCardBlockViewBlueprint.PointText pointText;

    public PointCardPointTextContent(PointCardBlockViewBlueprint.Item.Barcode barcode, PointCardBlockViewBlueprint.PointText pointText) {
        this.barcode = barcode;
        this.pointText = pointText;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skips only when the changed flags masked by 11 equal 2 and the composer can skip.
        // Otherwise the row and its children are emitted again.
        if ((((Number) changedObject).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.c_2.q(companion);
            // Weight 1 in RowScopeInstance gives this row a share of its parent row's free width.
            // The padding uses the margin after reverseHorizontal.
            Modifier paddedModifier = ModifierExtKt.padding(RowScope.weight(RowScopeInstance.INSTANCE, modifier, 1.0f),
                    this.barcode.getPointText().getAppearance().getMargin().reverseHorizontal());
            PointCardBlockViewBlueprint.PointText text = this.pointText;
            // The stored alignment goes through reverse before it becomes the row's horizontal
            // arrangement. Children are aligned to the top vertically.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(HorizontalAlignmentExtKt.getComposeArrangementHorizontal(text.getAppearance().getAlignment().reverse()), AlignmentCompanion.Top, composer, 0);
            int compositeKeyHash = ComposerKt.currentCompositeKeyHash(composer);
            CompositionLocalMap compositionLocalMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeKt.Constructor;
            ((ComposerImpl) composer).startReusableNode();
            // A new node is created on first composition and the existing one is reused
            // afterwards, so the set calls below update it in place.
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
            // Both texts are aligned on the same baseline
            Modifier unitModifier = androidx.compose.foundation.layout.c_2.r(companion);
            AlignmentLine baseline = AlignmentLineKt.Baseline;
            Modifier unitTextModifier = unitModifier.then(new WithAlignmentLineElement(baseline));
            String pointUnitText = text.getPointUnitText();
            long unitColor = ColorConversionKt.toComposeColor(text.getAppearance().getText().getFont().getColor());
            long unitFontSize = Sp.getComposeSp_XSAIIZE(text.getAppearance().getUnitText().getFont().getSize_Y_1eIUA());
            int fontStyle = FontExtKt.getFontStyle(text.getAppearance().getText().getFont());
            FontWeight fontWeight = FontExtKt.getFontWeight(text.getAppearance().getText().getFont());
            CompositionLocal localTextStyle = TextKt.LocalTextStyle;
            // Copies the LocalTextStyle read from the composer, passing 4 for one argument and
            // zeros or nulls for the rest. This style goes to the unit text.
            TextStyle unitTextStyle = TextStyle.copy((TextStyle) ((ComposerImpl) composer).consume(localTextStyle), 0L, 0L, null, null, 0L, 4, 0L, null, null, 16711679);
            TextKt.Text(pointUnitText, unitTextModifier, unitColor, unitFontSize, new FontStyle(fontStyle), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitTextStyle, composer, 0, 0, 65472);
            // A fixed 8 dp gap separates the unit text from the point value, whatever the font
            // sizes are.
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.n(companion, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))));
            Modifier pointTextModifier = androidx.compose.foundation.layout.c_2.t(companion).then(new WithAlignmentLineElement(baseline));
            String pointValueText = text.getPointText();
            long textColor = ColorConversionKt.toComposeColor(text.getAppearance().getText().getFont().getColor());
            long textFontSize = Sp.getComposeSp_XSAIIZE(text.getAppearance().getText().getFont().getSize_Y_1eIUA());
            int textFontStyle = FontExtKt.getFontStyle(text.getAppearance().getText().getFont());
            FontWeight textFontWeight = FontExtKt.getFontWeight(text.getAppearance().getText().getFont());
            // The same copy of LocalTextStyle is built again for the point value, so both texts
            // share it.
            TextStyle pointTextStyle = TextStyle.copy((TextStyle) ((ComposerImpl) composer).consume(localTextStyle), 0L, 0L, null, null, 0L, 4, 0L, null, null, 16711679);
            // Only the point value text sets a TextAlign, built from 6. The unit text passes null
            // there.
            TextKt.Text(pointValueText, pointTextModifier, textColor, textFontSize, new FontStyle(textFontStyle), textFontWeight, null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, null, pointTextStyle, composer, 0, 0, 64960);
            ((ComposerImpl) composer).end(true);
        }
        return Unit.INSTANCE;
    }
}
