/*
 * Draws one row into the composer by hand: an outer Row, a weighted Column inside it holding an
 * icon-and-headline Row and a hint line, and a fixed trailing arrow. Each layout node is set up
 * with the same sequence: build its measure policy, read the composite key hash and composition
 * locals, materialize its modifier, start a reusable node, then write policy, locals, key hash and
 * modifier into it. Every startReusableNode is paired with an endBlock(true) in reverse order, so
 * moving or dropping one would nest the later children under the wrong parent.
 */
package app.healthcare.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import functions.Function3;

import graphics.ColorConversionKt;

import intrinsics.Intrinsics;

import lang.Unit;

import layout.Arrangement;
import layout.BoxScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;

import li.yapp.sdk.R;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;

import material.ImageKt;
import ui.animation.TextKt2;

import math.FloatMathKt;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeFactory;
import node.SetUpdate;

import outline.ComposerUpdateKt;

import preconditions.PreconditionsKt;

import app.util.DpKt2;
import app.util.PainterResourcesKt;
import app.util.StringResourcesKt;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;

import ui.Alignment;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Row shown when there are no step data. It holds a warning icon, a headline, a hint line and a
 * trailing arrow. The hint asks for permission when $permissionRequired is true, otherwise it asks
 * to install the app.
 */
public final class NoStepDataComposable implements Function3 {
    /**
     * Read on every invoke to pick the hint string; it is fixed for the life of this instance.
     */
    public final boolean $permissionRequired;

    public NoStepDataComposable(boolean z) {
        this.$permissionRequired = z;
    }

