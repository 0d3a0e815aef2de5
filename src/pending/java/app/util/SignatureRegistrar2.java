/*
 * Singleton e_2 whose class initializer hands FloatHashUtils.t the chain o(L_2, e(o(L_2,
 * ReferrerCallback(1)), 2)), with every o taking L_2.class.
 */
package app.util;

import G8.FloatHashUtils;
import m5.StringHashUtils;
import w8.e_2;

public final class SignatureRegistrar2 implements e_2 {
    public static final SignatureRegistrar2 INSTANCE = new SignatureRegistrar2();

    static {
        ReferrerCallback referrerCallback = new ReferrerCallback(1);
        Class<L_2> cls = L_2.class;
        FloatHashUtils.t(FloatHashUtils.o(L_2.class, FloatHashUtils.e(FloatHashUtils.o(cls, referrerCallback), 2)));
    }

    @Override
    public final void a(Object value, Object other) {
        // Always throws what StringHashUtils.e builds from value.
        throw StringHashUtils.e(value);
    }
}
