/*
 * Rewrites type projections against their type parameters. captureProjections pairs each
 * projection of a t_2 substitution with its parameter, runs projectType on each pair, and builds a
 * new t_2 flagged true. Other substitutions are wrapped in Qb.d_2.
 */
package app.util;

import Za.Intrinsics;
import dc.E_2;
import dc.G_2;
import dc.S_2;
import dc.TypeProjection;
import dc.Variance;
import dc.t_2;
import dc.x_2;
import ob.T_2;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class TypeProjectionUtils {
    /**
     * Returns the projection unchanged when there is no parameter or the projection is INVARIANT.
     * When the parameter's e0() variance differs from the projection's, the result is an E_2 over
     * a Qb.a_2 with a Qb.c_2 constructor and G_2.Z. Otherwise c() chooses an x_2 over cc.l_2.e and
     * B0.x0_2, or the projection's b().
     */
    public static final TypeProjection projectType(TypeProjection typeProjection, T_2 typeParameter) {
        if (typeParameter == null || typeProjection.a() == Variance.INVARIANT) {
            return typeProjection;
        }
        if (typeParameter.e0() != typeProjection.a()) {
            Qb.c_2 capturedConstructor = new Qb.c_2(typeProjection);
            G_2.Y.getClass();
            return new E_2(new Qb.a_2(typeProjection, capturedConstructor, false, G_2.Z));
        }
        return typeProjection.c() ? new E_2(new x_2(cc.l_2.e, new B0.x0_2(typeProjection, 3))) : new E_2(typeProjection.b());
    }

    public static S_2 captureProjections(S_2 typeSubstitution) {
        S_2 result;
        if (typeSubstitution instanceof t_2) {
            t_2 substitution = (t_2) typeSubstitution;
            TypeProjection[] projections = substitution.c;
            Intrinsics.e(projections, "<this>");
            T_2[] typeParameters = substitution.b;
            Intrinsics.e(typeParameters, "other");
            // Pairing stops at the shorter array: 3 projections and 2 parameters give 2 pairs and
            // 2 arguments.
            ArrayList arrayList = new ArrayList(Math.min(projections.length, typeParameters.length));
            int length = projections.length;
            int length2 = typeParameters.length;
            for (int i = 0; i < length && i < length2; i++) {
                arrayList.add(new Ja.j(projections[i], typeParameters[i]));
            }
            ArrayList arrayList2 = new ArrayList(Ka.s_2.l(arrayList));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Ja.j pair = (Ja.j) it.next();
                arrayList2.add(projectType((TypeProjection) pair.X, (T_2) pair.Y));
            }
            TypeProjection[] arguments = (TypeProjection[]) arrayList2.toArray(new TypeProjection[0]);
            result = new t_2(typeParameters, arguments, true);
        } else {
            result = new Qb.d_2(typeSubstitution, true);
        }
        return result;
    }
}
