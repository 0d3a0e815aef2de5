/*
 * Supplies the placement rules for a content element that sits among outer accessories. On invoke
 * it first pairs four of the scope's anchors with the scope's own reference set c and sets b. It
 * then walks the accessories in step with constraintSets and, by each accessory's outer position,
 * links one anchor to the reference at the same index, so constraintSets needs an entry for every
 * accessory.
 */
package app.atom.composables;

import A.I_2;

import C2.B_2;

import V6.A6_2;
import V6.z6_2;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;

public final class AccessoryChainConstraints implements Ya.k_2 {
    public final List accessories;
    public final ArrayList constraintSets;

    /**
     * Arguments come in the reverse order of the fields: the references first, the accessories
     * second.
     */
    public AccessoryChainConstraints(ArrayList arrayList, List list) {
        this.accessories = list;
        this.constraintSets = arrayList;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        P1.f_2 constrainScope = (P1.f_2) scopeArg;
        Za.l_2.e(constrainScope, "$this$constrainAs");
        P1.g_2 constraintRefs = constrainScope.c;
        // These four links to the scope's own references are made before the loop, which then adds
        // a further call on an anchor for each accessory on that side.
        z6_2.a(constrainScope.f, constraintRefs.d, 0.0f, 6);
        z6_2.a(constrainScope.i, constraintRefs.g, 0.0f, 6);
        A6_2.a(constrainScope.e, constraintRefs.c, 0.0f, 6);
        A6_2.a(constrainScope.h, constraintRefs.f, 0.0f, 6);
        constrainScope.b(new I_2(P1.r_2.Z));
        List list = this.accessories;
        ArrayList arrayList = this.constraintSets;
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // index only turns negative if counting wraps past Integer.MAX_VALUE; the branch
            // cannot fall through, since throw null raises NullPointerException if the call before
            // it returns.
            if (index < 0) {
                Ka.r_2.k();
                throw null;
            }
            // Each accessory's reference at the same index bounds the content on its side.
            switch (((AccessoryAppearance.Position.Outer) ((Accessory) item).getAppearance().getPosition()).ordinal()) {
                // Ordinals form four groups of three: 0–2 use z6_2.a on f with reference g, 3–5
                // use A6_2.a on h with c, 6–8 use z6_2.a on i with d, and 9–11 use A6_2.a on e
                // with f. For example, an accessory at index 1 with ordinal 4 links
                // constrainScope.h to constraintSets.get(1).c.
                case 0:
                    z6_2.a(constrainScope.f, ((P1.g_2) arrayList.get(index)).g, 0.0f, 6);
                    break;
                case 1:
                    z6_2.a(constrainScope.f, ((P1.g_2) arrayList.get(index)).g, 0.0f, 6);
                    break;
                case 2:
                    z6_2.a(constrainScope.f, ((P1.g_2) arrayList.get(index)).g, 0.0f, 6);
                    break;
                case 3:
                    A6_2.a(constrainScope.h, ((P1.g_2) arrayList.get(index)).c, 0.0f, 6);
                    break;
                case 4:
                    A6_2.a(constrainScope.h, ((P1.g_2) arrayList.get(index)).c, 0.0f, 6);
                    break;
                case 5:
                    A6_2.a(constrainScope.h, ((P1.g_2) arrayList.get(index)).c, 0.0f, 6);
                    break;
                case 6:
                    z6_2.a(constrainScope.i, ((P1.g_2) arrayList.get(index)).d, 0.0f, 6);
                    break;
                case 7:
                    z6_2.a(constrainScope.i, ((P1.g_2) arrayList.get(index)).d, 0.0f, 6);
                    break;
                case 8:
                    z6_2.a(constrainScope.i, ((P1.g_2) arrayList.get(index)).d, 0.0f, 6);
                    break;
                case 9:
                    A6_2.a(constrainScope.e, ((P1.g_2) arrayList.get(index)).f, 0.0f, 6);
                    break;
                case 10:
                    A6_2.a(constrainScope.e, ((P1.g_2) arrayList.get(index)).f, 0.0f, 6);
                    break;
                case 11:
                    A6_2.a(constrainScope.e, ((P1.g_2) arrayList.get(index)).f, 0.0f, 6);
                    break;
                // The position must be an Outer value or the cast above fails; an ordinal past 11
                // ends here with B_2(3).
                default:
                    throw new B_2(3);
            }
            index = nextIndex;
        }
        return Ja.r_2.a;
    }
}
