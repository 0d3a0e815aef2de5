/*
 * Holds three Z.q0_2 specs shared by animateByInteraction, which picks one by interaction type and
 * then either animates the animatable to alpha or snaps it there.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class FadeAnimationDefaults {

    /**
     * The linear spec uses Z.B_2.a, while the two fade specs share the same four-float curve and
     * differ only in their first argument, 150 versus 120.
     */
    public static final Z.q0_2 linearSpec = new Z.q0_2(120, Z.B_2.a, 2);
    public static final Z.q0_2 defaultFadeIn = new Z.q0_2(150, new Z.v_2(0.4f, 0.0f, 0.6f, 1.0f), 2);
    public static final Z.q0_2 defaultFadeOut = new Z.q0_2(120, new Z.v_2(0.4f, 0.0f, 0.6f, 1.0f), 2);

    // Animates to the target with a spec chosen by the incoming interaction, or else by the outgoing one;
    // without a matching spec the value is snapped.
    public static final Object animateByInteraction(Z.e_2 animatable, float alpha, g0.l_2 fromInteraction, g0.l_2 toInteraction, Pa.c_2 continuation) {
        Z.q0_2 spec = null;
        if (toInteraction != null) {
            // When a target interaction is present, each of g0.p_2, g0.b_2, g0.i_2 and g0.f_2 maps
            // to linearSpec. Any other type gives null, which leads to a snap, and fromInteraction
            // is not consulted.
            boolean isPressHoverOrFocus = (toInteraction instanceof g0.p_2) || (toInteraction instanceof g0.b_2) || (toInteraction instanceof g0.i_2) || (toInteraction instanceof g0.f_2);
            spec = isPressHoverOrFocus ? linearSpec : null;
        } else if (fromInteraction != null) {
            boolean isPressOrHover = (fromInteraction instanceof g0.p_2) || (fromInteraction instanceof g0.b_2);
            // Example with no target: starting from g0.i_2 gives defaultFadeOut, while g0.p_2,
            // g0.b_2 or g0.f_2 give defaultFadeIn.
            spec = isPressOrHover ? defaultFadeIn : (fromInteraction instanceof g0.i_2) ? defaultFadeOut : (fromInteraction instanceof g0.f_2) ? defaultFadeIn : null;
        }
        Unit u = Unit.INSTANCE;
        if (spec != null) {
            Object result = Z.e_2.d(animatable, new J1.f_2(alpha), spec, null, continuation, 12);
            // The suspended marker must be returned unchanged so the coroutine can resume later.
            // Any other result is replaced by Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : u;
        } else {
            Object result = animatable.f(continuation, new J1.f_2(alpha));
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : u;
        }
    }
}
