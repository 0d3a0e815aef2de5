// Stand-in for ARCore (com.google.ar:core, not served by any registry here); ARCore is not part of this build, so no AR session can start: the camera could not be opened for the session.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
    }

    public CameraNotAvailableException(String message) {
        super(message);
    }
}
