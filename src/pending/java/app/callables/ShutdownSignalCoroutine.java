/*
 * Runs as a two-argument coroutine lambda that checks whether a K0_2 value equals K0_2.ShutDown.
 * invoke builds a fresh instance through create, which stores the value in state, and then runs
 * invokeSuspend, which returns the comparison boxed as a Boolean without ever returning the
 * suspension marker.
 */
package app.callables;

import V6.f5_2;

public final class ShutdownSignalCoroutine extends Pa.j implements Ya.n_2 {
    @Override
    public final Na.c_2 create(Object value, Na.c_2 completion) {
        ShutdownSignalCoroutine coroutineScope = new ShutdownSignalCoroutine(2, completion);
        coroutineScope.state = value;
        return coroutineScope;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShutdownSignalCoroutine)this.create(
                (K0_2)value,
                (Na.c_2)continuation
        )).invokeSuspend(
                Ja.r_2.a
        );
    }

    @Override
    public final Object invokeSuspend(Object it) {
        Oa.a_2 suspended = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(it);
        K0_2 current = (K0_2)state;
        return (Object)(current == K0_2.ShutDown);
    }

    public Object state;
    public ShutdownSignalCoroutine(int arity, Na.c_2 completion) {
        super(arity, completion);
    }
}
