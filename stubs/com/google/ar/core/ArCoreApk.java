// Stand-in for ARCore (com.google.ar:core, not served by any registry here); ARCore is not part of this build, so no AR session can start: asks for the ARCore app to be installed; this build's device is not AR capable, so the request fails.
package com.google.ar.core;

import android.app.Activity;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    ArCoreApk() {
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall)
            throws UnavailableDeviceNotCompatibleException, UnavailableUserDeclinedInstallationException {
        // Always throws; the library returns INSTALLED or INSTALL_REQUESTED on a supported device.
        throw new UnavailableDeviceNotCompatibleException("ARCore is not available in this build");
    }

    public enum InstallStatus {
        INSTALLED,
        INSTALL_REQUESTED
    }
}
