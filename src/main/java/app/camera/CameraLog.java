/*
 * Supplies a lazily created asynchronous main-thread Handler shared by all callers, plus a level
 * check that passes when the level is at or above logLevel or when Android's per-tag setting
 * allows it.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class CameraLog {
    public static volatile Handler mainHandler;
    public static int logLevel = Log.DEBUG;

    public static void logError(String tag) {
        isLoggable(Log.ERROR, tag);
    }

    public static void reportError(String tag) {
        isLoggable(Log.ERROR, tag);
    }

    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        } else {
            // The volatile field lets the fast path skip the lock, and the second null check
            // inside the lock stops two threads from each creating a Handler.
            synchronized(CameraLog.class) {
                if (mainHandler == null) {
                    mainHandler = Handler.createAsync(Looper.getMainLooper());
                }

                return mainHandler;
            }
        }
    }

    public static boolean isLoggable(int level, String tag) {
        // With the default DEBUG threshold, INFO and ERROR pass; VERBOSE passes only if
        // Log.isLoggable enables it for the tag.
        return logLevel <= level || Log.isLoggable(tag, level);
    }
}
