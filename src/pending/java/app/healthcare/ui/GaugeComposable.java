/*
 * Lays out a health-care gauge inside a layout node that fills the available width: optional
 * labels on top, then the bar, then optional labels at the bottom. invoke either skips the whole
 * group or emits the node by hand, creating it when inserting and reusing it otherwise. It then
 * sets the measure policy, composition locals, key hash and modifier before emitting the children.
 * The gauge's appearance decides label placement, bar height and the three colors handed to
 * BarKt.Bar_vnfonhU.
 */
package app.healthcare.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import errors.WhenBranchException;

import functions.Function3;

import graphics.ColorConversionKt;

import intrinsics.Intrinsics;

import lang.Unit;

import layout.Arrangement;
import layout.BoxKt;
import layout.BoxMeasurePolicy;
import layout.BoxScope;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.BarKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.LabelsKt;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeFactory;
import node.SetUpdate;

import outline.ComposerUpdateKt;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;

import ui.Alignment;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

public final class GaugeComposable implements Function3 {
    public final HealthCareBlockViewBlueprint.Graph.Gauge $gauge;

    public GaugeComposable(HealthCareBlockViewBlueprint.Graph.Gauge gauge) {
        this.$gauge = gauge;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope AtomContainer = (BoxScope) obj;
        Composer composer2 = (Composer) obj2;
        // changed carries the composer's change flags for this call, and only its masked bits
        // decide skipping.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AtomContainer, "$this$AtomContainer");
        ComposerImpl composerImpl;
        // Nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
            composerImpl.skipCurrentGroup();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            BoxMeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0);
            int i2 = ComposerKt.currentCompositeKeyHash(composer2);
            ComposerImpl composerImpl2 = (ComposerImpl) composer2;
            CompositionLocalMap currentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            // startReusableNode here is closed by endBlock(true) at the end of the else branch.
            // The replaceable groups in between must each be closed with endBlock(false) so the
            // nesting stays balanced.
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(constructor);
            } else {
                composerImpl2.useNode();
            }
            ComposerKt.set(composer2, ComposeUiNodeCompanion.SetMeasurePolicy, boxMeasurePolicy);
            ComposerKt.set(composer2, ComposeUiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap);
            SetUpdate setUpdate = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only for a new node or when the stored slot differs, which
            // avoids a redundant update on recomposition.
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.nextSlot(), Integer.valueOf(i2))) {
                ComposerUpdateKt.updateComposer(i2, composerImpl2, i2, setUpdate);
            }
            ComposerKt.set(composer2, ComposeUiNodeCompanion.SetModifier, materializeModifier);
            composerImpl2.startReplaceableGroup(-1543090112);
            HealthCareBlockViewBlueprint.Graph.Gauge gauge = this.$gauge;
            // Top labels show only when labels are not hidden and the position is Top. The Bottom
            // check below is the other half, so labels appear at most once.
            if (!gauge.getAppearance().getLabelHidden() && gauge.getAppearance().getPosition() == HealthCareItemAppearance.Gauge.Position.Top) {
                LabelsKt.Labels(PaddingKt.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 4, 7), gauge, composer2, 6, 0);
            }
            composerImpl2.endBlock(false);
            Modifier barModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            float currentValue = gauge.getCurrentValue();
            // Border width is converted with Dp.getComposeDp_D9Ej5fM and doubled before the bar
            // thickness is added.
            float borderHeight = Dp.getComposeDp_D9Ej5fM(gauge.getAppearance().getBorderWidth_La96OBg()) * 2;
            HealthCareItemAppearance.Gauge.Bar.Size size = gauge.getAppearance().getBar().getSize();
            float barHeight;
            // Each bar size maps to a fixed thickness, and an unmatched value throws
            // WhenBranchException. Example: a border of 1 with Medium gives height 1 * 2 + 10 =
            // 12.
            switch (size) {
                case Small:
                    barHeight = 6;
                    break;
                case Medium:
                    barHeight = 10;
                    break;
                case Large:
                    barHeight = 22;
                    break;
                default:
                    throw new WhenBranchException(3);
            }
            float height = borderHeight + barHeight;
            // The three appearance colors are converted to color longs in the form the bar call
            // takes.
            long progressColor = ColorConversionKt.toColorLong(gauge.getAppearance().getBar().getProgressColor());
            long backgroundColor = ColorConversionKt.toColorLong(gauge.getAppearance().getBar().getBackgroundColor());
            long borderColor = ColorConversionKt.toColorLong(gauge.getAppearance().getBorderColor());
            // The border width is passed here undoubled, separate from the doubled value folded
            // into height.
            BarKt.Bar_vnfonhU(barModifier, currentValue, height, Dp.getComposeDp_D9Ej5fM(gauge.getAppearance().getBorderWidth_La96OBg()), progressColor, backgroundColor, borderColor, composer2, 6, 0);
            composerImpl2.startReplaceableGroup(-1543053472);
            if (!gauge.getAppearance().getLabelHidden() && gauge.getAppearance().getPosition() == HealthCareItemAppearance.Gauge.Position.Bottom) {
                LabelsKt.Labels(PaddingKt.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13), gauge, composer2, 6, 0);
            }
            composerImpl2.endBlock(false);
            composerImpl2.endBlock(true);
        }
        return Unit.INSTANCE;
    }
}
