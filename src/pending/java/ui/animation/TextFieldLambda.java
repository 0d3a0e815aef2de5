/*
 * Records all arguments of one TextKt2.styledText call and replays the call when invoked with a
 * B0.m_2 composer. These run from the source text and modifier through typography, line limits,
 * IME action, a cache map, a value-change callback and a font resource. Both flag words are
 * processed before the call, while defaults goes through untouched. Many parameters share a type,
 * such as the several longs and ints, so the positional order in the constructor and in the call
 * must stay aligned with styledText.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class TextFieldLambda extends Lambda implements Function2 {

    public final x1.g_2 source;
    public final O0.s_2 modifier;
    public final long fontSize;
    public final long lineHeight;
    public final B1.l_2 fontFamily;
    public final B1.n_2 fontWeight;
    public final B1.e_2 letterSpacing;
    public final long color;
    public final I1.l_2 textDecoration;
    public final I1.k_2 textIndent;
    public final long background;
    public final int minLines;
    public final boolean singleLine;
    public final int maxLines;
    public final int imeAction;
    public final Map cache;
    public final Ya.k_2 onValueChange;
    public final x1.L_2 fontResource;
    public final int changed;
    public final int changed2;
    public final int defaults;

    /**
     * The cache Map is kept by reference, so styledText sees whatever the map holds when invoke
     * runs, not what it held at construction.
     */
    public TextFieldLambda(x1.g_2 source, O0.s_2 modifier, long fontSize, long lineHeight, B1.l_2 fontFamily, B1.n_2 fontWeight, B1.e_2 letterSpacing, long color, I1.l_2 textDecoration, I1.k_2 textIndent, long background, int minLines, boolean singleLine, int maxLines, int imeAction, Map cache, Ya.k_2 onValueChange, x1.L_2 fontResource, int changed, int changed2, int defaults) {
        super(2);
        this.source = source;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.color = color;
        this.textDecoration = textDecoration;
        this.textIndent = textIndent;
        this.background = background;
        this.minLines = minLines;
        this.singleLine = singleLine;
        // Here minLines comes before maxLines, while the text layout lambda puts maxLines first,
        // so the two argument lists are not interchangeable.
        this.maxLines = maxLines;
        this.imeAction = imeAction;
        this.cache = cache;
        this.onValueChange = onValueChange;
        this.fontResource = fontResource;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj2) {
        B0.m_2 composer = (B0.m_2) composerObj;
        int intValue = ((Number) obj2).intValue();
        // Only the first word has its lowest bit forced on before B0.b_2.B. The second word goes
        // through B0.b_2.B as stored, and defaults is passed on without that step.
        int i = B0.b_2.B(this.changed | 1);
        int i2 = B0.b_2.B(this.changed2);
        Map cache = this.cache;
        int defaults = this.defaults;
        TextKt2.styledText(this.source, this.modifier, this.fontSize, this.lineHeight, this.fontFamily, this.fontWeight, this.letterSpacing, this.color, this.textDecoration, this.textIndent, this.background, this.minLines, this.singleLine, this.maxLines, this.imeAction, cache, this.onValueChange, this.fontResource, composer, i, i2, defaults);
        return Unit.INSTANCE;
    }
}
