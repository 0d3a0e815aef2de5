/*
 * CameraManagerProvider whose getEmptySet returns CameraManager.getConcurrentCameraIds, the sets
 * of camera ids that can stream at the same time.
 */
package camera2;

import app.util.AsyncImageStateKt;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Set;

public final class ConcurrentCameraProvider extends CameraManagerProvider {
    public ConcurrentCameraProvider(Context context, AsyncImageStateKt asyncImageStateKt) {
        super(context, asyncImageStateKt);
    }

    @Override
    public final Set getEmptySet() throws CameraException {
        try {
            return ((CameraManager) this.value).getConcurrentCameraIds();
        } catch (CameraAccessException e) {
            // A CameraAccessException is rethrown as a CameraException with the same reason,
            // message and cause.
            throw new CameraException(e);
        }
    }
}
