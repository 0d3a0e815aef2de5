/*
 * Maps pointer positions and rectangles to text offsets in a laid-out paragraph, and classifies
 * code points for gesture editing. Offset lookups read the layout and coordinates from a d0_2 and
 * give -1 or x1.K_2.b when either is absent. findLineIndex accepts hits within a slop, and
 * mergeWordRanges joins two hit ranges.
 */
package app.util;

import android.content.Context;
import android.graphics.PointF;
import app.pipeline.d0_2;
import U0.d_2;

public abstract class TextLayoutUtils {
    /**
     * fontScale picks a K1.b_2 converter, with a J1.n_2 built from fontScale used when none is
     * returned; density comes from the display metrics.
     */
    public static final J1.e_2 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        K1.a_2 converter = K1.b_2.a(fontScale);
        if (converter == null) {
            converter = new J1.n_2(fontScale);
        }
        return new J1.e_2(density, fontScale, converter);
    }

    public static final int getOffsetForPosition(d0_2 state, long position, n1.O0_2 config) {
        x1.I_2 layoutResult = state.b();
        if (layoutResult == null) {
            return -1;
        }
        x1.p_2 paragraph = layoutResult.b;
        k1.t_2 coordinates = state.d();
        if (coordinates == null) {
            return -1;
        }
        long localPosition = coordinates.F(position);
        int line = findLineIndex(paragraph, localPosition, config);
        if (line == -1) {
            return -1;
        }
        float lineTop = paragraph.e(line);
        // The query point comes from U0.c_2.a over localPosition and the midpoint of the line's e
        // and a values; lines at 40 and 60 give 50.
        return paragraph.f(U0.c_2.a(localPosition, (paragraph.a(line) + lineTop) / 2.0f, 1));
    }

    public static final long getOffsetAtHit(d0_2 state, d_2 rect, int granularity) {
        X2.e_2 inclusionStrategy = x1.G_2.b;
        x1.I_2 layoutResult = state.b();
        x1.p_2 paragraph = layoutResult != null ? layoutResult.b : null;
        k1.t_2 coordinates = state.d();
        if (paragraph != null && coordinates != null) {
            // The rect is shifted by coordinates.F(0L) before paragraph.g matches it at the given
            // granularity with x1.G_2.b.
            return paragraph.g(rect.h(coordinates.F(0L)), granularity, inclusionStrategy);
        }
        return x1.K_2.b;
    }

    /**
     * Whitespace or no-break space, except line separators (type 13), paragraph separators (type
     * 14) and '\n'; a plain space and U+00A0 both pass.
     */
    public static final boolean isBreakingWhitespace(int i) {
        if (!isWhitespaceOrNbsp(i)) {
            return false;
        }
        int type = Character.getType(i);
        return (type == 14 || type == 13 || i == 10) ? false : true;
    }

    /**
     * Types 20 to 24 are dash, start, end, connector and other punctuation; 29 and 30 are initial
     * and final quotes.
     */
    public static final boolean isPunctuationType(int i) {
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWhitespaceOrNbsp(int i) {
        // 160 is U+00A0, which Character.isWhitespace excludes.
        return Character.isWhitespace(i) || i == 160;
    }

    public static final long mergeWordRanges(d0_2 state, d_2 startRect, d_2 endRect, int granularity) {
        long offsetAtHit = getOffsetAtHit(state, startRect, granularity);
        long j = x1.K_2.b;
        // If either hit fails x1.K_2.b, x1.K_2.b is returned. Hits (12,15) then (5,9) give (5,15),
        // whichever comes first.
        if (x1.K_2.b(offsetAtHit)) {
            return j;
        }
        long offsetAtHit2 = getOffsetAtHit(state, endRect, granularity);
        if (x1.K_2.b(offsetAtHit2)) {
            return j;
        }
        int start = (int) (offsetAtHit >> 32);
        int end = (int) (offsetAtHit2 & 4294967295L);
        // start and end take the outer bounds of both hits.
        return K5_2.a(Math.min(start, (int) (offsetAtHit2 >> 32)), Math.max((int) (offsetAtHit & 4294967295L), end));
    }

    // Packs x into the high and y into the low 32 bits.
    public static final long packPointF(PointF pointF) {
        return ((long) Float.floatToRawIntBits(pointF.x)) << 32 | (Float.floatToRawIntBits(pointF.y) & 4294967295L);
    }

    // Returns the line under the position, allowing the given slop around it, or -1.
    public static final int findLineIndex(x1.p_2 paragraph, long position, n1.O0_2 config) {
        float slop;
        if (config != null) {
            slop = config.g();
        } else {
            slop = 0.0f;
        }
        int yBits = (int) (4294967295L & position);
        int line = paragraph.d(Float.intBitsToFloat(yBits));
        // With slop 8 and a line whose e is 100 and a is 120, y 125 is kept but 130 gives -1; x
        // must lie in [-slop, the paragraph's d + slop].
        if (!(Float.intBitsToFloat(yBits) < paragraph.e(line) - slop) && !(Float.intBitsToFloat(yBits) > paragraph.a(line) + slop)) {
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > paragraph.d + slop)) {
                return line;
            }
        }
        return -1;
    }
}
