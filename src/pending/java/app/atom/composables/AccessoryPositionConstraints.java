/*
 * Places one accessory relative to the scope's own reference set c and to a second reference set
 * given at construction. invoke reads the accessory's outer position ordinal and, in a single
 * switch, makes three or four link calls: one to c and the rest to the given references. It uses
 * the same four ordinal groups (0–2, 3–5, 6–8, 9–11) as AccessoryChainConstraints, and each group
 * starts with a link from one anchor to c.
 */
package app.atom.composables;

import C2.B_2;

import V6.A6_2;
import V6.z6_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;

public final class AccessoryPositionConstraints implements Ya.k_2 {
    public final Accessory accessory;
    public final P1.g_2 constraints;

    public AccessoryPositionConstraints(Accessory accessory, P1.g_2 constraintRefs) {
        this.accessory = accessory;
        this.constraints = constraintRefs;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // scopeArg must be a P1.f_2 and the accessory's position must be an Outer value, or these
        // casts throw ClassCastException.
        P1.f_2 constrainScope = (P1.f_2) scopeArg;
        Za.l_2.e(constrainScope, "$this$constrainAs");
        int ordinal = ((AccessoryAppearance.Position.Outer) this.accessory.getAppearance().getPosition()).ordinal();
        P1.g_2 constraintRefs = this.constraints;
        // Links the accessory to the parent and to the given reference, one layout per outer position.
        switch (ordinal) {
            // Within each group the first call links to c, and the middle ordinal adds one more
            // link than its neighbours, tying both side anchors. For example, ordinal 10 links e
            // to c.c, then h to c, f to d and i to g of the given references, four calls in all;
            // ordinals 9 and 11 drop the f link or the i link respectively, leaving three.
            case 0:
                z6_2.a(constrainScope.f, constrainScope.c.d, 0.0f, 6);
                A6_2.a(constrainScope.e, constraintRefs.c, 0.0f, 6);
                z6_2.a(constrainScope.i, constraintRefs.d, 0.0f, 6);
                break;
            case 1:
                z6_2.a(constrainScope.f, constrainScope.c.d, 0.0f, 6);
                A6_2.a(constrainScope.e, constraintRefs.c, 0.0f, 6);
                A6_2.a(constrainScope.h, constraintRefs.f, 0.0f, 6);
                z6_2.a(constrainScope.i, constraintRefs.d, 0.0f, 6);
                break;
            case 2:
                z6_2.a(constrainScope.f, constrainScope.c.d, 0.0f, 6);
                A6_2.a(constrainScope.h, constraintRefs.f, 0.0f, 6);
                z6_2.a(constrainScope.i, constraintRefs.d, 0.0f, 6);
                break;
            // Ordinals 3–5 start from h and c.f, and all three link e to the given f; they differ
            // in whether f to d and i to g are added.
            case 3:
                A6_2.a(constrainScope.h, constrainScope.c.f, 0.0f, 6);
                A6_2.a(constrainScope.e, constraintRefs.f, 0.0f, 6);
                z6_2.a(constrainScope.f, constraintRefs.d, 0.0f, 6);
                break;
            case 4:
                A6_2.a(constrainScope.h, constrainScope.c.f, 0.0f, 6);
                A6_2.a(constrainScope.e, constraintRefs.f, 0.0f, 6);
                z6_2.a(constrainScope.f, constraintRefs.d, 0.0f, 6);
                z6_2.a(constrainScope.i, constraintRefs.g, 0.0f, 6);
                break;
            case 5:
                A6_2.a(constrainScope.h, constrainScope.c.f, 0.0f, 6);
                A6_2.a(constrainScope.e, constraintRefs.f, 0.0f, 6);
                z6_2.a(constrainScope.i, constraintRefs.g, 0.0f, 6);
                break;
            // Ordinals 6–8 start from i and c.g, and each of them links f to the given g.
            case 6:
                z6_2.a(constrainScope.i, constrainScope.c.g, 0.0f, 6);
                A6_2.a(constrainScope.h, constraintRefs.f, 0.0f, 6);
                z6_2.a(constrainScope.f, constraintRefs.g, 0.0f, 6);
                break;
            case 7:
                z6_2.a(constrainScope.i, constrainScope.c.g, 0.0f, 6);
                A6_2.a(constrainScope.e, constraintRefs.c, 0.0f, 6);
                A6_2.a(constrainScope.h, constraintRefs.f, 0.0f, 6);
                z6_2.a(constrainScope.f, constraintRefs.g, 0.0f, 6);
                break;
            case 8:
                z6_2.a(constrainScope.i, constrainScope.c.g, 0.0f, 6);
                A6_2.a(constrainScope.e, constraintRefs.c, 0.0f, 6);
                z6_2.a(constrainScope.f, constraintRefs.g, 0.0f, 6);
                break;
            case 9:
                A6_2.a(constrainScope.e, constrainScope.c.c, 0.0f, 6);
                A6_2.a(constrainScope.h, constraintRefs.c, 0.0f, 6);
                z6_2.a(constrainScope.i, constraintRefs.g, 0.0f, 6);
                break;
            case 10:
                A6_2.a(constrainScope.e, constrainScope.c.c, 0.0f, 6);
                A6_2.a(constrainScope.h, constraintRefs.c, 0.0f, 6);
                z6_2.a(constrainScope.f, constraintRefs.d, 0.0f, 6);
                z6_2.a(constrainScope.i, constraintRefs.g, 0.0f, 6);
                break;
            case 11:
                A6_2.a(constrainScope.e, constrainScope.c.c, 0.0f, 6);
                A6_2.a(constrainScope.h, constraintRefs.c, 0.0f, 6);
                z6_2.a(constrainScope.f, constraintRefs.d, 0.0f, 6);
                break;
            // An ordinal beyond 11 throws B_2(3) before any link is made.
            default:
                throw new B_2(3);
        }
        return Ja.r_2.a;
    }
}
