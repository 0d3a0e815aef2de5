/*
 * Reads the Android API level once, when the class initializes, by reflection and keeps it as a
 * nullable constant.
 */
package app.version;

public abstract class AndroidSdkVersion {
    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive.
    public static final Integer sdkInt;

    static {
        Integer result = null;
        try {
            // Reading a static field passes null as the instance. Any Throwable, such as the class
            // being absent off Android, is swallowed and leaves result null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                result = (Integer) value;
            }
        } catch (Throwable ignored) {
        }
        if (result == null || result.intValue() <= 0) {
            result = null;
        }
        sdkInt = result;
    }
}
