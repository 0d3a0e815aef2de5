/*
 * Single shared, field-free implementation of a0.v0_2. a reads a c1_2 from the holder's Z field
 * and returns c1_2.a applied to its j, the given value and its i, ignoring mode. b supplies a new
 * kind-0 E0_2, c reports false, and d runs a new a1_2 step carrying value and the source's h0.
 */
package e0;

import Ja.Unit;

import Na.Continuation;

import Oa.CoroutineSingletons;

public final class F0_2 implements a0.v0_2 {

	public static final F0_2 a = new F0_2();

	@Override
	public final long a(long value, int mode, B1.f_2 holder) {
		c1_2 target = (c1_2) holder.Z;
		long adjusted = c1_2.a(target, target.j, value, target.i);
		return new U0.c_2(adjusted).a;
	}

	@Override
	public final m1.l_2 b() {
		return new E0_2(0);
	}

	@Override
	public final boolean c() {
		return false;
	}

	@Override
	public final Object d(long value, a1_2 source, Continuation completion) {
		a1_2 state = new a1_2(source.h0, completion);
		state.g0 = value;
		Unit unit = Unit.INSTANCE;
		Object result = state.invokeSuspend(unit);
		// A suspended result is passed upward so the caller suspends too. Any other result
		// completes as Unit.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return unit;
	}
}
