/*
 * Single-argument callback with two bodies chosen by kind. Kind 0 is a constraint block that
 * positions an element next to the bar at $index. Any other kind passes the index and the received
 * layout coordinates to a captured two-argument function. $captured holds the object each body
 * needs, so its type must match the kind.
 */
package healthcare.view;

import A.I_2;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import P1.r_2;

import V6.A6_2;
import V6.z6_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class BarPositionHandler implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Holds a ConstrainedLayoutReference array for kind 0 and a Function2 for any other kind; a
     * mismatch fails with ClassCastException when invoke runs.
     */
    public final Object $captured;
    public final int $index;

    public BarPositionHandler(Object obj, int i, int i2) {
        this.kind = i2;
        this.$captured = obj;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConstrainScope constrainAs = (ConstrainScope) obj;
                Intrinsics.e(constrainAs, "$this$constrainAs");
                ConstrainedLayoutReference[] constrainedLayoutReferenceArr = (ConstrainedLayoutReference[]) this.$captured;
                int i = this.$index;
                A6_2.a(constrainAs.d, constrainedLayoutReferenceArr[i].e, 0.0f, 6);
                // Field g is tied to field e of the scope's own c reference, not to another bar.
                A6_2.a(constrainAs.g, constrainAs.c.e, 0.0f, 6);
                z6_2.a(constrainAs.f, constrainedLayoutReferenceArr[i].d, 0.0f, 6);
                z6_2.a(constrainAs.i, constrainedLayoutReferenceArr[i].g, 0.0f, 6);
                constrainAs.b(new I_2(r_2.Z));
                return Unit.INSTANCE;
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.e(coordinates, "coordinates");
                ((Function2) this.$captured).invoke(Integer.valueOf(this.$index), coordinates);
                return Unit.INSTANCE;
        }
    }
}
