/*
 * Two-argument coroutine body that hands one captured item to a captured target as a one-element
 * list, then finishes. Each start goes through create, which binds a fresh instance to the same
 * target and item, and then invokeSuspend does the work in one step.
 */
package app.activity;

import Ja.r_2;

import Pa.j;

import V6.f5_2;

import W2.D_2;
import W2.p_2;

import Ya.n_2;

import f3.z_2;

import java.util.Collections;
import java.util.List;

import uc.v_2;

public final class ListSubmitContinuation extends j implements n_2 {
    public final p_2 target;
    public final z_2 item;

    public ListSubmitContinuation(p_2 target, z_2 item, Na.c_2 continuation) {
        super(2, continuation);
        this.target = target;
        this.item = item;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        // A new instance per call keeps separate starts from sharing the state of one frame.
        return new ListSubmitContinuation(this.target, this.item, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((ListSubmitContinuation) create((v_2) coroutineScope, (Na.c_2) continuation)).invokeSuspend(r_2.a);
        return r_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSingletons = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        // The target must really be a D_2, or this cast throws ClassCastException.
        D_2 target = (D_2) this.target;
        target.Z();
        // Hands the single item over to the target as a one-element list.
        List singletonList = Collections.singletonList(this.item);
        target.Z();
        target.N(singletonList);
        // The suspended marker read above is not returned, so the body completes without
        // suspending.
        return r_2.a;
    }
}
