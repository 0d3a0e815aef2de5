/*
 * Draws a button's text label. invoke receives the button scope, a composer and an int of flags,
 * and either skips the group or calls TextKt2.Text with the stored text, colours and style. The
 * variant field selects one of three branches, but each branch makes the same Text call with the
 * same stored values, so the variant does not change what is drawn.
 */
package app.ui.compose;

import app.callables.ComposerImpl;

import core.Unit;

import functions.Function3;

import jvminternal.Intrinsics;

import app.callables.Composer;

import text.TextStyleDefaults;

import graphics.Color2;

import layout.ButtonScope;

import ui.animation.TextKt2;

public final class BasicTextButtonContent implements Function3 {

    /**
     * 0 and 1 pick their own case; any other value takes the default branch.
     */
    public final int variant;
    public final String text;
    /**
     * May be null; the draw then passes Color2.Unspecified in its place.
     */
    public final Color2 colorOverride;
    public final long color;
    public final TextStyleDefaults textStyle;

    /**
     * Stores the values for later invoke calls; n becomes the variant.
     */
    public BasicTextButtonContent(String str, Color2 color2, long j2, TextStyleDefaults textStyleDefaults, int n) {
        this.variant = n;
        this.text = str;
        this.colorOverride = color2;
        this.color = j2;
        this.textStyle = textStyleDefaults;
    }

    @Override
    public Object invoke(Object ibuttonScope, Object composer, Object value) {
        TextStyleDefaults textStyleDefaults;
        String str;
        switch (this.variant) {
            case 1:
                ButtonScope iButtonScope2 = (ButtonScope) ibuttonScope;
                Composer composer3 = (Composer) composer;
                int flags2 = ((Number) value).intValue();
                // A null scope fails here under the receiver name $this$BasicTextButton before
                // anything is drawn.
                Intrinsics.checkNotNullParameter(iButtonScope2, "$this$BasicTextButton");
                // Drawing is skipped only when the flags masked with 81 equal 16 and the composer
                // also reports that it is skipping; a composer that is not skipping always draws.
                if ((flags2 & 81) != 16 || !((ComposerImpl) composer3).isSkipping()) {
                    String str2 = this.text;
                    Color2 color3 = this.colorOverride;
                    // colorOverride's value goes in as Text's third argument and color as its
                    // fourth; for example, a null colorOverride sends Color2.Unspecified as the
                    // third argument while color is still passed as the fourth.
                    long j2 = color3 != null ? color3.value : Color2.Unspecified;
                    long j3 = this.color;
                    TextStyleDefaults textStyleDefaults2 = this.textStyle;
                    textStyleDefaults = textStyleDefaults2;
                    str = str2;
                    TextKt2.Text(str, null, j2, j3, null, textStyleDefaults2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131026);
                    break;
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    break;
                }
            case 0:
                ButtonScope iButtonScope = (ButtonScope) ibuttonScope;
                Composer composer2 = (Composer) composer;
                int flags = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter(iButtonScope, "$this$BasicTextButton");
                if ((flags & 81) != 16 || !((ComposerImpl) composer2).isSkipping()) {
                    str = this.text;
                    Color2 color2 = this.colorOverride;
                    long j22 = color2 != null ? color2.value : Color2.Unspecified;
                    long j32 = this.color;
                    textStyleDefaults = this.textStyle;
                    TextKt2.Text(str, null, j22, j32, null, textStyleDefaults, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131026);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            default:
                ButtonScope iButtonScope3 = (ButtonScope) ibuttonScope;
                Composer composer4 = (Composer) composer;
                int flags3 = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter(iButtonScope3, "$this$BasicTextButton");
                if ((flags3 & 81) != 16 || !((ComposerImpl) composer4).isSkipping()) {
                    str = this.text;
                    Color2 color4 = this.colorOverride;
                    long j23 = color4 != null ? color4.value : Color2.Unspecified;
                    long j33 = this.color;
                    textStyleDefaults = this.textStyle;
                    TextKt2.Text(str, null, j23, j33, null, textStyleDefaults, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131026);
                    break;
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                    break;
                }
        }
        // Every branch breaks to here, so invoke always returns Unit.
        return Unit.INSTANCE;
    }

}
