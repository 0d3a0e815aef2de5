// Stand-in for CameraX (androidx.camera, not served by any registry here); this build has no camera, so no frame is ever delivered: one frame handed to an analyzer; it must be closed.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    Image getImage();

    ImageInfo getImageInfo();
}
