/*
 * Hands out one CameraCharacteristicsHolder per camera id, creating it from the provider's
 * CameraManager on the first request and returning the stored one afterwards. Lookup, creation and
 * insertion all run under the cameraCache lock, so concurrent callers asking for the same id get
 * the same holder.
 */
package camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.ArrayMap;

public final class CameraRegistry {
    /**
     * Initial capacity 4; maps camera id strings to their holders.
     */
    public final ArrayMap cameraCache = new ArrayMap(4);
    public final CameraManagerProvider provider;

    public CameraRegistry(CameraManagerProvider provider) {
        this.provider = provider;
    }

    public final CameraCharacteristicsHolder getCamera(String str) throws CameraException {
        CameraCharacteristicsHolder cameraCharacteristicsHolder;
        synchronized (this.cameraCache) {
            cameraCharacteristicsHolder = (CameraCharacteristicsHolder) this.cameraCache.get(str);
            if (cameraCharacteristicsHolder == null) {
                try {
                    CameraCharacteristics characteristics;
                    try {
                        characteristics = ((CameraManager) this.provider.value).getCameraCharacteristics(str);
                    } catch (CameraAccessException e) {
                        // Keeps the platform's reason code. Nothing is cached, so the next call
                        // for this id retries.
                        throw new CameraException(e);
                    }
                    CameraCharacteristicsHolder cameraCharacteristicsHolder2 = new CameraCharacteristicsHolder(characteristics, str);
                    this.cameraCache.put(str, cameraCharacteristicsHolder2);
                    cameraCharacteristicsHolder = cameraCharacteristicsHolder2;
                } catch (AssertionError e) {
                    throw new CameraException(e.getMessage(), e);
                }
            }
        }
        return cameraCharacteristicsHolder;
    }
}
