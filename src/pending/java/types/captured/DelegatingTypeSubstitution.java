/*
 * Wraps another S_2 and forwards a, c, e and f to it unchanged, while b returns the approximate
 * flag given at construction. d asks the delegate for the type's projection. When one exists, d
 * passes it to Q6_2.a together with the type's x().r() descriptor, or null if that descriptor is
 * not a T_2. A null projection from the delegate gives null.
 */
package types.captured;

import V6.Q6_2;

import Za.l_2;

import dc.O_2;
import dc.S_2;
import dc.a0_2;
import dc.v_2;

import ob.T_2;

import pb.h_2;

public final class DelegatingTypeSubstitution extends S_2 {
    public final boolean approximate;
    public final S_2 delegate;

    public DelegatingTypeSubstitution(S_2 delegate, boolean approximate) {
        this.approximate = approximate;
        this.delegate = delegate;
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final boolean b() {
        return this.approximate;
    }

    @Override
    public final h_2 c(h_2 annotations) {
        l_2.e(annotations, "annotations");
        return this.delegate.c(annotations);
    }

    @Override
    public final O_2 d(v_2 type) {
        O_2 projection = this.delegate.d(type);
        T_2 typeParameter = null;
        O_2 result = null;
        if (projection != null) {
            ob.h_2 descriptor = type.x().r();
            // The instanceof check means a non-T_2 descriptor reaches Q6_2.a as null instead of
            // failing a cast.
            result = Q6_2.a(projection, descriptor instanceof T_2 ? (T_2) descriptor : typeParameter);
        }
        return result;
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final v_2 f(v_2 topLevelType, a0_2 position) {
        l_2.e(topLevelType, "topLevelType");
        l_2.e(position, "position");
        return this.delegate.f(topLevelType, position);
    }
}
