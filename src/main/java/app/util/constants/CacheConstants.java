/*
 * Holds the shared starting-index constant; the class is abstract, so it is never instantiated
 * itself.
 */
package app.util.constants;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheConstants {
    public static final int INITIAL_INDEX = 0;

    static {
        new ConcurrentHashMap<>();
    }
}
