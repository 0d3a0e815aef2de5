/*
 * Read-only accessors for one detected barcode's value, geometry, format and value type.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeInfo {
    String getDisplayValue();

    Point[] getCornerPoints();

    Rect getBoundingBox();

    int getFormat();

    int getValueType();
}
