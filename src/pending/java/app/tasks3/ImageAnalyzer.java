/*
 * Receives each image to analyze; the default resolution is null unless overridden.
 */
package app.tasks3;

import android.util.Size;

public interface ImageAnalyzer {
    void analyze(CloseableResult image);

    default Size getDefaultTargetResolution() {
        return null;
    }
}
