// Stand-in for CameraX (androidx.camera, not served by any registry here); this build has no camera, so no frame is ever delivered: the torch states.
package androidx.camera.core;

public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
