// Stand-in for CameraX (androidx.camera, not served by any registry here); this build has no camera, so no frame is ever delivered: facts about one frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
