/*
 * Singleton ValueEncoder whose encode always throws the exception StringHashUtils.toException
 * builds from the value, ignoring the target.
 */
package app.util;

import descriptors.FloatHashUtils;
import encoders.ValueEncoder;
import hashing.StringHashUtils;

public final class ThrowingHandlerF implements ValueEncoder {

    public static final ThrowingHandlerF INSTANCE = new ThrowingHandlerF();

    @Override
    public final void encode(Object value, Object target) {
        throw StringHashUtils.toException(value);
    }

    static {
        Class<FieldMarker> declaringJavaClass = FieldMarker.class;

        Class<FieldMarker> declaringJavaClass2 = FieldMarker.class;
        Class<FieldMarker> declaringJavaClass3 = FieldMarker.class;
        // Runs once at class initialization, after INSTANCE is set; nests three FieldMarker binds
        // around ReferrerCallback(1), with at positions 2 and 3.
        FloatHashUtils.build(
                FloatHashUtils.bind(declaringJavaClass3, FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass2,
                        FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass, new ReferrerCallback(1)), 2)), 3)));
    }
}
