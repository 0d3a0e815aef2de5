/*
 * Orders Size objects by pixel area, smallest first or largest first when descending is set; the
 * area is computed in long so large width-height products cannot overflow int.
 */
package app.camera;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    public final boolean descending;

    public AreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        Size size = (Size)lhs;
        Size size2 = (Size)rhs;
        // Long.signum reduces the area difference to -1, 0 or 1, e.g. 1920x1080 against 1280x720
        // gives 1.
        int signum = (int)Long.signum(((long)size.getWidth()*size.getHeight()) - ((long)size2.getWidth()*size2.getHeight()));
        if (descending) {
            return signum * -1;
        } else {
            return signum;
        }
    }
}
