// Stand-in for CameraX (androidx.camera, not served by any registry here); this build has no camera, so no frame is ever delivered: controls of a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
