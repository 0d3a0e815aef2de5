/*
 * Lays out a card's text area and its outer accessories in a Jetpack Compose tree: invoke receives
 * a box scope, a composer and change flags, then emits an outer box, an inner box, and inside it
 * either the accessory container or a plain column holding the content. The outer box takes a
 * value read from widthState. The inner box hands its measured size to a remembered
 * CardItemSizeStateSetter, which writes the height into heightState. Each node opened with a0 is
 * later closed by p(true) in reverse order, and each W group by p(false), so any added or removed
 * step must keep those pairs balanced in both branches.
 */
package app.atom.composables;

import java.util.Collection;
import java.util.List;

import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

import app.screens.BlueprintContentLambda;

public final class CardItemOuterAccessoryLayout implements Ya.o_2 {
    /**
     * Read through CardItemTextContainer's lambda$18 for the outer box's modifier; this class
     * never writes it.
     */
    public final B0.l0_2 widthState;
    public final VerticalAlignment verticalAlignment;
    public final J1.c_2 density;
    /**
     * Written only by the size setter created in invoke, never read here.
     */
    public final B0.l0_2 heightState;
    /**
     * Must be non-null, since it is cast to Collection and isEmpty is called on it before either
     * branch opens.
     */
    public final List accessories;
    /**
     * Called directly with flags 6 when there are no accessories, otherwise wrapped in
     * BlueprintContentLambda and handed to the accessory container.
     */
    public final Ya.o_2 content;

