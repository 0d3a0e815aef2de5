/*
 * Holds the state that capture-option updates share: the camera session and the executor they run
 * on, flags for whether the control is active and whether an update is running, and the completer
 * of the latest pending update.
 */
package camera;

import cameracore.OptionsHolder;

import executor.Executor;

import futures.Completer;

import session.CameraSession;

public final class Camera2Control {
    public final CameraSession cameraControl;
    public final Executor executor;
    public boolean isActive = false;
    public boolean updateInProgress = false;

    public final Object lock = new Object();

    public OptionsHolder pendingOptions = new OptionsHolder(2);

    public Completer pendingCompleter;

    public Camera2Control(CameraSession cameraSession, Executor executor) {
        this.cameraControl = cameraSession;
        this.executor = executor;
    }
}
