/*
 * Draws a left-arrow back icon as a composable lambda. On each call it either skips to the end of
 * its group, or resolves the icon size, arrow painter and theme color through the composer and
 * hands them to Icon. It returns Unit either way.
 */
package app.ui.navigation;

import app.callables.CompositionLocal;
import app.callables.ComposerImpl;
import app.callables.Composer;

import app.runtime.Unit;

import app.functions.Function2;

import app.graphics.Painter;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.util.DimensionResourcesKt;
import app.util.PainterResourcesKt;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColorsKt;

import ui.animation.IconKt;

/**
 * Holds no state, so the single INSTANCE can be reused for every composition.
 */
public final class BackIconComposable implements Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    public BackIconComposable() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // composerObject must be a Composer, and both branches also cast it to ComposerImpl, so
        // any other implementation throws ClassCastException.
        Composer composer = (Composer) composerObject;
        // Skipped when its inputs did not change and the composer allows skipping.
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The modifier is derived from the companion modifier and the navigation_bar_icon_size
            // dimension, which is read through the composer on every pass that is not skipped.
            Modifier iconModifier = androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, DimensionResourcesKt.dimensionResource(composer, R.dimen.navigation_bar_icon_size));
            Painter arrowPainter = PainterResourcesKt.painterResource(R.drawable.ic_arrow_left, composer, 0);
            CompositionLocal localYappliColors = YappliColorsKt.getLocalYappliColors();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The tint is read from the current YappliColors via consume, so providing different
            // colors recolors the icon.
            IconKt.Icon(arrowPainter, null, iconModifier, ((YappliColors) composerImpl.consume(localYappliColors)).getNavigationBarIconColor_0d7_KjU(), composerImpl, 56, 0);
        }
        // Both branches return Unit.
        return Unit.INSTANCE;
    }
}
