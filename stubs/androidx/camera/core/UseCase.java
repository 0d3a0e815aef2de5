// Stand-in for CameraX (androidx.camera, not served by any registry here); this build has no camera, so no frame is ever delivered: base of the use cases bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
}
