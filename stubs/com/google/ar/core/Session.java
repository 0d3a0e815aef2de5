// Stand-in for ARCore (com.google.ar:core, not served by any registry here); ARCore is not part of this build, so no AR session can start: an AR session; creating one fails because ARCore is not installed.
package com.google.ar.core;

import android.content.Context;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import java.util.Set;

public class Session {
    public Session(Context context) throws UnavailableArcoreNotInstalledException {
        // Always throws, unlike ARCore, which builds a session where ARCore is installed.
        throw new UnavailableArcoreNotInstalledException("ARCore is not available in this build");
    }

    public Session(Context context, Set<Feature> features) throws UnavailableArcoreNotInstalledException {
        throw new UnavailableArcoreNotInstalledException("ARCore is not available in this build");
    }

    public void configure(Config config) {
    }

    public enum Feature {
        FRONT_CAMERA,
        SHARED_CAMERA
    }
}
