/*
 * Capture session state callback whose seven overrides all have empty bodies, so every configured,
 * failed, ready, active, queue-empty, closed and surface-prepared event is received and ignored.
 */
package t;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class C_2 extends CameraCaptureSession.StateCallback {
    @Override
    public final void onConfigured(CameraCaptureSession session) {

    }
    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {

    }
    @Override
    public final void onReady(CameraCaptureSession session) {

    }
    @Override
    public final void onActive(CameraCaptureSession session) {

    }
    @Override
    public final void onCaptureQueueEmpty(CameraCaptureSession session) {

    }
    @Override
    public final void onClosed(CameraCaptureSession session) {

    }
    @Override
    public final void onSurfacePrepared(CameraCaptureSession session, Surface surface) {

    }
}