    /**
     * Receives the BoxScope receiver, the composer, and the changed bitmask as an Integer, and
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer2 = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Fails fast with the receiver label if the BoxScope is null, before any composer work
        // starts.
        Intrinsics.checkNotNullParameter(boxScope, "$this$AtomContainer");
        ComposerImpl composerImpl;
        // Nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
            composerImpl.skipCurrentGroup();
        } else {
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            HorizontalArrangement horizontal = Arrangement.Start;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, centerVertically, composer2, 48);
            // The key hash is taken before the node starts, then compared against the stored slot
            // when the node's key hash is written.
            int i2 = ComposerKt.currentCompositeKeyHash(composer2);
            ComposerImpl composerImpl2 = (ComposerImpl) composer2;
            CompositionLocalMap currentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, companion);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composerImpl2.startReusableNode();
            // On first composition a new node is created; on recomposition the node already in the
            // slot table is reused.
            if (composerImpl2.inserting) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            SetUpdate setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposerKt.set(composer2, setMeasurePolicy, rowMeasurePolicy);
            SetUpdate setResolvedCompositionLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposerKt.set(composer2, setResolvedCompositionLocals, currentCompositionLocalMap);
            SetUpdate setUpdate = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is only written when inserting or when the stored value differs, so an
            // unchanged recomposition does no redundant write.
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.nextSlot(), Integer.valueOf(i2))) {
                ComposerUpdateKt.updateComposer(i2, composerImpl2, i2, setUpdate);
            }
            SetUpdate setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposerKt.set(composer2, setModifier, materializeModifier);
            // End padding of 12dp, which separates the text column from the trailing arrow.
            Modifier padding = PaddingKt.padding(companion, 0.0f, 0.0f, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(12)), 0.0f, 11);
            // Weight precondition. It always passes for the constant 1.0.
            if (!(1.0f > 0.0d)) {
                PreconditionsKt.require("invalid weight; must be greater than zero");
            }
            // The weighted Column takes all width the row leaves after the fixed 24dp arrow.
            // fill=true makes it occupy that space fully.
            Modifier then = padding.then(new LayoutWeightElement(FloatMathKt.clampWeight(1.0f, Float.MAX_VALUE), true));
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0);
            int i3 = ComposerKt.currentCompositeKeyHash(composer2);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl2.currentCompositionLocalMap();
            // The modifier materialized here is the end padding followed by the weight, so the
            // padding is applied inside the weighted slot.
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, then);
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            ComposerKt.set(composer2, setMeasurePolicy, columnMeasurePolicy);
            ComposerKt.set(composer2, setResolvedCompositionLocals, currentCompositionLocalMap2);
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.nextSlot(), Integer.valueOf(i3))) {
                ComposerUpdateKt.updateComposer(i3, composerImpl2, i3, setUpdate);
            }
            ComposerKt.set(composer2, setModifier, materializeModifier2);
            // Inner row pairing the 20dp icon with the headline, both centered vertically.
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontal, centerVertically, composer2, 48);
            int i4 = ComposerKt.currentCompositeKeyHash(composer2);
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl2.currentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer2, companion);
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            ComposerKt.set(composer2, setMeasurePolicy, rowMeasurePolicy2);
            ComposerKt.set(composer2, setResolvedCompositionLocals, currentCompositionLocalMap3);
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.nextSlot(), Integer.valueOf(i4))) {
                ComposerUpdateKt.updateComposer(i4, composerImpl2, i4, setUpdate);
            }
            ComposerKt.set(composer2, setModifier, materializeModifier3);
            // The 20dp icon uses the same tint value as the headline text and the trailing arrow.
            Modifier size = SizeKt.size(companion, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(20)));
            ImageKt.Image(PainterResourcesKt.painterResource(R.drawable.ic_attention_fill_small_circle, composer2, 0), "", size, ColorConversionKt.toComposeColor(4294062902L), composer2, 3128, 0);
            // Mask 14 leaves top, end and bottom at their defaults, so only a 4dp start gap
            // separates the headline from the icon.
            Modifier padding2 = PaddingKt.padding(companion, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(4)), 0.0f, 0.0f, 0.0f, 14);
            TextKt2.BasicText(StringResourcesKt.stringResource(composer2, R.string.atom_healthcare_no_step_data), padding2, ColorConversionKt.toComposeColor(4294062902L), DpKt2.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131056);
            // Closes the inner icon-and-headline row. The following text sits in the weighted Column
            // below it.
            composerImpl2.endBlock(true);
            // Mask 13 keeps only the 12dp top value, placing the hint 12dp below the
            // icon-and-headline row.
            Modifier padding3 = PaddingKt.padding(companion, 0.0f, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(12)), 0.0f, 0.0f, 13);
            String stringResource;
            // Separate group keys keep the slot table consistent when $permissionRequired flips
            // between recompositions.
            if (this.$permissionRequired) {
                composerImpl2.startReplaceableGroup(-523860110);
                stringResource = StringResourcesKt.stringResource(composer2, R.string.atom_healthcare_permission_required);
                // endBlock(false) closes a replaceable group, unlike endBlock(true), which closes
                // a layout node.
                composerImpl2.endBlock(false);
            } else {
                composerImpl2.startReplaceableGroup(-523747270);
                stringResource = StringResourcesKt.stringResource(composer2, R.string.atom_healthcare_install_app);
                composerImpl2.endBlock(false);
            }
            // The hint uses a different color value from the headline, while both keep the 13sp
            // size.
            long textColor = ColorConversionKt.toComposeColor(4281545523L);
            long fontSize = DpKt2.sp(13);
            TextKt2.BasicText(stringResource, padding3, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131056);
            // Closes the weighted Column.
            composerImpl2.endBlock(true);
            // The arrow has a fixed 24dp size, so the weighted Column's width is whatever the
            // outer row has left after it.
            Modifier size2 = SizeKt.size(companion, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(24)));
            ImageKt.Image(PainterResourcesKt.painterResource(R.drawable.ic_arrow_right_atom, composer2, 0), "", size2, ColorConversionKt.toComposeColor(4294062902L), composer2, 3128, 0);
            // Closes the outer row.
            composerImpl2.endBlock(true);
        }
        // Function3 must return an Object, so Unit stands for no result in both the skipped and
        // the composed path.
        return Unit.INSTANCE;
    }
}
