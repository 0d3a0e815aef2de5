/*
 * Singleton e_2 whose class initializer hands FloatHashUtils.t the value o(L_2.class, new
 * ReferrerCallback(1)).
 */
package app.util;

import G8.FloatHashUtils;
import m5.StringHashUtils;
import w8.e_2;

public final class SignatureRegistrar0 implements e_2 {
    public static final SignatureRegistrar0 INSTANCE = new SignatureRegistrar0();

    static {
        FloatHashUtils.t(FloatHashUtils.o(L_2.class, new ReferrerCallback(1)));
    }

    @Override
    public final void a(Object value, Object other) {
        // Always throws what StringHashUtils.e builds from value.
        throw StringHashUtils.e(value);
    }
}
