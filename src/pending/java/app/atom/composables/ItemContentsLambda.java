/*
 * Supplies the inner content for the horizontal and vertical item layouts as one three-argument
 * lambda whose constructor fixes the branch. The horizontal constructor sets index 0 and stores a
 * state object from which the row weight is read. The vertical constructor sets index 1 and stores
 * a disclosure indicator in that same shared field. Index 0 builds a row node step by step on the
 * composer and lays out the two slots inside it. Index 1 takes a modifier as its first argument
 * and forwards everything to ImageTextLayout.
 */
package app.atom.composables;

import B0.l0_2;
import B0.m_2;
import B0.t_2;
import B0.z0_2;

import O0.s_2;

import i0.g0_2;
import i0.i0_2;
import i0.k0_2;
import i0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import m1.z_2;

public final class ItemContentsLambda implements Function3 {
    public final int index;
    /**
     * The field is declared as Enum so that both position types fit. Branch 0 casts it to
     * HorizontalItemImagePosition, and the default branch casts it to VerticalItemImagePosition.
     */
    public final Enum imagePosition;
    /**
     * This field holds an l0_2 when index is 0 and a DisclosureIndicatorAppearance when index is
     * 1. invoke casts it by index and relies on that pairing made by the constructors.
     */
    public final Object disclosureOrState;
    public final J0.c_2 leadingSlot;
    public final J0.c_2 trailingSlot;

    public ItemContentsLambda(HorizontalItemImagePosition imagePosition, J0.c_2 leadingSlot, J0.c_2 trailingSlot, l0_2 weightState) {
        index = 0;
        this.imagePosition = imagePosition;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        disclosureOrState = weightState;
    }

    public ItemContentsLambda(VerticalItemImagePosition imagePosition, DisclosureIndicatorAppearance disclosureIndicator, J0.c_2 leadingSlot, J0.c_2 trailingSlot) {
        index = 1;
        this.imagePosition = imagePosition;
        disclosureOrState = disclosureIndicator;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0: {
                w_2 boxScope = (w_2) p1;
                m_2 composer = (m_2) p2;
                int changedFlags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$OuterAccessoryContainer");
                t_2 composerImpl;
                if ((changedFlags & 0x51) == 16 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    // inlined row layout: create or reuse the node, then apply policy, locals and modifier
                    O0.j alignment = O0.d_2.k0;
                    O0.p_2 companion = O0.p_2.X;
                    i0_2 measurePolicy = g0_2.a(i0.n_2.a, alignment, composer, 48);
                    // The hash is read before a0() and the k/k0 branch, and it is later compared
                    // with K().
                    int compositeKeyHash = B0.b_2.r(composer);
                    t_2 impl = (t_2) composer;
                    z0_2 localMap = impl.l();
                    s_2 modifier = O0.a_2.d(composer, companion);
                    m1.j.R.getClass();
                    z_2 factory = m1.i_2.b;
                    impl.a0();
                    if (impl.R) {
                        impl.k(factory);
                    } else {
                        impl.k0();
                    }
                    B0.b_2.y(composer, m1.i_2.e, measurePolicy);
                    B0.b_2.y(composer, m1.i_2.d, localMap);
                    m1.h_2 setUpdate = m1.i_2.f;
                    // The key hash is written only when R is set or K() differs from the hash read
                    // earlier; otherwise the value already held is left as is.
                    if (impl.R || !Intrinsics.areEqual(impl.K(), compositeKeyHash)) {
                        X5.p_2.q(compositeKeyHash, impl, compositeKeyHash, setUpdate);
                    }
                    B0.b_2.y(composer, m1.i_2.c, modifier);
                    k0_2 rowScope = k0_2.a;
                    // The weight is read from the stored state on each invocation rather than
                    // fixed at construction.
                    float itemWeight = HorizontalItemContentLayoutKt._access$HorizontalItemContentLayout$lambda$1((l0_2) disclosureOrState);
                    J0.c_2 leadingSlot = this.leadingSlot;
                    J0.c_2 trailingSlot = this.trailingSlot;
                    // The fixed flags 27654 are passed here, whatever flags arrived.
                    HorizontalItemContentLayoutKt._access$Contents_DzVHIIc(rowScope, itemWeight, (HorizontalItemImagePosition) imagePosition, leadingSlot, trailingSlot, composer, 27654);
                    impl.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                s_2 modifier = (s_2) p1;
                m_2 composer = (m_2) p2;
                int changedFlags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "contentsModifier");
                // When bits 1 to 3 are all zero, the branch fills them in itself: f(modifier)
                // returning true adds 4, and false adds 2.
                if ((changedFlags & 0xE) == 0) {
                    changedFlags |= ((t_2) composer).f(modifier) ? 4 : 2;
                }
                t_2 composerImpl;
                // Mask 0x5B keeps bits 0, 1, 3, 4 and 6, and a result of 18 needs bits 1 and 4 set
                // with the rest clear. For example, incoming 16 with f false becomes 18 and can
                // skip. With f true it becomes 20, which masks to 16 and always emits.
                if ((changedFlags & 0x5B) == 18 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    // Only bits 1 to 3 are forwarded, combined with the fixed 0x6E00, so flags 18
                    // give 0x6E02.
                    int childFlags = (changedFlags & 0xE) | 0x6E00;
                    J0.c_2 leadingSlot = this.leadingSlot;
                    J0.c_2 trailingSlot = this.trailingSlot;
                    VerticalItemContentLayoutKt.ImageTextLayout(modifier, (VerticalItemImagePosition) imagePosition, (DisclosureIndicatorAppearance) disclosureOrState, leadingSlot, trailingSlot, composer, childFlags);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
