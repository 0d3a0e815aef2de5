// Stand-in for ARCore (com.google.ar:core, not served by any registry here); ARCore is not part of this build, so no AR session can start: base of the reasons why ARCore is unavailable.
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
    public UnavailableException() {
    }

    public UnavailableException(String message) {
        super(message);
    }
}
