/*
 * Implements CapturedType around one non-null projection. o() takes the built-ins from the
 * projection type's x() object. p() builds the supertype collection from that projection, q()
 * returns y.X, r() returns null and s() returns false.
 */
package types.captured;

import Ka.y;

import V6.x5_2;

import Za.l_2;

import dc.O_2;
import dc.a0_2;
import dc.v_2;

import types.captured2.i_2;

import java.util.Collection;
import java.util.List;

import ob.h_2;

public final class CapturedTypeConstructor implements CapturedType {
    public i_2 typeConstructor;
    public final O_2 projection;

    public CapturedTypeConstructor(O_2 projection) {
        l_2.e(projection, "projection");
        this.projection = projection;
        projection.a();
        a0_2 invariant = a0_2.INVARIANT;
    }

    @Override
    public final O_2 getProjection() {
        return projection;
    }

    @Override
    public final lb.i_2 o() {
        lb.i_2 builtIns = projection.b().x().o();
        l_2.d(builtIns, "getBuiltIns(...)");
        return builtIns;
    }

    @Override
    public final Collection p() {
        O_2 projection = this.projection;
        v_2 supertype;
        // Only OUT_VARIANCE uses the projected type itself as the supertype; every other variance
        // falls back to o().o().
        if (projection.a() == a0_2.OUT_VARIANCE) {
            supertype = projection.b();
        } else {
            supertype = o().o();
        }
        l_2.b(supertype);
        // The chosen supertype is passed to x5_2.c, and the result is cast to Collection.
        return (Collection) x5_2.c(supertype);
    }

    @Override
    public final List q() {
        return y.X;
    }

    @Override
    public final h_2 r() {
        return null;
    }

    @Override
    public final boolean s() {
        return false;
    }

    @Override
    public final String toString() {
        // Prints the wrapped projection, e.g. CapturedTypeConstructor(<projection>).
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
