/*
 * Two composable content lambdas that share one captured text, chosen by variant. Variant 0 is an
 * AnimatedVisibility content block that draws the text in white over a full-width strip shaded
 * from half-transparent black at the top to transparent. Any other variant is an AtomContainer
 * content block that renders EmptyItem with the text across the full width. Both get a receiver
 * scope, a composer and a changed-flags int through invoke's three arguments.
 */
package app.ebook.reader;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import animation.AnimatedVisibilityScope;
import base.Unit;
import brushes.Brush;
import checks.Intrinsics;
import collections.ArraysKt;
import functions.Function3;
import graphics.Color2;
import layout.BoxScope;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;
import ui.animation.TextKt2;
import app.callables.Composer;
import app.callables.ComposerImpl;
import text.TextIndentSpec;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

public final class EmptyItemVisibilityContent implements Function3 {

    public final int variant;

    public final String text;

    public EmptyItemVisibilityContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                long textColor = Color2.White;
                // Full width and height 189 come first, then the gradient background, then padding
                // of 64 and 30, so the gradient covers the padded area and the text sits inside
                // the padding.
                Modifier modifier = SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 189);
                // Vertical shade from half-transparent black down to transparent behind the text.
                Color2[] colors = new Color2[2];
                // Black at half alpha is the top colour of the gradient list; the second entry is
                // fully transparent.
                long shade = Color2.withAlpha(Color2.Black, 0.5F);
                colors[0] = new Color2(shade);
                long transparent = Color2.Transparent;
                colors[1] = new Color2(transparent);
                Modifier paddedModifier = PaddingKt.padding(BackgroundKt.background(modifier,
                        Brush.verticalGradient(ArraysKt.asList(colors))), 64, 30);
                TextIndentSpec textAlign = new TextIndentSpec(3);
                TextKt2.Text(this.text, paddedModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 2, 0, null, null, composer, 384, 3120,
                        120312);
                return Unit.INSTANCE;
            }
            default: {
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // checkNotNullParameter throws at once if the receiver scope is null, before any
                // composer call.
                Intrinsics.checkNotNullParameter(boxScope, "$this$AtomContainer");
                ComposerImpl composerImpl;
                // Skips only when (changed & 81) == 16 and the composer is skipping; e.g. changed
                // 16 may skip, while 17 or 80 always render.
                if ((changed & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    EmptyItemKt.EmptyItem(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), this.text, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
