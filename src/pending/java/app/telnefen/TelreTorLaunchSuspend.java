/*
 * A coroutine body that hands a new PostTelreTorClickFalseCoroutine, together with the scope
 * captured by create, to x_2.z and returns z's result. create makes a fresh instance by passing 2
 * to the constructor and stores its first argument as the scope. invoke creates one and runs its
 * invokeSuspend directly.
 */
package app.telnefen;

import Ja.r_2;

import V6.f5_2;

import Ya.n_2;

import uc.v_2;
import uc.x_2;

public final class TelreTorLaunchSuspend extends Pa.j implements n_2 {
    public Object scope;

    public TelreTorLaunchSuspend(int i, Na.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        TelreTorLaunchSuspend telreTorLaunchSuspend = new TelreTorLaunchSuspend(2, continuation);
        telreTorLaunchSuspend.scope = obj;
        return telreTorLaunchSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TelreTorLaunchSuspend) create((v_2) obj, (Na.c_2) obj2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSingletons = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        return x_2.z((v_2) this.scope, null, null, new PostTelreTorClickFalseCoroutine(2, null), 3);
    }
}
