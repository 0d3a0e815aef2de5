/*
 * Caches lookups on one camera's CameraCharacteristics and builds its stream configuration holder
 * on demand. getCharacteristic reads through characteristicsWrapper and memoises non-null values
 * per key under this object's lock. getCameraConfig fetches SCALER_STREAM_CONFIGURATION_MAP
 * through getCharacteristic, then builds a StreamConfigHolder around that map and a
 * CameraConfigLoader for this camera id, and keeps it for later calls.
 */
package camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import app.multiplex.ProductDetailsListener;

import camera2.config.CameraConfigLoader;

import streamconfig.StreamConfigHolder;

import ui.MultiTypeAdapter;

import java.util.HashMap;

public final class CameraCharacteristicsHolder {
    public final String cameraId;
    public StreamConfigHolder configCache = null;
    /**
     * Keyed by CameraCharacteristics.Key; read and written only inside synchronized(this) in
     * getCharacteristic.
     */
    public final HashMap characteristicsCache = new HashMap();
    public final ProductDetailsListener characteristicsWrapper;

    public CameraCharacteristicsHolder(CameraCharacteristics cameraCharacteristics, String str) {
        this.characteristicsWrapper = new ProductDetailsListener(cameraCharacteristics, 23);
        this.cameraId = str;
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        // Sensor orientation is always read directly, without caching
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return ((CameraCharacteristics) this.characteristicsWrapper.target).get(key);
        }
        Object obj;
        synchronized (this) {
            obj = this.characteristicsCache.get(key);
            if (obj == null) {
                obj = ((CameraCharacteristics) this.characteristicsWrapper.target).get(key);
                // Null results are not stored, so a key the camera lacks is queried again on every
                // call.
                if (obj != null) {
                    this.characteristicsCache.put(key, obj);
                }
            }
        }
        return obj;
    }

    public final StreamConfigHolder getCameraConfig() {
        if (this.configCache == null) {
            StreamConfigurationMap streamConfigurationMap = null;
            try {
                streamConfigurationMap = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (NullPointerException | AssertionError e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            // Throwing here leaves configCache null, so a later call tries again.
            if (streamConfigurationMap == null) {
                throw new IllegalArgumentException("StreamConfigurationMap is null!");
            }
            CameraConfigLoader cameraConfigLoader = new CameraConfigLoader(this.cameraId, 1);
            StreamConfigHolder streamConfigHolder = new StreamConfigHolder();
            streamConfigHolder.outputSizeCache = new HashMap();
            new HashMap();
            new HashMap();
            streamConfigHolder.mapAdapter = new MultiTypeAdapter(streamConfigurationMap, 27);
            streamConfigHolder.configLoader = cameraConfigLoader;
            // Once set, later calls return this same holder without touching the characteristics.
            this.configCache = streamConfigHolder;
        }
        return this.configCache;
    }
}
