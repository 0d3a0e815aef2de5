/*
 * Lays out an outlined button's inner row. Unless the flags and composer call for skipping, it
 * emits a row node that is padded and centred on both axes, optionally places the icon in a
 * centred box node at its start, then runs the content slot inside that row. Each node goes
 * through the same steps: start a reusable node, create it when inserting or reuse it otherwise,
 * then set the measure policy, composition locals, key hash and modifier. The start and end calls
 * nest in a fixed order and must stay balanced.
 */
package app.ui.compose;

import app.callables.ComposerImpl;
import app.callables.CompositionLocalMap;

import core.Unit;

import functions.Function3;
import functions.OneArgFunction;

import jvminternal.Intrinsics;

import vector.ImageVector;

import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerKt;
import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;
import app.concurrent2.VerticalAlignment;
import app.atom.item.SemanticsLambda;

import slots.ContentSlot;

import graphics.Color2;

import layout.Arrangement;
import layout.BoxKt;
import layout.ButtonScope;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeKt;
import node.SetUpdate;

import semantics.SemanticsModifierKt;

import helpers.ComposerUpdateKt;

import ui.animation.IconKt;

public final class OutlinedButtonContent implements Function3 {

    /**
     * Null means the row holds only the content.
     */
    public final ImageVector icon;
    public final ContentSlot content;
    /**
     * Tints the icon; when it is null, Color2.Unspecified is passed to Icon instead.
     */
    public final Color2 contentColor;

    public OutlinedButtonContent(ImageVector imageVector, ContentSlot contentSlot, Color2 color2) {
        icon = imageVector;
        content = contentSlot;
        contentColor = color2;
    }

    @Override
    public Object invoke(Object ibuttonScope, Object composer, Object value) {
        ButtonScope iButtonScope = (ButtonScope) ibuttonScope;
        Composer composer2 = (Composer) composer;
        int flags = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(iButtonScope, "$this$OutlinedButton");
        // The whole row is skipped only when the flags masked with 81 equal 16 and the composer is
        // skipping.
        if ((flags & 81) == 16 && ((ComposerImpl) composer2).isSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            // Row holding the optional leading icon followed by the button content.
            Modifier m = androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 24, 0.0f, 24, 0.0f, 10);
            VerticalAlignment alignmentCompanion = AlignmentCompanion.CenterVertically;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Center, alignmentCompanion, composer2, 54);
            // The key hash and composition locals are read before startReusableNode, while the
            // composer is still outside the new node.
            int compositeKeyHash = ComposerKt.currentCompositeKeyHash(composer2);
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            CompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialize = ComposedModifierKt.materialize(composer2, m);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeKt.CreateNode;
            composerImpl.startReusableNode();
            // A new node is created only while inserting; otherwise useNode reuses the existing
            // one.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeUiNodeFactory);
            } else {
                composerImpl.useNode();
            }
            SetUpdate setUpdate = ComposeUiNodeKt.SetMeasurePolicy;
            ComposerKt.set(composer2, setUpdate, rowMeasurePolicy);
            SetUpdate setUpdate2 = ComposeUiNodeKt.SetResolvedCompositionLocals;
            ComposerKt.set(composer2, setUpdate2, currentCompositionLocalScope);
            SetUpdate setUpdate3 = ComposeUiNodeKt.SetCompositeKeyHash;
            // The key hash is written when inserting, or when the remembered value differs from
            // the current hash.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposerUpdateKt.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setUpdate3);
            }
            SetUpdate setUpdate4 = ComposeUiNodeKt.SetModifier;
            ComposerKt.set(composer2, setUpdate4, materialize);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // This group is closed by the end(false) after the icon branch whether or not icon is
            // null, so both paths leave the groups balanced.
            composerImpl.startReplaceableGroup(318506213);
            if (icon != null) {
                Modifier padding = androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8, 0.0f, 11);
                composerImpl.startReplaceableGroup(318511161);
                // The lambda is created only when nothing has been remembered yet (the Empty
                // marker) and is then stored, so later passes reuse the same instance.
                Object rememberedValue = composerImpl.rememberedValue();
                Object composerCompanion = ComposerCompanion.Empty;
                Object semanticsLambda = rememberedValue;
                if (rememberedValue == composerCompanion) {
                    semanticsLambda = new SemanticsLambda(13);
                    composerImpl.updateRememberedValue(semanticsLambda);
                }
                // Closes the group opened just above for the remembered lambda.
                composerImpl.end(false);
                Modifier semantics = SemanticsModifierKt.semantics(padding, false, (OneArgFunction) semanticsLambda);
                // The icon sits in a box centred on both axes, built with the same node steps as
                // the row.
                MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.Center, false);
                int compositeKeyHash2 = ComposerKt.currentCompositeKeyHash(composer2);
                CompositionLocalMap currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                Modifier materialize2 = ComposedModifierKt.materialize(composer2, semantics);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeUiNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerKt.set(composer2, setUpdate, measurePolicy);
                ComposerKt.set(composer2, setUpdate2, currentCompositionLocalScope2);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                    ComposerUpdateKt.updateCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setUpdate3);
                }
                ComposerKt.set(composer2, setUpdate4, materialize2);
                Color2 color2 = contentColor;
                IconKt.Icon(icon, (String) null, (Modifier) null, color2 != null ? color2.value : Color2.Unspecified, composer2, 56, 4);
                // Closes the icon box node.
                composerImpl.end(true);
            }
            composerImpl.end(false);
            // The content runs after the icon group closes, so it is placed in the row after any
            // icon.
            content.invoke(rowScopeInstance, composer2, 6);
            // Closes the row node opened by the first startReusableNode.
            composerImpl.end(true);
        }
        return Unit.INSTANCE;
    }

}
