/*
 * Composes a horizontal pager. It first builds change flags for each parameter, and when the
 * composer decides the body must run, it builds or reuses helper objects derived from the pager
 * state through the composer's remembered slots. Those helpers form a chain of modifiers and a
 * measure policy, which are passed to H_2.a together with a position reference. Each remembered
 * helper is rebuilt only when a parameter it depends on is reported changed or when its slot is
 * still empty. Whether the body runs or is skipped, a restart lambda that captures every argument
 * is installed on the current scope.
 */
package mlkit.vision;

import B0.F0_2;
import B0.M_2;
import B0.f0_2;
import B0.l0_2;
import B0.o1;
import B0.t_2;

import O0.f_2;
import O0.i_2;
import O0.p_2;
import O0.s_2;

import Ya.k_2;
import Ya.n_2;

import a0.v0_2;

import e0.r0_2;

import f0.h_2;
import f0.m_2;

import g1.A_2;

import i0.b0_2;

import m0.H_2;
import m0.e0_2;

import n0.P_2;
import n0.l_2;
import n0.y;

import uc.v_2;

public abstract class PagerContent {

    /**
     * Lays out a horizontally scrolling pager, remembering the helpers derived from its state
     * across recompositions.
     */
    public static final void pager(
            s_2 modifier,
            n0.d_2 pelicula,
            b0_2 contentPadding,
            boolean verticalAlignment,
            h_2 pageSize,
            boolean verticalAlignment1,
            v0_2 reverseLayout,
            int pageSpacing,
            float verticalAlignment2,
            l_2 flingBehavior,
            f1.a_2 connection,
            k_2 content,
            f_2 state,
            m_2 orientation,
            J0.c_2 rememberPagerState,
            B0.m_2 cursor,
            int changed,
            int changed1
    ) {
        r0_2 horizontal = r0_2.Horizontal;
        i_2 alignment = O0.d_2.n0;
        int dirty;
        t_2 composer = (t_2) cursor;
        // Opens a group with a fixed key. Its matching composer.r call at the end returns the
        // scope that receives the restart lambda.
        composer.Y(1125194810);
        // Each parameter owns a 3-bit slot in changed and dirty. When the caller left a slot at
        // zero, the composer compares the value and sets the slot's higher bit if it differs,
        // otherwise the lower bit. For modifier this means 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(pelicula) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(verticalAlignment) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // horizontal is a local constant, but it still gets its own slot because the later
            // checks read its bits from here.
            dirty |= composer.f(horizontal) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.f(pageSize) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.g(verticalAlignment1) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.f(reverseLayout) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.d(pageSpacing) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.c(verticalAlignment2) ? 536870912 : 268435456;
        }
        // One int holds ten 3-bit slots above bit 0, so the remaining parameters go into a second
        // word whose slots start again at bits 1-3.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.f(flingBehavior) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.h(connection) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.h(content) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.f(alignment) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer.f(state) ? 16384 : 8192;
        }
        if ((196608 & changed1) == 0) {
            dirty1 |= composer.f(orientation) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composer.h(rememberPagerState) ? 1048576 : 524288;
        }
        // The masks keep bit 0 and the lowest bit of every slot. The patterns 0x12492492 and
        // 0x92492 have bit 0 clear and every one of those bits set, which happens only when every
        // slot reads unchanged. So the second argument becomes true as soon as any one parameter
        // differs.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186)) {
            // A negative pageSpacing is reported through h0.a_2.a with the message shown.
            if (pageSpacing < 0) {
                h0.a_2.a("beyondViewportPageCount should be greater than or equal to 0, you selected " + pageSpacing);
            }
            // stateBits is pelicula's slot, and 32 means the composer reported pelicula changed;
            // several helpers below use this to force a rebuild.
            int stateBits = dirty & 0x70;
            // composer.K reads the next remembered value, the empty sentinel marks a slot that was
            // never written, and h0 stores a replacement. Slots are matched by the order of these
            // calls.
            Object rememberedValue = composer.K();
            f0_2 empty = B0.l_2.a;
            if (stateBits == 32 || rememberedValue == empty) {
                rememberedValue = new n0.f_2(pelicula, 1);
                composer.h0(rememberedValue);
            }
            Ya.a_2 pageCount = (Ya.a_2) rememberedValue;

            int dirtyShr3 = dirty >> 3;
            int stateFlag = dirtyShr3 & 0xe;
            int dirty1Shr15 = dirty1 >> 15;
            // Repacks three slots into one word: pelicula goes into bits 1-3, rememberPagerState
            // moves from bits 19-21 of dirty1 into bits 4-6, and content stays in bits 7-9.
            int providerFlags = stateFlag | dirty1Shr15 & 0x70 | dirty1 & 0x380;
            l0_2 positionThreshold = B0.b_2.x(rememberPagerState, composer);
            l0_2 stateAnimationSpec = B0.b_2.x(content, composer);
            // For a slot value s, (s ^ 6) > 4 is true when s is 0, so the composer is asked again.
            // When s is 2 the result is 4, and when s is 4 it is 2, so neither asks again; (s & 6)
            // == 4 then marks a known change. The same test, shifted to other slots, recurs in
            // every check below.
            boolean providerChanged = ((providerFlags & 0xe ^ 6) > 4 && composer.f(pelicula) || (providerFlags & 6) == 4)
                    | composer.f(positionThreshold) | composer.f(stateAnimationSpec) | composer.f(pageCount);
            Object rememberedValue2 = composer.K();
            if (providerChanged || rememberedValue2 == empty) {
                Class<o1> valueClass = o1.class;
                f0_2 policy = f0_2.d0;
                // derived combines the two wrappers with pageCount, and derived2 combines derived
                // with pelicula. T0.i_2 exposes derived2 through a reference named value, which is
                // what currentPositionThreshold holds.
                M_2 derived = B0.b_2.p(policy, new C2.m_2(positionThreshold, stateAnimationSpec, pageCount, 5));
                M_2 derived2 = B0.b_2.p(policy, new P1.l_2(12, derived, pelicula));
                rememberedValue2 = new T0.i_2(0, 3, valueClass, derived2, "value", "getValue()Ljava/lang/Object;");
                composer.h0(rememberedValue2);
            }
            fb.s_2 currentPositionThreshold = (fb.s_2) rememberedValue2;
            Object rememberedValue3 = composer.K();
            // This slot has no change check, so the scope is created on the first pass and reused
            // for as long as the slot lives.
            if (rememberedValue3 == empty) {
                rememberedValue3 = B0.b_2.n(composer);
                composer.h0(rememberedValue3);
            }
            v_2 coroutineScope = (v_2) rememberedValue3;
            Object rememberedValue4 = composer.K();
            // Built like pageCount but with 0 instead of 1, and likewise rebuilt when pelicula
            // changes.
            if (stateBits == 32 || rememberedValue4 == empty) {
                rememberedValue4 = new n0.f_2(pelicula, 0);
                composer.h0(rememberedValue4);
            }
            Ya.a_2 pageCount2 = (Ya.a_2) rememberedValue4;

            // Regroup the flags of the parameters passed on to the measure policy
            int dirtyShr9 = dirty >> 9;
            int dirty1Shl15 = dirty1 << 15;
            // dirty & 0xfff0 keeps the slots of pelicula, contentPadding, verticalAlignment and
            // horizontal. pageSpacing moves from bits 25-27 to 16-18, and verticalAlignment2 from
            // bits 28-30 to 19-21. From dirty1, flingBehavior goes to bits 22-24, alignment to
            // 25-27 and state to 28-30.
            int measureFlags = dirty & 0xfff0 | dirtyShr9 & 0x70000 | dirtyShr9 & 0x380000 | dirty1 << 21 & 0x1c00000
                    | dirty1Shl15 & 0xe000000 | dirty1Shl15 & 0x70000000;
            // Each term applies the slot test to one input of y. The terms are joined with |
            // rather than ||, so the remaining checks still run after one of them reports a
            // change.
            boolean firstChanged = ((measureFlags & 0x70 ^ 0x30) > 32 && composer.f(pelicula) || (measureFlags & 0x30) == 32)
                    | ((measureFlags & 0x380 ^ 0x180) > 256 && composer.f(contentPadding) || (measureFlags & 0x180) == 256)
                    | ((measureFlags & 0x1c00 ^ 0xc00) > 2048 && composer.g(verticalAlignment) || (measureFlags & 0xc00) == 2048)
                    | ((0xe000 & measureFlags ^ 0x6000) > 16384 && composer.f(horizontal) || (measureFlags & 0x6000) == 16384);
            boolean secondChanged = ((measureFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(alignment)
                    || (measureFlags & 0x6000000) == 67108864) | firstChanged
                    | ((measureFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(state) || (measureFlags & 0x30000000) == 536870912)
                    | ((measureFlags & 0x380000 ^ 0x180000) > 1048576 && composer.c(verticalAlignment2) || (measureFlags & 0x180000) == 1048576)
                    | ((measureFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(flingBehavior) || (measureFlags & 0xc00000) == 8388608);
            boolean thirdChanged = ((dirty1Shr15 & 0xe ^ 6) > 4 && composer.f(orientation) || (dirty1Shr15 & 6) == 4)
                    | secondChanged | composer.f(pageCount2);
            boolean countChanged;
            // This is the slot test for pageSpacing written in negated form. It is false only when
            // the composer is not asked or reports no change, and the slot is not the
            // known-changed value 131072.
            if (((measureFlags & 0x70000 ^ 0x30000) <= 131072 || !composer.d(pageSpacing)) && (measureFlags & 0x30000) != 131072) {
                countChanged = false;
            } else {
                countChanged = true;
            }
            // y is rebuilt when any of its inputs, pageCount2 or coroutineScope is reported
            // changed; otherwise the same measure policy object is passed to H_2.a again.
            boolean measureChanged = thirdChanged | countChanged | composer.f(coroutineScope);
            Object rememberedValue5 = composer.K();
            if (measureChanged || rememberedValue5 == empty) {
                rememberedValue5 = new y(pelicula, contentPadding, verticalAlignment, verticalAlignment2, flingBehavior,
                        currentPositionThreshold, pageCount2, state, pageSpacing, orientation, coroutineScope);
                composer.h0(rememberedValue5);
            }
            n_2 function2 = (n_2) rememberedValue5;
            r0_2 vertical = r0_2.Vertical;
            boolean stateChanged = (stateFlag ^ 6) > 4 && composer.f(pelicula) || (dirtyShr3 & 6) == 4;
            // composer.g is called with the constant false and joined with |, so it runs on every
            // pass whatever stateChanged holds.
            boolean scrollChanged = composer.g(false) | stateChanged;
            Object rememberedValue6 = composer.K();
            if (scrollChanged || rememberedValue6 == empty) {
                rememberedValue6 = new k0.c_2(pelicula, false, 1);
                composer.h0(rememberedValue6);
            }
            e0_2 nestedScrollBridge = (e0_2) rememberedValue6;
            // 131072 under the mask 0x70000 is pageSize's known-changed value, so P_2 is rebuilt
            // when either pelicula or pageSize changes.
            boolean flingChanged = (stateBits == 32) | ((dirty & 0x70000) == 131072);
            Object rememberedValue7 = composer.K();
            if (flingChanged || rememberedValue7 == empty) {
                rememberedValue7 = new P_2(pageSize, pelicula);
                composer.h0(rememberedValue7);
            }
            P_2 pagerSemantics = (P_2) rememberedValue7;
            // localDensity is read through composer.j on every pass, and n0.n_2 is rebuilt when it
            // differs or when pelicula changes.
            e0.c_2 localDensity = (e0.c_2) composer.j(e0.f_2.a);
            boolean densityChanged = stateBits == 32 | composer.f(localDensity);
            Object rememberedValue8 = composer.K();
            if (densityChanged || rememberedValue8 == empty) {
                rememberedValue8 = new n0.n_2(pelicula, localDensity);
                composer.h0(rememberedValue8);
            }
            n0.n_2 pagerDensityProvider = (n0.n_2) rememberedValue8;
            p_2 emptyModifier = p_2.X;

            s_2 placementModifier;
            // When verticalAlignment1 is true, an n0.m_2 placement is added here and an n0.s_2
            // modifier below. Each branch opens its own keyed group with W and closes it with p,
            // so the slot remembered in the first branch is not matched against the other branch.
            if (verticalAlignment1) {
                composer.W(1935359245);
                // Puts pelicula in bits 1-3 and pageSpacing in bits 4-6. For example, pageSpacing
                // known changed sets 67108864 in dirty, and shifted right by 21 this becomes 32
                // here, which forces a rebuild.
                int prefetchFlags = stateFlag | dirty >> 21 & 0x70;
                int prefetchChanged = ((prefetchFlags & 0xe ^ 6) > 4 && composer.f(pelicula) || (prefetchFlags & 6) == 4 ? 1 : 0)
                        | (((prefetchFlags & 0x70 ^ 0x30) <= 32 || !composer.d(pageSpacing)) && (prefetchFlags & 0x30) != 32 ? 0 : 1);
                Object rememberedValue9 = composer.K();
                if (prefetchChanged != 0 || rememberedValue9 == empty) {
                    rememberedValue9 = new n0.m_2(pelicula, pageSpacing);
                    composer.h0(rememberedValue9);
                }
                placementModifier = androidx.compose.foundation.lazy.layout.a_2.a((n0.m_2) rememberedValue9, pelicula.v,
                        verticalAlignment, horizontal);
                composer.p(false);
            } else {
                composer.W(1935788068);
                composer.p(false);
                placementModifier = emptyModifier;
            }

            // The caller's modifier comes first, followed by pelicula.y and then pelicula.w.
            s_2 semanticsModifier = androidx.compose.foundation.lazy.layout.a_2.b(modifier.then(pelicula.y).then(pelicula.w),
                    currentPositionThreshold, nestedScrollBridge, horizontal, verticalAlignment1, verticalAlignment);
            // The chain runs in this order: the semantics part, then the optional n0.s_2 part, the
            // placement, foundation a_2.j with the pager helpers, and A_2.b; the nested-scroll
            // wrapper with connection is applied last. H_2.a receives this chain together with the
            // position reference, pelicula.u and the measure policy.
            H_2.a(currentPositionThreshold,
                    androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.a_2.j((verticalAlignment1
                    ? semanticsModifier.then(u1.m_2.a(emptyModifier, false, new n0.s_2(0, pelicula, coroutineScope, false)))
                    : semanticsModifier.then(emptyModifier)).then(placementModifier), pelicula, horizontal,
                    verticalAlignment1, verticalAlignment, pagerSemantics, pelicula.r, false, reverseLayout, pagerDensityProvider)
                    .then(A_2.b(emptyModifier, pelicula, new a0.k_2(pelicula, 5))), connection, null),
                    pelicula.u, function2, composer, 0, 0);
        } else {
            // When the body is not run, the composer skips the group's content, and every
            // remembered helper stays as it was stored.
            composer.Q();
        }
        // composer.r closes the group opened by Y. A non-null scope receives n0.e_2 built from the
        // caller's original changed and changed1 rather than the computed dirty words, so a
        // restart recomputes the flags.
        F0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new n0.e_2(modifier, pelicula, contentPadding, verticalAlignment, pageSize, verticalAlignment1,
                    reverseLayout, pageSpacing, verticalAlignment2, flingBehavior, connection, content, state, orientation,
                    rememberPagerState, changed, changed1);
        }
    }
}
