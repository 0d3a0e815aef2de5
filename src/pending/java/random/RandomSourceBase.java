/*
 * Picks the shared SOURCE once, at class load: PlatformRandomSource when the SDK level is null or
 * at least 34, otherwise ThreadLocalRandomSource.
 */
package random;

import platform.SdkInfo;

import randomplatform.PlatformRandomSource;

public abstract class RandomSourceBase {
    public static final SerializableRandomSource SERIALIZABLE_SOURCE = new SerializableRandomSource();
    public static final RandomSource SOURCE;

    static {
        Integer num = SdkInfo.sdkInt;
        SOURCE = (num == null || num.intValue() >= 34) ? new PlatformRandomSource() : new ThreadLocalRandomSource();
    }
}
