/*
 * Runs one capture-option update on a Camera2Control. It marks an update in progress and fails any
 * earlier pending completer with an OptionsUpdateException. It then stores the new completer as
 * pending. If the control is active, it gets a future from the camera session through a
 * DelegatingListener and attaches a SessionCallback that runs on the control's executor.
 */
package camera;

import cameracore.OptionsUpdateException;

import futures.Completer;

import session.CameraSession;
import session.SessionCallback;

import future.FutureUtils;

import util.CallbackUtils;

import li.yapp.sdk.model.DelegatingListener;

public final class CaptureOptionsUpdater implements Runnable {
    public final int switchingField;
    public final Completer val$completer;
    public final Camera2Control this$0;

    public CaptureOptionsUpdater(Camera2Control camera2Control, Completer completer, int switchingField) {
        this.switchingField = switchingField;
        this.this$0 = camera2Control;
        this.val$completer = completer;
    }

    @Override
    public final void run() {
        // Both variants apply the same update.
        switch (this.switchingField) {
            case 0:
                Camera2Control camera2Control = this.this$0;
                Completer completer = this.val$completer;
                // Set before the old completer is touched. It is cleared again only on the active
                // path, so after running on an inactive control the flag is still true.
                camera2Control.updateInProgress = true;
                OptionsUpdateException optionsUpdateException = new OptionsUpdateException("Camera2CameraControl was updated with new options.");
                // Only one completer may be pending at a time. A newer update supersedes the older
                // one, whose caller gets the OptionsUpdateException instead of a result.
                Completer previousCompleter = camera2Control.pendingCompleter;
                if (previousCompleter != null) {
                    previousCompleter.setException(optionsUpdateException);
                    camera2Control.pendingCompleter = null;
                }
                // The new completer is stored even when the control is inactive, so in that case
                // it is still pending when run returns.
                camera2Control.pendingCompleter = completer;
                if (camera2Control.isActive) {
                    CameraSession cameraSession = camera2Control.cameraControl;
                    // The listener is registered with the control's executor, so the
                    // SessionCallback runs there once the session future finishes. run itself does
                    // not wait for it.
                    FutureUtils.from(CallbackUtils.getFuture(new DelegatingListener(cameraSession, 5))).addListener(new SessionCallback(camera2Control, 6), camera2Control.executor);
                    camera2Control.updateInProgress = false;
                    return;
                }
                return;
            default:
                Camera2Control camera2Control2 = this.this$0;
                Completer completer2 = this.val$completer;
                // Same sequence as the branch above, step for step, so a change to one branch
                // needs the same change in the other.
                camera2Control2.updateInProgress = true;
                OptionsUpdateException optionsUpdateException2 = new OptionsUpdateException("Camera2CameraControl was updated with new options.");
                Completer previousCompleter2 = camera2Control2.pendingCompleter;
                if (previousCompleter2 != null) {
                    previousCompleter2.setException(optionsUpdateException2);
                    camera2Control2.pendingCompleter = null;
                }
                camera2Control2.pendingCompleter = completer2;
                if (camera2Control2.isActive) {
                    CameraSession cameraSession2 = camera2Control2.cameraControl;
                    FutureUtils.from(CallbackUtils.getFuture(new DelegatingListener(cameraSession2, 5))).addListener(new SessionCallback(camera2Control2, 6), camera2Control2.executor);
                    camera2Control2.updateInProgress = false;
                    return;
                }
                return;
        }
    }
}
