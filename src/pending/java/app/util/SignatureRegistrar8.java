/*
 * Singleton e_2 whose class initializer builds o(L_2.class, ReferrerCallback(1)), then three times
 * wraps the result in e with 2, 3 and 4 and o over L_2.class, before handing it to
 * FloatHashUtils.t.
 */
package app.util;

import G8.FloatHashUtils;
import m5.StringHashUtils;
import w8.e_2;

public final class SignatureRegistrar8 implements e_2 {
    public static final SignatureRegistrar8 INSTANCE = new SignatureRegistrar8();

    static {
        ReferrerCallback referrerCallback = new ReferrerCallback(1);
        Class<L_2> cls = L_2.class;
        FloatHashUtils.t(FloatHashUtils.o(L_2.class, FloatHashUtils.e(FloatHashUtils.o(cls, FloatHashUtils.e(FloatHashUtils.o(cls, FloatHashUtils.e(FloatHashUtils.o(cls, referrerCallback), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object other) {
        // Always throws what StringHashUtils.e builds from value.
        throw StringHashUtils.e(value);
    }
}
