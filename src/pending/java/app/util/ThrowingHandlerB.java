/*
 * Singleton ValueEncoder whose encode always throws the exception that StringHashUtils.toException
 * builds from the value; the target is ignored.
 */
package app.util;

import descriptors.FloatHashUtils;
import encoders.ValueEncoder;
import hashing.StringHashUtils;

public final class ThrowingHandlerB implements ValueEncoder {

    public static final ThrowingHandlerB INSTANCE = new ThrowingHandlerB();

    @Override
    public final void encode(Object value, Object target) {
        throw StringHashUtils.toException(value);
    }

    static {
        Class<FieldMarker> declaringJavaClass = FieldMarker.class;

        Class<FieldMarker> declaringJavaClass2 = FieldMarker.class;
        // Runs once at class initialization, after INSTANCE; wraps two FieldMarker binds around
        // ReferrerCallback(1) with position 2 between them.
        FloatHashUtils.build(
                FloatHashUtils.bind(declaringJavaClass2, FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass, new ReferrerCallback(1)), 2)));
    }
}
