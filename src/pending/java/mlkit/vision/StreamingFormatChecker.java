package mlkit.vision;

import android.os.SystemClock;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import k5.i_2;

import z6.A_2;

/**
 * Warns when camera frames seem to be passed to ML Kit as Bitmap objects.
 */
public final class StreamingFormatChecker {
    public static final i_2 LOG = new i_2("StreamingFormatChecker", "");
    public final LinkedList<Long> frameTimes = new LinkedList<>();
    public long lastWarningTime = -1L;

    /**
     * Records the frame time of an image with format -1 and logs a warning when five such
     * frames arrived within five seconds, at most once every five seconds.
     *
     * @param image The input image.
     */
    public final void checkFrame(e9.a_2 image) {
        if (image.f != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LinkedList<Long> linkedList = this.frameTimes;
        linkedList.add(Long.valueOf(elapsedRealtime));
        // The window holds at most the five newest times, so its head is the fourth frame before
        // this one.
        if (linkedList.size() > 5) {
            linkedList.removeFirst();
        }
        if (linkedList.size() != 5) {
            return;
        }
        Long first = (Long) linkedList.peekFirst();
        A_2.j(first);
        // Five frames spanning 5000 ms or more count as too slow to be a camera stream; e.g. head
        // at 1000 and now at 5500 gives 4500, which warns.
        if (elapsedRealtime - first >= 5000) {
            return;
        }
        // Minus one marks that no warning was logged yet; otherwise warnings are spaced at least
        // five seconds apart.
        if (this.lastWarningTime == -1 || elapsedRealtime - this.lastWarningTime >= TimeUnit.SECONDS.toMillis(5L)) {
            this.lastWarningTime = elapsedRealtime;
            i_2 logger = LOG;
            // Level 5 is WARN; the message is built only when that level is enabled for the tag.
            if (Log.isLoggable(logger.b, 5)) {
                LogInstrumentation.w("StreamingFormatChecker", logger.a("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
            }
        }
    }
}
