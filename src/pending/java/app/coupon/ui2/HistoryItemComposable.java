/*
 * Builds one history entry as nested node groups: an outer column with an image call fed by
 * imageUrl, then an inner column. The inner column holds an optional title, a badge box only when
 * isExpired is true, and two LabelText calls. Every node is built the same way. It gathers a
 * measure policy, a ComposerKt.r key hash, the composer's l() map and a ComposedModifierKt.d
 * modifier, then calls a0(), then k() or k0() depending on R, then four ComposerKt.y setter calls.
 */
package app.coupon.ui2;

import android.net.Uri;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.callables.CompositionLocalMap;

import app.concurrent2.AlignmentCompanion;
import app.concurrent2.ComposedModifierKt;
import app.concurrent2.HorizontalAlignment;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.util.ClipKt;
import app.util.ColorResources;
import app.util.DpKt2;
import app.util.StringResourcesKt;

import font.TextStyleDefaults;

import graphics.ColorCompanion;
import graphics.RectangleShapeKt;

import helpers.CompositeKeyHelper;

import image.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layouts.Arrangement;
import layouts.BoxKt;
import layouts.ColumnKt;
import layouts.ColumnMeasurePolicy;
import layouts.VerticalArrangement;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryAppearance;
import li.yapp.sdk.features.coupon2.presentation.view.composable.HistoryKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.PreviewImagePainterKt;

import measure.ContentScale;
import measure.ContentScaleCompanion;
import measure.MeasurePolicy;

import node.ComposeUiNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;

import shape.RoundedCornerShapeKt;

import text.LabelPlacement;

import ui.animation.TextKt2;

/**
 * Holds the entry's data in final fields set once in the constructor, so invoke can run repeatedly
 * with different composer and flag arguments.
 */
public final class HistoryItemComposable implements Function2 {
    public final HistoryAppearance appearance;
    public final String imageUrl;
    public final boolean isExpired;
    public final String title;
    public final LabelPlacement usedDateLabelPlacement;
    public final String valueText;
    public final LabelPlacement valueLabelPlacement;

