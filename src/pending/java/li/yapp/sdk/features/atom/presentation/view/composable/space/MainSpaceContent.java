/*
 * Composes the main space's scrollable area. invoke reads the hosting View and builds one modifier
 * chain from the base modifier and the state's required modifier. It then passes that chain, a
 * page callback and an f_2 content object to m0.H_2.a. Helper objects are cached in composition
 * slots with K and h0. Each one is rebuilt only when its key input differs or the slot still holds
 * the l_2.a marker.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import B0.H0_2;
import B0.f0_2;
import B0.l0_2;
import B0.l_2;
import B0.m_2;
import B0.o1;
import B0.p1_2;
import B0.t_2;

import De.k0_2;

import Ja.r_2;

import O0.s_2;

import Sd.e_2;
import Sd.f_2;

import Y.H_2;

import Ya.k_2;
import Ya.n_2;

import Z.x_2;

import a0.v0_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e0.r0_2;

import java.util.List;

import li.yapp.sdk.core.domain.util.RectDp;

import n1.x0_2;

public final class MainSpaceContent implements n_2 {
    public final List items;
    public final l0_2 sizeState;
    public final s_2 baseModifier;
    public final v0_2 scrollState;
    public final MainSpaceState state;
    public final o1 pageState;
    public final k_2 layoutCallback;
    public final J1.c_2 density;
    public final RectDp contentPadding;

    /**
     * Arguments arrive in a different order from the field declarations: list fills items,
     * mutableState fills sizeState and rectDp fills contentPadding.
     */
    public MainSpaceContent(s_2 modifier, MainSpaceState mainSpaceState, v0_2 scrollState, l0_2 mutableState, o1 pageState, List list, J1.c_2 density, k_2 layoutCallback, RectDp rectDp) {
        this.baseModifier = modifier;
        this.state = mainSpaceState;
        this.scrollState = scrollState;
        this.sizeState = mutableState;
        this.pageState = pageState;
        this.items = list;
        this.density = density;
        this.layoutCallback = layoutCallback;
        this.contentPadding = rectDp;
    }

    @Override // Ya.n_2
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        t_2 composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (t_2) composer).y()) {
            composerImpl.Q();
        } else {
            p1_2 compositionLocal = AndroidCompositionLocals_androidKt.f;
            t_2 activeComposer = (t_2) composer;
            // This View keys the x0_2 cache below, so a different host View gets a fresh x0_2
            // connection on the next pass.
            View view = (View) activeComposer.j(compositionLocal);
            boolean viewChanged = activeComposer.f(view);
            Object rememberedConnection = activeComposer.K();
            f0_2 composerEmptyMarker = l_2.a;
            if (viewChanged || rememberedConnection == composerEmptyMarker) {
                rememberedConnection = new x0_2(view);
                activeComposer.h0(rememberedConnection);
            }
            x0_2 nestedScrollConnection = (x0_2) rememberedConnection;
            MainSpaceState mainSpaceState = this.state;
            s_2 modifier = this.baseModifier;
            s_2 requiredModifier = mainSpaceState.getRequiredModifier$YappliSDK_release();
            v0_2 scrollState = this.scrollState;
            // Each later call takes the previous result as input, and this order fixes the chain:
            // u1.m_2.a, then foundation e_2.a with scrollState, then the nestedscroll a_2.a with
            // the x0_2 connection, then gestures a_2.e, then layout a_2.d.
            s_2 combinedModifier = modifier.then(requiredModifier);
            activeComposer.W(-715797664);
            boolean stateChanged = activeComposer.f(mainSpaceState);
            Object rememberedSemantics = activeComposer.K();
            // Keyed on the state object, so handing in a different MainSpaceState rebuilds the e_2
            // function. The surrounding W and p(false) pair brackets this cache access.
            if (stateChanged || rememberedSemantics == composerEmptyMarker) {
                rememberedSemantics = new e_2(mainSpaceState, 0);
                activeComposer.h0(rememberedSemantics);
            }
            k_2 oneArgFunction = (k_2) rememberedSemantics;
            activeComposer.p(false);
            s_2 semanticsModifier = u1.m_2.a(combinedModifier, false, oneArgFunction);
            s_2 nestedScrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.e_2.a(semanticsModifier, scrollState), nestedScrollConnection, null);
            r0_2 orientation = r0_2.Vertical;
            // The object from H_2.a keys the e0.l_2 cache, so a new one replaces the fling object
            // given to gestures a_2.e.
            x_2 decayAnimation = H_2.a(activeComposer);
            boolean decayChanged = activeComposer.f(decayAnimation);
            Object rememberedFling = activeComposer.K();
            if (decayChanged || rememberedFling == composerEmptyMarker) {
                rememberedFling = new e0.l_2(decayAnimation);
                activeComposer.h0(rememberedFling);
            }
            e0.l_2 flingBehavior = (e0.l_2) rememberedFling;
            // The same MainSpaceState and scrollState used earlier in the chain are passed again
            // here, with Vertical orientation and the cached fling object.
            s_2 scrollableModifier = androidx.compose.foundation.gestures.a_2.e(nestedScrollModifier, this.state, orientation, this.scrollState, false, false, flingBehavior, null, 216);
            activeComposer.W(-715774029);
            Object rememberedSizeSetter = activeComposer.K();
            // No key is checked here. The k0_2 setter is made only while the slot is empty, so it
            // keeps the first composition's sizeState even if a later instance carries another.
            if (rememberedSizeSetter == composerEmptyMarker) {
                l0_2 mutableState = this.sizeState;
                rememberedSizeSetter = new k0_2(mutableState, 10);
                activeComposer.h0(rememberedSizeSetter);
            }
            k_2 sizeSetter = (k_2) rememberedSizeSetter;
            activeComposer.p(false);
            s_2 layoutModifier = androidx.compose.ui.layout.a_2.d(scrollableModifier, sizeSetter);
            activeComposer.W(-715770729);
            Object rememberedPageCallback = activeComposer.K();
            // Also unkeyed, the H0_2 callback keeps the first pageState. It becomes the first
            // argument to m0.H_2.a.
            if (rememberedPageCallback == composerEmptyMarker) {
                o1 pageState = this.pageState;
                rememberedPageCallback = new H0_2(pageState, 26);
                activeComposer.h0(rememberedPageCallback);
            }
            Ya.a_2 function0 = (Ya.a_2) rememberedPageCallback;
            activeComposer.p(false);
            J1.c_2 density = this.density;
            k_2 layoutCallback = this.layoutCallback;
            List list = this.items;
            MainSpaceState currentState = this.state;
            o1 currentPageState = this.pageState;
            RectDp rectDp = this.contentPadding;
            // Unlike the cached objects above, f_2 is built fresh on every pass from the current
            // fields. New items, density, callback or padding therefore reach it directly.
            m0.H_2.a(function0, layoutModifier, null, new f_2(list, currentState, density, layoutCallback, currentPageState, rectDp, 0), activeComposer, 6, 4);
        }
        // r_2.a is returned on both the skipped path and the composing path.
        return r_2.a;
    }
}
