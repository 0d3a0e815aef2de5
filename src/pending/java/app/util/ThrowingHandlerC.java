/*
 * Singleton ValueEncoder whose encode never returns normally: it throws what
 * StringHashUtils.toException builds from the value and ignores the target.
 */
package app.util;

import descriptors.FloatHashUtils;
import encoders.ValueEncoder;
import hashing.StringHashUtils;

public final class ThrowingHandlerC implements ValueEncoder {

    public static final ThrowingHandlerC INSTANCE = new ThrowingHandlerC();

    @Override
    public final void encode(Object value, Object target) {
        throw StringHashUtils.toException(value);
    }

    static {
        Class<FieldMarker> declaringJavaClass = FieldMarker.class;

        Class<FieldMarker> declaringJavaClass2 = FieldMarker.class;
        Class<FieldMarker> declaringJavaClass3 = FieldMarker.class;
        Class<FieldMarker> declaringJavaClass4 = FieldMarker.class;
        // Static initializers run in textual order, so INSTANCE is assigned first. This nests four
        // FieldMarker binds around ReferrerCallback(1), with at positions 2, 3 and 4 between them.
        FloatHashUtils.build(
                FloatHashUtils.bind(declaringJavaClass4, FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass3,
                        FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass2, FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass, new ReferrerCallback(1)), 2)), 3)), 4)));
    }
}
