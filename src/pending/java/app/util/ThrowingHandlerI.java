/*
 * Singleton ValueEncoder whose encode never returns normally: it throws the exception
 * StringHashUtils.toException builds from the value and ignores the target.
 */
package app.util;

import descriptors.FloatHashUtils;
import encoders.ValueEncoder;
import hashing.StringHashUtils;

public final class ThrowingHandlerI implements ValueEncoder {

    public static final ThrowingHandlerI INSTANCE = new ThrowingHandlerI();

    @Override
    public final void encode(Object value, Object target) {
        throw StringHashUtils.toException(value);
    }

    static {
        // All seven locals hold FieldMarker.class; the first is bound innermost, around
        // ReferrerCallback(1), and the seventh outermost.
        Class<FieldMarker> declaringJavaClass = FieldMarker.class;

        Class<FieldMarker> declaringJavaClass2 = FieldMarker.class;
        Class<FieldMarker> declaringJavaClass3 = FieldMarker.class;
        Class<FieldMarker> declaringJavaClass4 = FieldMarker.class;
        Class<FieldMarker> declaringJavaClass5 = FieldMarker.class;
        Class<FieldMarker> declaringJavaClass6 = FieldMarker.class;
        Class<FieldMarker> declaringJavaClass7 = FieldMarker.class;
        // Static initializers run in textual order, so INSTANCE exists before this chain is built.
        // Each bind is wrapped by at, with positions 2 through 7 from innermost to outermost, and
        // the outermost bind goes to build.
        FloatHashUtils.build(
                FloatHashUtils.bind(declaringJavaClass7, FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass6,
                        FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass5,
                                FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass4,
                                        FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass3,
                                                FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass2,
                                                        FloatHashUtils.at(FloatHashUtils.bind(declaringJavaClass, new ReferrerCallback(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
