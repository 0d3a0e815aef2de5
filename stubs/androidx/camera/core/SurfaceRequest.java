// Stand-in for CameraX (androidx.camera, not served by any registry here); this build has no camera, so no frame is ever delivered: a camera's request for a surface to draw its preview on (never made here).
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
