/*
 * Holds a CameraDevice together with a DeviceHandle by passing both to DataHolder; it adds no
 * behaviour.
 */
package camera2;

import app.ui.DataHolder;

import app.util.DeviceHandle;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceWrapper extends DataHolder {
    public CameraDeviceWrapper(CameraDevice cameraDevice, DeviceHandle deviceHandle) {
        super(cameraDevice, deviceHandle);
    }
}