    /**
     * Parameter order differs from field order. After the appearance come imageUrl, title,
     * valueText, the used-date placement, the value placement and isExpired. Swapping the two
     * String or the two LabelPlacement arguments at a call site still compiles but puts the text
     * in the wrong slots.
     */
    public HistoryItemComposable(HistoryAppearance historyAppearance, String str, String str2, String str3, LabelPlacement labelPlacement, LabelPlacement labelPlacement2, boolean z) {
        this.appearance = historyAppearance;
        this.imageUrl = str;
        this.title = str2;
        this.usedDateLabelPlacement = labelPlacement;
        this.valueText = str3;
        this.valueLabelPlacement = labelPlacement2;
        this.isExpired = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // When the mask-11 test gives 2 and y() is true, Q() runs and invoke returns at once, so
        // none of the a0() or p() calls below happen on that path.
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
            return Unit.INSTANCE;
        }
        Modifier fillWidthModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.X, 1.0f);
        VerticalArrangement arrangement = Arrangement.c;
        HorizontalAlignment alignmentCompanion = AlignmentCompanion.m0;
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(arrangement, alignmentCompanion, (Composer) $composer, 0);
        // The key hash, the l() map and the materialized modifier are all taken before a0();
        // keyHash is compared with K() a few steps later.
        int keyHash = ComposerKt.r((Composer) $composer);
        CompositionLocalMap localMap = ((ComposerImpl) $composer).l();
        Modifier materialized = ComposedModifierKt.d((Composer) $composer, fillWidthModifier);
        ComposerImpl composer = (ComposerImpl) $composer;
        NodeFactory SetCompositeSetter = ComposeUiNodeCompanion.b;
        composer.a0();
        if (composer.R) {
            composer.k(SetCompositeSetter);
        } else {
            composer.k0();
        }
        NodeSetter SetLayoutDirection = ComposeUiNodeCompanion.e;
        // Each node uses the same setter order: ComposeUiNodeCompanion.e with the policy, .d with
        // the locals map, .f for the key hash, then .c with the modifier. The inner column and the
        // badge box repeat this order.
        ComposerKt.y((Composer) $composer, SetLayoutDirection, columnPolicy);
        NodeSetter SetCompositionLocalMap = ComposeUiNodeCompanion.d;
        ComposerKt.y((Composer) $composer, SetCompositionLocalMap, localMap);
        NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.f;
        // updateCompositeKeyHash runs only when R is true or K() differs from the boxed keyHash.
        // With R false and K() returning 42 for a keyHash of 42, it is skipped.
        if (((ComposerImpl) $composer).R || !Intrinsics.areEqual(((ComposerImpl) $composer).K(), Integer.valueOf(keyHash))) {
            CompositeKeyHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
        }
        NodeSetter setModifier = ComposeUiNodeCompanion.c;
        ComposerKt.y((Composer) $composer, setModifier, materialized);
        Modifier imageModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.X, 1.0f);
        ContentScale contentScale = ContentScaleCompanion.c;
        // imageUrl is parsed into a Uri each time this branch runs and passed to
        // previewImagePainter with flag 8. ImageKt.a receives null in its second slot, a modifier
        // built the same way as the outer column's, and ContentScaleCompanion.c.
        ImageKt.a(PreviewImagePainterKt.previewImagePainter(Uri.parse(this.imageUrl), (Composer) $composer, 8), null, imageModifier, null, contentScale, 0.0f, null, (Composer) $composer, 25016, 104);
        // The inner column's modifier is layout.a_2.o with 16 for all four values, and its policy
        // reuses the outer column's arrangement and alignment.
        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.X, 16, 16, 16, 16);
        ColumnMeasurePolicy innerColumnPolicy = ColumnKt.a(arrangement, alignmentCompanion, (Composer) $composer, 0);
        int keyHash2 = ComposerKt.r((Composer) $composer);
        CompositionLocalMap localMap2 = ((ComposerImpl) $composer).l();
        Modifier materialized2 = ComposedModifierKt.d((Composer) $composer, paddedModifier);
        ((ComposerImpl) $composer).a0();
        if (((ComposerImpl) $composer).R) {
            ((ComposerImpl) $composer).k(SetCompositeSetter);
        } else {
            ((ComposerImpl) $composer).k0();
        }
        ComposerKt.y((Composer) $composer, SetLayoutDirection, innerColumnPolicy);
        ComposerKt.y((Composer) $composer, SetCompositionLocalMap, localMap2);
        if (((ComposerImpl) $composer).R || !Intrinsics.areEqual(((ComposerImpl) $composer).K(), Integer.valueOf(keyHash2))) {
            CompositeKeyHelper.updateCompositeKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash);
        }
        ComposerKt.y((Composer) $composer, setModifier, materialized2);
        ((ComposerImpl) $composer).W(-103162962);
        // A null title skips only the text call. The W(-103162962) call before it and the p(false)
        // after it still run, so the group calls are the same either way.
        if (this.title != null) {
            Modifier titleModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.X, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7);
            TextStyleDefaults textStyleDefaults = TextStyleDefaults.Z;
            long fontSize = DpKt2.d(18);
            // The title color comes from the HistoryAppearance object rather than a color
            // resource, so it follows whatever appearance the constructor received.
            long titleColor = this.appearance.getTitleColor_0d7_KjU();
            TextKt2.b(this.title, titleModifier, titleColor, fontSize, null, textStyleDefaults, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) $composer, 199728, 0, 131024);
        }
        ((ComposerImpl) $composer).p(false);
        ((ComposerImpl) $composer).W(-103148654);
        // Badge shown when the coupon has expired
        if (this.isExpired) {
            // The badge modifier nests these calls, innermost first: c_2.c with 1.0f, a_2.p with 4
            // in its third position, c_2.f with 22, c_2.o with 70, then ClipKt.a with
            // RoundedCornerShapeKt.a(4). The background color and RectangleShapeKt.a are applied
            // on top.
            Modifier modifierClip = ClipKt.a(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.X, 1.0f), 0.0f, 0.0f, 4, 0.0f, 11), 22, 0.0f, 2), 70, 0.0f, 2), RoundedCornerShapeKt.a(4));
            long bgColor = ColorResources.b((Composer) $composer, R.color.history_label_bg_color);
            Modifier labelModifier = androidx.compose.foundation.a_2.b(modifierClip, bgColor, RectangleShapeKt.a);
            // The badge is a third node, built with BoxKt.d(AlignmentCompanion.e0, false) and the
            // same setter sequence; its own p(true) follows the badge text inside this if.
            MeasurePolicy boxPolicy = BoxKt.d(AlignmentCompanion.e0, false);
            int keyHash3 = ComposerKt.r((Composer) $composer);
            CompositionLocalMap localMap3 = ((ComposerImpl) $composer).l();
            Modifier materialized3 = ComposedModifierKt.d((Composer) $composer, labelModifier);
            ((ComposerImpl) $composer).a0();
            if (((ComposerImpl) $composer).R) {
                ((ComposerImpl) $composer).k(SetCompositeSetter);
            } else {
                ((ComposerImpl) $composer).k0();
            }
            ComposerKt.y((Composer) $composer, SetLayoutDirection, boxPolicy);
            ComposerKt.y((Composer) $composer, SetCompositionLocalMap, localMap3);
            if (((ComposerImpl) $composer).R || !Intrinsics.areEqual(((ComposerImpl) $composer).K(), Integer.valueOf(keyHash3))) {
                CompositeKeyHelper.updateCompositeKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash);
            }
            ComposerKt.y((Composer) $composer, setModifier, materialized3);
            Composer composer2 = (Composer) $composer;
            // The badge text uses ColorCompanion.g and DpKt2.d(12) rather than resource values,
            // and ModifierCompanion.X as its modifier.
            TextKt2.b(StringResourcesKt.b(composer2, R.string.mycoupon_history_expired), ModifierCompanion.X, ColorCompanion.g, DpKt2.d(12), null, TextStyleDefaults.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200112, 0, 131024);
            ((ComposerImpl) $composer).p(true);
        }
        ((ComposerImpl) $composer).p(false);
        HistoryAppearance historyAppearance = this.appearance;
        // Both LabelText calls run whether or not the title or badge appeared. The first shows
        // R.string.mycoupon_history_label_used_date with usedDateLabelPlacement, and the second
        // shows valueText with valueLabelPlacement, both with history_default_text_color.
        HistoryKt._access$LabelText_Bx497Mc(historyAppearance, StringResourcesKt.b((Composer) $composer, R.string.mycoupon_history_label_used_date), this.usedDateLabelPlacement, ColorResources.b((Composer) $composer, R.color.history_default_text_color), (Composer) $composer, 0);
        HistoryKt._access$LabelText_Bx497Mc(historyAppearance, this.valueText, this.valueLabelPlacement, ColorResources.b((Composer) $composer, R.color.history_default_text_color), (Composer) $composer, 0);
        ((ComposerImpl) $composer).p(true);
        ((ComposerImpl) $composer).p(true);
        // a0() runs twice, or three times when isExpired is true. p(true) runs the same number of
        // times: once in the badge branch and twice just above, for the inner and then the outer
        // column.
        return Unit.INSTANCE;
    }
}
