/*
 * Stores the arguments of one TextKt2.text call for a plain String and replays that call from
 * invoke, given a B0.m_2 composer. It has the same shape as the styled text lambda, but takes
 * maxLines, softWrap and an int overflow before minLines, and an onTextLayout callback in place of
 * a value-change handler.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextLayoutLambda extends Lambda implements Function2 {

    public final String text;
    public final O0.s_2 style;
    public final long fontSize;
    public final long lineHeight;
    public final B1.l_2 fontFamily;
    public final B1.n_2 fontWeight;
    public final B1.e_2 letterSpacing;
    public final long color;
    public final I1.l_2 textDecoration;
    public final I1.k_2 textIndent;
    public final long background;
    /**
     * maxLines, overflow and minLines are all ints, so reordering them still compiles but changes
     * which value text receives.
     */
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final Ya.k_2 onTextLayout;
    public final x1.L_2 fontResource;
    public final int changed;
    public final int changed2;
    public final int defaults;

    /**
     * The modifier parameter is stored in the style field and is passed to TextKt2.text as its
     * second argument.
     */
    public TextLayoutLambda(String str, O0.s_2 modifier, long fontSize, long lineHeight, B1.l_2 fontFamily, B1.n_2 fontWeight, B1.e_2 letterSpacing, long color, I1.l_2 textDecoration, I1.k_2 textIndent, long background, int maxLines, boolean softWrap, int overflow, int minLines, Ya.k_2 onTextLayout, x1.L_2 fontResource, int changed, int changed2, int defaults) {
        super(2);
        this.text = str;
        this.style = modifier;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.color = color;
        this.textDecoration = textDecoration;
        this.textIndent = textIndent;
        this.background = background;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.fontResource = fontResource;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj2) {
        B0.m_2 composer = (B0.m_2) composerObj;
        int intValue = ((Number) obj2).intValue();
        // changed | 1 sets bit 0 before B0.b_2.B; for example, a stored 6 becomes 7. changed2 goes
        // through B0.b_2.B as stored, and defaults is passed raw.
        int i = B0.b_2.B(this.changed | 1);
        int i2 = B0.b_2.B(this.changed2);
        int minLines = this.minLines;
        int defaults = this.defaults;
        TextKt2.text(this.text, this.style, this.fontSize, this.lineHeight, this.fontFamily, this.fontWeight, this.letterSpacing, this.color, this.textDecoration, this.textIndent, this.background, this.maxLines, this.softWrap, this.overflow, minLines, this.onTextLayout, this.fontResource, composer, i, i2, defaults);
        return Unit.INSTANCE;
    }
}
