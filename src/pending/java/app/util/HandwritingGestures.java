/*
 * Applies handwriting gestures to a g0_2 text state and reads length-prefixed int lists. Each
 * gesture edit opens the state's t0.g_2 buffer, changes it, then commits through t0.g_2.a with
 * MergeIfPossible. The buffer's g0 slot holds the highlight and range pair that applySelectGesture
 * stores and commitFallbackText clears.
 */
package app.util;

import android.view.inputmethod.HandwritingGesture;
import m5.StringHashUtils;
import app.pipeline.g0_2;
import app.pipeline.s_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class HandwritingGestures {
    /**
     * Clears any pending highlight and commits, then inserts the gesture's fallback text if it has
     * one; returns 5 when text was inserted and 3 otherwise.
     */
    public static int commitFallbackText(g0_2 state, HandwritingGesture handwritingGesture) {
        t0.g_2 textFieldState = state.a;
        w0.c_2 undoBehavior = w0.c_2.MergeIfPossible;
        textFieldState.b.a().n();
        t0.a_2 buffer = textFieldState.b;
        buffer.g0 = null;
        state.l(buffer);
        t0.g_2.a(textFieldState, true, undoBehavior);
        int result = 3;
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText != null) {
            g0_2.h(state, fallbackText, true, null, false, 12);
            result = 5;
        }
        return result;
    }

    /**
     * range holds start in the high 32 bits and end in the low. With adjustRange it is widened
     * over breaking whitespace on one side when the other side is whitespace, punctuation or a
     * text edge, then replaced with "".
     */
    public static void applyDeleteGesture(g0_2 state, long range, boolean adjustRange) {
        int codePointBefore;
        if (adjustRange) {
            t0.b_2 text = state.d();
            int start = (int) (range >> 32);
            int end = (int) (range & 4294967295L);
            // At either edge of the text the code point is taken as 10, which passes
            // isWhitespaceOrNbsp but fails isBreakingWhitespace, so an edge side is never the side
            // widened.
            int codePointAfter = 10;
            if (start <= 0) {
                codePointBefore = 10;
            } else {
                codePointBefore = Character.codePointBefore(text, start);
            }
            if (end < text.Y.length()) {
                codePointAfter = Character.codePointAt(text, end);
            }
            if (TextLayoutUtils.isBreakingWhitespace(codePointBefore) && (TextLayoutUtils.isWhitespaceOrNbsp(codePointAfter) || TextLayoutUtils.isPunctuationType(codePointAfter))) {
                while (true) {
                    // Deleting "cd" as (4,6) in "ab  cd" sees a space before and the edge after,
                    // walks start back over both spaces and stops at 'b', giving (2,6) so "ab"
                    // remains.
                    int newStart = start - Character.charCount(codePointBefore);
                    if (newStart == 0) {
                        range = K5_2.a(newStart, end);
                        break;
                    }
                    codePointBefore = Character.codePointBefore(text, newStart);
                    if (TextLayoutUtils.isBreakingWhitespace(codePointBefore)) {
                        start = newStart;
                    } else {
                        range = K5_2.a(newStart, end);
                        break;
                    }
                }
            } else if (TextLayoutUtils.isBreakingWhitespace(codePointAfter) && (TextLayoutUtils.isWhitespaceOrNbsp(codePointBefore) || TextLayoutUtils.isPunctuationType(codePointBefore))) {
                while (true) {
                    end += Character.charCount(codePointAfter);
                    if (end == text.Y.length() || !TextLayoutUtils.isBreakingWhitespace(Character.codePointAt(text, end))) {
                        range = K5_2.a(start, end);
                        break;
                    } else {
                        codePointAfter = Character.codePointAt(text, end);
                    }
                }
            }
        }
        g0_2.i(state, "", range, false, 12);
    }

    /**
     * When x1.K_2.b accepts range, the highlight is cleared as in commitFallbackText; otherwise
     * range is mapped by state.e, checked, bounded by the content length and stored in g0 with a
     * t0.h_2 built from highlightType.
     */
    public static void applySelectGesture(g0_2 state, long range, int highlightType) {
        if (x1.K_2.b(range)) {
            t0.g_2 textFieldState = state.a;
            w0.c_2 undoBehavior = w0.c_2.MergeIfPossible;
            textFieldState.b.a().n();
            t0.a_2 buffer = textFieldState.b;
            buffer.g0 = null;
            state.l(buffer);
            t0.g_2.a(textFieldState, true, undoBehavior);
        } else {
            long transformedRange = state.e(range);
            w0.c_2 undoBehavior = w0.c_2.MergeIfPossible;
            t0.g_2 textFieldState = state.a;
            textFieldState.b.a().n();
            t0.a_2 buffer = textFieldState.b;
            int start = (int) (transformedRange >> 32);
            int end = (int) (transformedRange & 4294967295L);
            // A reversed or empty mapped range throws IllegalArgumentException before g0 is set.
            if (start >= end) {
                throw new IllegalArgumentException(StringHashUtils.f(start, end, "Do not set reversed or empty range: ", " > "));
            }
            s_2 content = buffer.Y;
            int clampedStart = W6.y3_2.e(start, 0, content.length());
            int clampedEnd = W6.y3_2.e(end, 0, content.length());
            t0.h_2 highlight = new t0.h_2(highlightType);
            x1.K_2 highlightRange = new x1.K_2(K5_2.a(clampedStart, clampedEnd));
            buffer.g0 = new Ja.j(highlight, highlightRange);
            t0.g_2.a(textFieldState, true, undoBehavior);
        }
    }

    /**
     * Reads a leading int count, then one int per step of the eb.d_2 range from 1 to that count,
     * and wraps a copy of the ints in Ib.a_2; an IOException is rethrown unchecked.
     */
    public static Ib.a_2 readIntList(InputStream inputStream) {
        try {
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            eb.b_2 range = new eb.d_2(1, dataInputStream.readInt(), 1);
            ArrayList arrayList = new ArrayList(Ka.s_2.l(range));
            eb.c_2 it = (eb.c_2) range.iterator();
            while (it.Z) {
                it.a();
                arrayList.add(Integer.valueOf(dataInputStream.readInt()));
            }
            int[] values = Ka.q_2.c0(arrayList);
            return new Ib.a_2(Arrays.copyOf(values, values.length));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns 1 only for 1; every other value, such as 2 or -1, gives 0.
     */
    public static int toBooleanFlag(int i) {
        return i == 1 ? 1 : 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
