/*
 * Builds an S_2 from a context, a session object and a set. Any u_2 thrown during construction is
 * rethrown wrapped in a d_2.
 */
package app.transport;

import A.d0_2;
import A.u_2;

import android.content.Context;

import java.util.LinkedHashSet;

import l2.S_2;

public final class ConnectionFactory {
    public static S_2 create(Context ctx, Object session, LinkedHashSet usages) throws d0_2 {
        try {
            return new S_2(ctx, session, usages);
        } catch (u_2 e) {
            throw new d0_2(e);
        }
    }

}