    public CardItemOuterAccessoryLayout(B0.l0_2 widthState, VerticalAlignment verticalAlignment, J1.c_2 density, B0.l0_2 heightState, List accessories, Ya.o_2 content) {
        this.widthState = widthState;
        this.verticalAlignment = verticalAlignment;
        this.density = density;
        this.heightState = heightState;
        this.accessories = accessories;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        i0.w_2 boxScope = (i0.w_2) obj;
        B0.m_2 composer = (B0.m_2) obj2;
        Za.l_2.e(boxScope, "$this$OuterAccessoryContainer");
        // Nothing changed and the composer can skip this group.
        if ((((Number) obj3).intValue() & 81) == 16 && ((B0.t_2) composer).y()) {
            ((B0.t_2) composer).Q();
            return Ja.r_2.a;
        }
        // Apart from fixed values, widthState, read through lambda$18, is the only input to the
        // outer node's modifier.
        O0.s_2 paddedModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f)), CardItemTextContainerKt._access$CardItemTextContainer$lambda$18(this.widthState), 0.0f, 2);
        O0.k_2 alignment = O0.d_2.X;
        // Both boxes build their measure policy from the same alignment X and false; they differ
        // only in their modifiers.
        k1.L_2 outerMeasurePolicy = i0.s_2.d(alignment, false);
        // The key hash and locals are taken before the node starts so they can be stored into it
        // right after it is created or reused.
        int outerKeyHash = B0.b_2.r(composer);
        B0.t_2 composerImpl = (B0.t_2) composer;
        B0.z0_2 outerLocals = composerImpl.l();
        O0.s_2 outerMaterialized = O0.a_2.d(composer, paddedModifier);
        m1.j.R.getClass();
        m1.z_2 composeUiNodeFactory = m1.i_2.b;
        // Outer box node.
        composerImpl.a0();
        if (composerImpl.R) {
            composerImpl.k(composeUiNodeFactory);
        } else {
            composerImpl.k0();
        }
        m1.h_2 setMeasurePolicy = m1.i_2.e;
        B0.b_2.y(composer, setMeasurePolicy, outerMeasurePolicy);
        m1.h_2 setCompositionLocals = m1.i_2.d;
        B0.b_2.y(composer, setCompositionLocals, outerLocals);
        m1.h_2 setCompositeKeyHash = m1.i_2.f;
        // The hash is written only when R is set or the stored K() value differs, so an unchanged
        // hash costs no write on later passes.
        if (composerImpl.R || !Za.l_2.a(composerImpl.K(), outerKeyHash)) {
            X5.p_2.q(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash);
        }
        m1.h_2 setModifier = m1.i_2.c;
        B0.b_2.y(composer, setModifier, outerMaterialized);
        O0.s_2 fillModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f));
        // Vertical placement of the card content comes from verticalAlignment through
        // getComposeAlignment and applies to the inner box only.
        O0.s_2 alignedModifier = androidx.compose.foundation.layout.b_2.a.a(fillModifier, VerticalAlignmentExtKt.getComposeAlignment(this.verticalAlignment));
        // Remembers the size callback, recreated when the density changes.
        composerImpl.W(653346990);
        J1.c_2 density = this.density;
        // A changed density, or a stored slot equal to B0.l_2.a, builds a new setter, so both the
        // first pass and every density change get a fresh one.
        boolean densityChanged = composerImpl.f(density);
        Object sizeSetter = composerImpl.K();
        if (densityChanged || sizeSetter == B0.l_2.a) {
            // Variant 2 sends the height through CardItemTextContainer's lambda$8 rather than a
            // direct setValue.
            sizeSetter = new CardItemSizeStateSetter(density, this.heightState, 2);
            composerImpl.h0(sizeSetter);
        }
        composerImpl.p(false);
        // The setter is attached to the aligned inner modifier, so the height it receives is the
        // inner box's, not the outer one's.
        O0.s_2 sizeObservedModifier = androidx.compose.ui.layout.a_2.f(alignedModifier, (Ya.k_2) sizeSetter);
        k1.L_2 measurePolicy = i0.s_2.d(alignment, false);
        int compositeKeyHash = B0.b_2.r(composer);
        B0.z0_2 locals = composerImpl.l();
        O0.s_2 materialized = O0.a_2.d(composer, sizeObservedModifier);
        // Inner box node.
        composerImpl.a0();
        if (composerImpl.R) {
            composerImpl.k(composeUiNodeFactory);
        } else {
            composerImpl.k0();
        }
        B0.b_2.y(composer, setMeasurePolicy, measurePolicy);
        B0.b_2.y(composer, setCompositionLocals, locals);
        if (composerImpl.R || !Za.l_2.a(composerImpl.K(), compositeKeyHash)) {
            X5.p_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialized);
        List list = this.accessories;
        // An empty list takes the column branch; any non-empty list goes to
        // OuterAccessoryContainer.
        if (!((Collection) list).isEmpty()) {
            // Each branch opens a group under its own constant key and closes it with p(false)
            // before the boxes close.
            composerImpl.W(1828926239);
            // The content reaches the container as BlueprintContentLambda variant 12 under key
            // -175363133 with flags 454, instead of being invoked here.
            OuterAccessoryContainerKt.OuterAccessoryContainer(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f)), list, J0.d_2.e(-175363133, new BlueprintContentLambda(this.content, 12), composer), composer, 454);
            composerImpl.p(false);
        } else {
            composerImpl.W(1829408258);
            // Column node holding the content when there are no accessories.
            i0.A_2 columnMeasurePolicy = i0.z_2.a(i0.n_2.c, O0.d_2.m0, composer, 0);
            int columnKeyHash = B0.b_2.r(composer);
            B0.z0_2 columnLocals = composerImpl.l();
            O0.s_2 columnMaterialized = O0.a_2.d(composer, O0.p_2.X);
            composerImpl.a0();
            if (composerImpl.R) {
                composerImpl.k(composeUiNodeFactory);
            } else {
                composerImpl.k0();
            }
            B0.b_2.y(composer, setMeasurePolicy, columnMeasurePolicy);
            B0.b_2.y(composer, setCompositionLocals, columnLocals);
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), columnKeyHash)) {
                X5.p_2.q(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            B0.b_2.y(composer, setModifier, columnMaterialized);
            // Without accessories the content is invoked directly, with i0.B_2.a as its scope and
            // flags 6.
            this.content.invoke(i0.B_2.a, composer, Integer.valueOf(6));
            // Closes the column node first, then its group.
            composerImpl.p(true);
            composerImpl.p(false);
        }
        // Closes the inner box, then the outer box, mirroring the two a0 calls above.
        composerImpl.p(true);
        composerImpl.p(true);
        return Ja.r_2.a;
    }
}
