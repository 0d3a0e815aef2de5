/*
 * Keeps every argument of one BaseTextButton call and repeats that call with the composer passed
 * to invoke, returning Unit.
 */
package app.ui.compose;

import core.Unit;

import functions.Function0;
import functions.Function2;

import vector.ImageVector;

import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;

import slots.ContentSlot;

import graphics.Color2;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;

public final class TextButtonContent implements Function2 {

    public final Modifier modifier;
    public final ContentSlot content;
    public final ImageVector icon;
    public final Color2 color;
    public final boolean enabled;
    public final long contentColor;
    public final long disabledContentColor;
    public final float elevation;
    /**
     * Stored last in the constructor although it is the ninth parameter; the call passes it right
     * after elevation.
     */
    public final Function0 onClick;
    public final int changed;

    public TextButtonContent(Modifier modifier, ContentSlot contentSlot, ImageVector imageVector, Color2 color, boolean z, long j2, long j3, float f2, Function0 function0, int changed) {
        this.modifier = modifier;
        this.content = contentSlot;
        this.icon = imageVector;
        this.color = color;
        // z becomes enabled, and j2, j3 and f2 fill contentColor, disabledContentColor and
        // elevation in that order.
        enabled = z;
        contentColor = j2;
        disabledContentColor = j3;
        elevation = f2;
        this.changed = changed;
        this.onClick = function0;
    }

    @Override
    public Object invoke(Object composer, Object int2) {
        Composer composer2 = (Composer) composer;
        ((Integer) int2).intValue();
        // This is the only flag word: its lowest bit is set before updateChangedFlags, and no
        // second flag word is passed.
        int changedUpdated = ComposerKt.updateChangedFlags(changed | 1);
        long j2 = contentColor;
        long j3 = disabledContentColor;
        Function0 function0 = onClick;
        BasicTextButtonKt.BaseTextButton(modifier, content, icon, color, enabled, j2, j3, elevation, function0, composer2, changedUpdated);
        return Unit.INSTANCE;
    }

}
