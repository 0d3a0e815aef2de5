/*
 * Turns camera failures into one checked exception that carries an int reason. One constructor
 * copies the message, cause and reason from a CameraAccessException. The other formats a message
 * for a characteristics-creation failure, fixes the reason at 10002 and keeps the AssertionError
 * as the cause.
 */
package camera2;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraException extends Exception {
    /**
     * Immutable set holding the codes 1 through 5.
     */
    public static final Set validErrorCodes;
    public final int reason;

    static {
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(4, 5, 1, 2, 3)));
        validErrorCodes = unmodifiableSet;
        Collections.unmodifiableSet(new HashSet(Arrays.asList(Integer.valueOf(10001), Integer.valueOf(10002))));
    }

    public CameraException(CameraAccessException cameraAccessException) {
        super(cameraAccessException.getMessage(), cameraAccessException.getCause());
        this.reason = cameraAccessException.getReason();
    }

    public CameraException(String str, AssertionError assertionError) {
        // For str "no flash" the message reads "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002): no
        // flash".
        super(String.format("%s (%d): %s", "CAMERA_CHARACTERISTICS_CREATION_ERROR", 10002, str), assertionError);
        this.reason = 10002;
        Integer valueOf = Integer.valueOf(10002);
        if (validErrorCodes.contains(valueOf)) {
            new CameraAccessException(valueOf.intValue(), str, assertionError);
        }
    }
}
