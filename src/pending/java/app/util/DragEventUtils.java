/*
 * Packs the x and y of the DragEvent held by an R0.b_2 into one long, x's raw float bits high and
 * y's low.
 */
package app.util;

import R0.b_2;
import android.view.DragEvent;

public abstract class DragEventUtils {
    public static final long packDragPosition(b_2 event) {
        DragEvent dragEvent = event.a;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        return ((long) Float.floatToRawIntBits(x)) << 32 | (4294967295L & Float.floatToRawIntBits(y));
    }
}
