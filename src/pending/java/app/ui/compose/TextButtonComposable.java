/*
 * Captures every argument of a text button call so the call can be repeated with the composer
 * given to invoke. Variant 0 calls MediumTextButton_QG9pRTs, variant 1 calls
 * LargeTextButton_QG9pRTs, and any other variant calls SmallTextButton_QG9pRTs. The twelve stored
 * values go to each call in the same order, followed by the composer and three flag words.
 */
package app.ui.compose;

import core.Unit;

import functions.Function0;
import functions.Function2;

import vector.ImageVector;

import app.callables.Composer;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;

import text.TextStyleDefaults;

import graphics.Color2;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;

public final class TextButtonComposable implements Function2 {

    /**
     * 0 and 1 pick the medium and large buttons; every other value, negative ones included, falls
     * to the small one.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final Color2 color;
    public final boolean enabled;
    public final ImageVector style;
    public final Color2 backgroundColor;
    public final Color2 borderColor;
    public final Color2 disabledContentColor;
    public final float borderWidth;
    /**
     * Held as a long and passed straight through; its contents are not read here.
     */
    public final long padding;
    public final TextStyleDefaults fontSettings;
    public final Function0 onClick;
    /**
     * OR'd with 1 before updateChangedFlags in every branch.
     */
    public final int changed;
    /**
     * Passed through updateChangedFlags without setting any bit first, unlike changed.
     */
    public final int changed2;
    /**
     * Handed to the call unchanged as its last argument.
     */
    public final int defaultFlags;

    /**
     * n becomes variant; the other arguments are stored as given.
     */
    public TextButtonComposable(Modifier modifier, String text, Color2 color, boolean enabled, ImageVector style, Color2 backgroundColor, Color2 borderColor, Color2 disabledContentColor, float borderWidth, long padding, TextStyleDefaults fontSettings, Function0 onClick, int changed, int changed2, int defaultFlags, int n) {
        this.variant = n;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.enabled = enabled;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.disabledContentColor = disabledContentColor;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.fontSettings = fontSettings;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object int2) {
        switch (this.variant) {
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) int2).intValue();
                int changed5 = ComposerKt.updateChangedFlags(this.changed | 1);
                int changedFlags4 = ComposerKt.updateChangedFlags(this.changed2);
                // The large, medium and small calls differ only in the method named; their
                // argument lists match.
                BasicTextButtonKt.LargeTextButton_QG9pRTs(this.modifier, this.text, this.color, this.enabled, this.style, this.backgroundColor, this.borderColor, this.disabledContentColor, this.borderWidth, this.padding, this.fontSettings, this.onClick, composer3, changed5, changedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
            // Listed before case 0, but chosen only for variants other than 0 and 1.
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) int2).intValue();
                int changed6 = ComposerKt.updateChangedFlags(this.changed | 1);
                int changedFlags5 = ComposerKt.updateChangedFlags(this.changed2);
                BasicTextButtonKt.SmallTextButton_QG9pRTs(this.modifier, this.text, this.color, this.enabled, this.style, this.backgroundColor, this.borderColor, this.disabledContentColor, this.borderWidth, this.padding, this.fontSettings, this.onClick, composer4, changed6, changedFlags5, this.defaultFlags);
                return Unit.INSTANCE;
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) int2).intValue();
                int changed4 = ComposerKt.updateChangedFlags(this.changed | 1);
                int changedFlags3 = ComposerKt.updateChangedFlags(this.changed2);
                BasicTextButtonKt.MediumTextButton_QG9pRTs(this.modifier, this.text, this.color, this.enabled, this.style, this.backgroundColor, this.borderColor, this.disabledContentColor, this.borderWidth, this.padding, this.fontSettings, this.onClick, composer2, changed4, changedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

}
