/*
 * Closes a source unless it is null, discarding any IOException that close throws.
 */
package app.util;

import java.io.IOException;
import streams.CloseableSource;

public abstract class StreamUtils {
    public static void closeQuietly(CloseableSource source) {
        if (source != null) {
            try {
                source.close();
            } catch (IOException unused) {
            }
        }
    }
}
