/*
 * Represents a version as a list of integer parts, with a shared instance for version 1.0.7.
 */
package app.metadata;

import Za.Intrinsics;

import java.util.Arrays;

public final class MetadataVersion extends Jb.a_2 {

    public static final MetadataVersion INSTANCE = new MetadataVersion(1, 0, 7);

    static {
        new MetadataVersion();
    }

    public MetadataVersion(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.e(numbers, "numbers");
    }
}
